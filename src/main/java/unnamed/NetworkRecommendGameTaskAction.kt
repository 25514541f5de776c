package unnamed

import com.pk.data.serialize.NetworkRecommendGameStatus

/**
 * Serializable task action; every field may be absent, so all are nullable.
 */
@Serializable2
data class NetworkRecommendGameTaskAction(
    val id: Long?,
    val nonce: String?,
    val status: NetworkRecommendGameStatus?,
)
