// Stands in for com.fondesa.kpermissions.request.runtime.ResultLauncherRuntimePermissionHandler
// (kpermissions, not served here): a headless Fragment that asks Android for runtime permissions
// through the Activity Result API.
package com.fondesa.kpermissions.request.runtime

import android.content.pm.PackageManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.fondesa.kpermissions.PermissionStatus
import com.fondesa.kpermissions.request.PermissionRequest

class ResultLauncherRuntimePermissionHandler : Fragment() {
    private val listeners = mutableMapOf<List<String>, MutableSet<PermissionRequest.Listener>>()
    private var pendingPermissions: Array<String>? = null

    private val launcher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
        val permissions = pendingPermissions ?: return@registerForActivityResult
        pendingPermissions = null
        notifyListeners(permissions, permissions.map { permission ->
            val granted = result[permission]
                ?: (ContextCompat.checkSelfPermission(requireContext(), permission) == PackageManager.PERMISSION_GRANTED)
            // Every refused permission becomes a plain Denied here, whereas kpermissions reports a
            // refusal as Denied.ShouldShowRationale or Denied.Permanently, according to whether
            // Android says a rationale should be shown.
            if (granted) PermissionStatus.Granted(permission) else PermissionStatus.Denied(permission)
        })
    }

    fun requestRuntimePermissions(permissions: Array<String>) {
        val context = requireContext()
        if (permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }) {
            notifyListeners(permissions, permissions.map { PermissionStatus.Granted(it) })
            return
        }
        if (pendingPermissions != null) return
        pendingPermissions = permissions
        launcher.launch(permissions)
    }

    private fun notifyListeners(permissions: Array<String>, result: List<PermissionStatus>) {
        listeners[permissions.toList()]?.toList()?.forEach { it.onPermissionsResult(result) }
    }

    private inner class Request(private val permissions: Array<String>) : PermissionRequest {
        override fun addListener(listener: PermissionRequest.Listener) {
            listeners.getOrPut(permissions.toList()) { mutableSetOf() }.add(listener)
        }

        override fun removeListener(listener: PermissionRequest.Listener) {
            listeners[permissions.toList()]?.remove(listener)
        }

        override fun send() {
            requestRuntimePermissions(permissions)
        }
    }

    companion object {
        private const val TAG = "KPermissionsFragment"

        fun request(activity: FragmentActivity, permissions: Array<String>): PermissionRequest {
            val manager = activity.supportFragmentManager
            val handler = manager.findFragmentByTag(TAG) as? ResultLauncherRuntimePermissionHandler
                ?: ResultLauncherRuntimePermissionHandler().also { manager.beginTransaction().add(it, TAG).commitNow() }
            return handler.Request(permissions)
        }
    }
}
