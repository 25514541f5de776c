/*
 * Serializable shape of a recommended-game task received over the network, with snake_case JSON
 * keys mapped through SerialName. Only id is non-nullable, so every other field may be null. The
 * three timestamps decode through NullableDateTimeSerializer, and status and tag use their own
 * serializers. The JSON key video_url is stored in youtubeUrl.
 */
package unnamed

import com.pk.data.serialize.NetworkRecommendGameStatus
import com.pk.data.serialize.NetworkRecommendGameTag
import com.pk.data.serialize.NullableDateTimeSerializer
import java.time.LocalDateTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NetworkRecommendGameTask(@SerialName("current_count") val currentCount: Int?, val description: String?, @Serializable(with = NullableDateTimeSerializer::class) @SerialName("end_time") val endTime: LocalDateTime?, val id: Long, val image: String?, val name: String?, val nonce: String?, @SerialName("purple_diamond") val purpleDiamond: Int?, @Serializable(with = NullableDateTimeSerializer::class) @SerialName("start_time") val startTime: LocalDateTime?, @Serializable(with = NullableDateTimeSerializer::class) @SerialName("wait_until") val waitUntil: LocalDateTime?, @Serializable(with = NetworkRecommendGameStatusSerializer::class) val status: NetworkRecommendGameStatus?, @Serializable(with = RecommendGameTagSerializer::class) val tag: NetworkRecommendGameTag?, @SerialName("total_count") val totalCount: Int?, @SerialName("url_scheme") val urlScheme: String?, @SerialName("google_play_link") val googlePlayLink: String?, @SerialName("video_url") val youtubeUrl: String?) {
    /**
     * Empty companion object, which lets extensions be declared on the type's companion.
     */
    companion object
}
