package unnamed

/**
 * What MediaUploadProcessor's taskState holds: no publish, one running, or a retry of the last one.
 */
sealed interface PublishTaskState

object PublishIdle : PublishTaskState

object PublishRunning : PublishTaskState

object PublishTaskRetried : PublishTaskState
