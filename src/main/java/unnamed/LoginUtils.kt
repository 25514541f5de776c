package unnamed

import android.app.Activity
import android.content.Intent

/** What the sign-up steps share (the purpose survey's back). */
object LoginUtils {
    /**
     * Finishes [activity] and starts the app again from its launcher activity in a new task, as the
     * splash's restart does.
     */
    fun finishAndRestartApp(activity: Activity?) {
        activity ?: return
        val launchIntent = activity.packageManager.getLaunchIntentForPackage(activity.packageName)
        if (launchIntent != null) {
            launchIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            activity.startActivity(launchIntent)
        }
        activity.finish()
    }
}
