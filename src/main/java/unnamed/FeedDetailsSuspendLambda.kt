package unnamed

import com.pk.feature.feed.feed_details.FeedDetailsFragment

internal suspend fun FeedDetailsFragment.openCommentInputIfRequested(
    dataSource: FeedDataSource
) {
    // Only delays and releases when the fragment was asked to open comment input.
    if (shouldOpenCommentInputArg) {
        delayAndRelease(dataSource)
    }
}

internal suspend fun FeedDetailsFragment.releaseDataSource(
    dataSource: FeedDataSource
) {
    delayAndRelease(dataSource)
}
