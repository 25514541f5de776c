/*
 * Video media content: the video URL plus the first frame's URL and size.
 */
package unnamed

data class Video(
    val videoUrl: String,
    val firstFrameUrl: String,
    val firstFrameWidth: Float,
    val firstFrameHeight: Float,
) : MediaContent {

}
