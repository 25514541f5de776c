/*
 * Holds one feed media item as decoded from JSON: its type through FeedMediaTypeSerializer, its
 * size, its path and a video URL that may be absent.
 */
package unnamed

import com.pk.data.serialize.FeedMediaType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NetworkMediaData(
    @Serializable(with = FeedMediaTypeSerializer::class) @SerialName("media_type") val mediaType: FeedMediaType,
    val width: Float,
    val height: Float,
    val path: String,
    @SerialName("video_url") val videoUrl: String?,
)
