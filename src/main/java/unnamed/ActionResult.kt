package unnamed

/**
 * A video upload task: initial or done.
 */
interface ActionResult

typealias UploadState = ActionResult
