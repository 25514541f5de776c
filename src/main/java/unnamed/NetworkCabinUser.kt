/*
 * Serializable network model of a cabin user. Every field, including the decoration list, may be
 * null.
 */
package unnamed

import com.pk.data.network.response.DecorationMeta as NetworkCabinUserDecoration
import kotlinx.serialization.Serializable

@Serializable
data class NetworkCabinUser(
    val userId: String?,
    val nickname: String?,
    val userAccount: String?,
    val avatarUrl: String?,
    val decorationMetas: List<NetworkCabinUserDecoration>?
)
