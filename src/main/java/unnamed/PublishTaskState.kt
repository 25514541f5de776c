package unnamed

/**
 * What MediaUploadProcessor's taskState holds: no publish, one running, a retry of the last one, its outcome, or a cleared task.
 */
sealed interface PublishTaskState

object PublishIdle : PublishTaskState

object PublishRunning : PublishTaskState

object PublishTaskRetried : PublishTaskState

/** The feed was published; it carries the published feed. */
data class PublishedFeedState(val feed: FeedData) : PublishTaskState

/** The feed was sent and waits for review. */
object PublishPendingState : PublishTaskState

/** The publish failed; the task stays pending for a retry. */
object PublishTaskFailed : PublishTaskState

/** The pending task and its draft were dropped. */
object PublishTaskCleared : PublishTaskState
