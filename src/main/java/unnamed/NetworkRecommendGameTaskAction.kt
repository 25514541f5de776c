/*
 * Serializable task action whose status is decoded through NetworkRecommendGameStatusSerializer.
 * Every field may be null.
 */
package unnamed

import com.pk.data.serialize.NetworkRecommendGameStatus
import kotlinx.serialization.Serializable

@Serializable
data class NetworkRecommendGameTaskAction(
    val id: Long?,
    val nonce: String?,
    @Serializable(with = NetworkRecommendGameStatusSerializer::class) val status: NetworkRecommendGameStatus?,
)
