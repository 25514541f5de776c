package unnamed

/**
 * A feed post waiting to be published by MediaUploadProcessor.
 */
interface VideoFeedContract
