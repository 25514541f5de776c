// Stands in for com.fondesa.kpermissions.PermissionStatus and its anyDenied extension
// (kpermissions, not served here).
package com.fondesa.kpermissions

sealed class PermissionStatus(val permission: String) {
    class Granted(permission: String) : PermissionStatus(permission)

    class Denied(permission: String) : PermissionStatus(permission)
}

fun List<PermissionStatus>.anyDenied(): Boolean = any { it is PermissionStatus.Denied }
