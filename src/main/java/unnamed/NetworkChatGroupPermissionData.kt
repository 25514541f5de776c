/*
 * Serializable chat group permission flags with their hint texts, mapped from the permission_ JSON
 * keys.
 */
package unnamed

import com.pk.data.serialize.BooleanSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The three flags are decoded through BooleanSerializer; no field has a default, so every key must
 * be present when decoding.
 */
@Serializable
data class NetworkChatGroupPermissionData(
    @SerialName("permission_create") @Serializable(with = BooleanSerializer::class) val createPermission: Boolean,
    @SerialName("permission_access") @Serializable(with = BooleanSerializer::class) val accessPermission: Boolean,
    @SerialName("permission_black") @Serializable(with = BooleanSerializer::class) val isBlacklisted: Boolean,
    @SerialName("permission_create_hint") val createPermissionHint: String,
    @SerialName("permission_access_hint") val accessPermissionHint: String,
)
