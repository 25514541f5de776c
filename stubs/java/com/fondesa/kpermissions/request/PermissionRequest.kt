// Stands in for com.fondesa.kpermissions.request.PermissionRequest (kpermissions, not served here).
package com.fondesa.kpermissions.request

import com.fondesa.kpermissions.PermissionStatus

interface PermissionRequest {
    fun addListener(listener: Listener)

    fun removeListener(listener: Listener)

    fun send()

    fun interface Listener {
        fun onPermissionsResult(result: List<PermissionStatus>)
    }
}
