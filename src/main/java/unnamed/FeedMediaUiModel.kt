/*
 * Describes one feed media item, whether it is locked, and its unlock price.
 */
package unnamed

data class FeedMediaUiModel(
    val content: FeedMediaContent,
    val isLocked: Boolean,
    val unlockPrice: Int,
)
