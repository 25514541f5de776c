package unnamed

import com.pk.data.network.response.UploadMeta
import java.io.File

class ImageUploader(
    val imageApi: IpAndUploadApi,
) {

    /**
     * The form fields come from the upload meta, and the file is sent as image/jpeg.
     */
    suspend fun uploadImage(meta: UploadMeta, imageFile: File): String {
        AppLogger.info("upload file $imageFile")
        return imageApi.uploadSigned(meta, imageFile, "image/jpeg")
    }
}

/**
 * Posts [file] with the signed form fields of [meta] to its upload url, as [contentType]; answers
 * the play url the meta already holds, not anything read from the upload response.
 */
suspend fun IpAndUploadApi.uploadSigned(meta: UploadMeta, file: File, contentType: String): String {
    with(meta.postContent) {
        uploadFile(
            uploadUrl = uploadUrl,
            contentType = contentType.toTextRequestBody(),
            key = fields.key.toTextRequestBody(),
            bucket = fields.bucket.toTextRequestBody(),
            algorithm = fields.algorithm.toTextRequestBody(),
            credential = fields.credential.toTextRequestBody(),
            xAmzDate = fields.amzDate.toTextRequestBody(),
            policy = fields.policy.toTextRequestBody(),
            signature = fields.signature.toTextRequestBody(),
            file = file.toUploadRequestBody(contentType),
        )
    }
    return meta.playUrl
}
