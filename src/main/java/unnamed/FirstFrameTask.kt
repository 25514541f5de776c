package unnamed

/**
 * An image upload task (a feed image or a video's first frame): initial, compressed or done.
 */
interface FirstFrameTask

typealias DownloadState = FirstFrameTask
