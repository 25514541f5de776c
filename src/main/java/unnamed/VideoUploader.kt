/*
 * Uploads a video file as a multipart form to the upload URL given in the metadata and then
 * returns the metadata's play URL. Each signed field from postContent.fields becomes a form-typed
 * request body. The file is sent with the video/mp4 media type.
 */
package unnamed

import com.pk.data.network.response.UploadMeta
import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class VideoUploader constructor(@JvmField val api: IpAndUploadApi){
    suspend fun uploadVideo(content: UploadMeta, file: File): String {
        AppLogger.info("upload file $file")
        val imageInfo = content.postContent
        val url = imageInfo.uploadUrl
        val formType = MultipartBody.FORM
        // Form fields are sent in the fixed order the api expects: content type, bucket, key,
        // algorithm, credential, date, policy, signature, then the file last.
        val contentTypePart = "video/mp4".toRequestBody(formType)
        val fields = imageInfo.fields
        // The play URL is returned only after uploadFile completes; if the call throws, the
        // exception propagates and no URL is returned.
        api.uploadFile(
            url,
            contentTypePart,
            fields.bucket.toRequestBody(formType),
            fields.key.toRequestBody(formType),
            fields.algorithm.toRequestBody(formType),
            fields.credential.toRequestBody(formType),
            fields.amzDate.toRequestBody(formType),
            fields.policy.toRequestBody(formType),
            fields.signature.toRequestBody(formType),
            file.asRequestBody("video/mp4".toMediaType())
        )
        return content.playUrl
    }
}
