package unnamed

import android.net.Uri

/** What the feed publish screen's view model asks its fragment to do (EventHandler2 case 13). */
sealed interface FeedPublishEvent

/** The post was handed to the publisher: the screen closes. */
object FeedPublishSuccess : FeedPublishEvent

/** The screen closes with nothing to keep. */
object FeedPublishDone : FeedPublishEvent

/** Back with something written: ask whether to keep it as a draft. */
object FeedDraftPrompt : FeedPublishEvent

/** The chosen pictures, shown in the photo preview from [position]. */
data class FeedImagesSelected(val uris: List<Uri>, val position: Int) : FeedPublishEvent

/** A publish is still running (the video is processed or the last post is being sent). */
object FeedVideoProcessing : FeedPublishEvent

data class FeedError(val message: String) : FeedPublishEvent

/** The chosen video is longer than the configured limit. */
object FeedVideoTooLong : FeedPublishEvent

/** The chosen video is larger than the configured limit. */
object FeedVideoTooLarge : FeedPublishEvent
