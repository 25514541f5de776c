// Stands in for com.fondesa.kpermissions.extension.permissionsBuilder (kpermissions, not served here).
package com.fondesa.kpermissions.extension

import androidx.fragment.app.FragmentActivity
import com.fondesa.kpermissions.builder.PermissionRequestBuilder

fun FragmentActivity.permissionsBuilder(firstPermission: String, vararg otherPermissions: String): PermissionRequestBuilder =
    PermissionRequestBuilder(this, arrayOf(firstPermission, *otherPermissions))
