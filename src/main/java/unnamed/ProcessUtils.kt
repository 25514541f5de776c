/*
 * Looks up this app's current process among the same-uid processes that ActivityManager reports
 * running, matching by pid. When the current pid is not listed, it builds a ProcessInfo from the
 * platform's process name instead.
 */
package unnamed

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process

object ProcessUtils {
    private val defaultProcessName: String
        get() = if (Build.VERSION.SDK_INT > 33) {
            Process.myProcessName()
        } else {
            Application.getProcessName() ?: ""
        }

    private fun getRunningProcesses(context: Context): ArrayList<ProcessInfo> {
        // Get current app's uid and default process name
        val uid = context.applicationInfo.uid
        // The app's default process name; a running process whose name equals it is flagged as the
        // main process.
        val packageName = context.applicationInfo.processName

        // Get running app's processes
        val runningProcesses = (context
            .getSystemService("activity") as? ActivityManager)
            ?.runningAppProcesses
            .orEmpty()
            .filterNotNull()
            // Only consider the processes of this uid
            .filter { it.uid == uid }
            .map {
                // A listed process with a null name throws NullPointerException rather than being
                // skipped.
                ProcessInfo(
                    processName = it.processName ?: throw NullPointerException("Null processName"),
                    pid = it.pid,
                    importance = it.importance,
                    isMainProcess = it.processName == packageName
                )
            }

        return ArrayList(runningProcesses)
    }

    /**
     * Get current process
     *
     * @param context Context
     * @return Current process info
     */
    fun getCurrentProcess(context: Context): ProcessInfo {
        val currentPid = Process.myPid()
        val runningProcesses = getRunningProcesses(context)
        var currentProcess = runningProcesses.firstOrNull { it.pid == currentPid }

        // The fallback always sets isMainProcess to false and importance to 0.
        if (currentProcess == null) {
            val processName = defaultProcessName
            currentProcess = ProcessInfo.builder()
                .isMainProcess(false)
                .processName(processName)
                .pid(currentPid)
                .importance(0)
                .build()
        }

        return currentProcess
    }
}
