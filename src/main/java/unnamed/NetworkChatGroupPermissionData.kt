package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial names equal the property names, so renaming a property keeps the JSON keys unchanged.
 */
@Serializable
data class NetworkChatGroupPermissionData(
    @SerialName("createPermission") val createPermission: Boolean,
    @SerialName("accessPermission") val accessPermission: Boolean,
    @SerialName("isBlacklisted") val isBlacklisted: Boolean,
    @SerialName("createPermissionHint") val createPermissionHint: String,
    @SerialName("accessPermissionHint") val accessPermissionHint: String,
)
