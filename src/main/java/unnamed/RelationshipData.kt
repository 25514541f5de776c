/*
 * Serializable user record for relationship lists; userName, lastVisitTime and decorationMetas may
 * be null, and birthday stays a raw string.
 */
package unnamed

import com.pk.data.serialize.NetworkGender
import kotlinx.serialization.Serializable

@Serializable
data class RelationshipData(
    val userId: String,
    val nickName: String,
    val userAvatar: String,
    val gender: NetworkGender,
    val userName: String?,
    val birthday: String,
    val lastVisitTime: String?,
    val decorationMetas: List<SubscriptInfo>?
)
