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
        with(meta.postContent) {
            imageApi.uploadFile(
                uploadUrl = uploadUrl,
                contentType = "image/jpeg".toTextRequestBody(),
                key = fields.key.toTextRequestBody(),
                bucket = fields.bucket.toTextRequestBody(),
                algorithm = fields.algorithm.toTextRequestBody(),
                credential = fields.credential.toTextRequestBody(),
                xAmzDate = fields.amzDate.toTextRequestBody(),
                policy = fields.policy.toTextRequestBody(),
                signature = fields.signature.toTextRequestBody(),
                file = imageFile.toUploadRequestBody("image/jpeg"),
            )
        }
        return meta.playUrl
    }
}
