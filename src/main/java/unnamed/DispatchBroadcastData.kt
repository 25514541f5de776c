/*
 * Serializable payload naming a user, a skill and a deep-link type; gender is the only nullable
 * field.
 */
package unnamed

import com.pk.data.serialize.NetworkGender
import com.pk.data.serialize.NotificationDeepLinkType
import kotlinx.serialization.Serializable

@Serializable
data class DispatchBroadcastData(
    val nickname: String,
    val skillName: String,
    val gender: NetworkGender?,
    val deeplink: NotificationDeepLinkType,
    val userId: String,
)
