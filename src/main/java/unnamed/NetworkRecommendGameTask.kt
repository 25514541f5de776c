package unnamed

import com.pk.data.serialize.NetworkRecommendGameStatus
import com.pk.data.serialize.NetworkRecommendGameTag
import java.time.LocalDateTime

@Serializable2
data class NetworkRecommendGameTask(val currentCount: Int?, val description: String?, val endTime: LocalDateTime?, val id: Long, val image: String?, val name: String?, val nonce: String?, val purpleDiamond: Int?, val startTime: LocalDateTime?, val waitUntil: LocalDateTime?, val status: NetworkRecommendGameStatus?, val tag: NetworkRecommendGameTag?, val totalCount: Int?, val urlScheme: String?, val googlePlayLink: String?, val youtubeUrl: String?) {
    companion object
}
