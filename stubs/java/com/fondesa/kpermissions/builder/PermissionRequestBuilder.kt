// Stands in for com.fondesa.kpermissions.builder.PermissionRequestBuilder (kpermissions, not served here).
package com.fondesa.kpermissions.builder

import androidx.fragment.app.FragmentActivity
import com.fondesa.kpermissions.request.PermissionRequest
import com.fondesa.kpermissions.request.runtime.ResultLauncherRuntimePermissionHandler

class PermissionRequestBuilder(private val activity: FragmentActivity, private val permissions: Array<String>) {
    fun build(): PermissionRequest = ResultLauncherRuntimePermissionHandler.request(activity, permissions)
}
