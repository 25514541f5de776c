package unnamed

/**
 * A feed post of text alone, waiting to be published by MediaUploadProcessor.
 */
data class TextFeed(
    val skillId: Int?,
    val content: String?,
) : VideoFeedContract
