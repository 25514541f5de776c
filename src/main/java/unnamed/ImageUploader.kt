package unnamed

/**
 * The image uploader ServiceFactory4 builds over the upload API; its readers (ChatGroupFragment's
 * injected field) call none of its members.
 */
class ImageUploader(
    val imageApi: IpAndUploadApi,
)
