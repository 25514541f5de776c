package unnamed

import android.content.Context
import com.pk.data.network.response.UploadMeta as UploadHolder
import unnamed.AppCoroutineDispatchers as CoroutineDispatcherProvider
import unnamed.AppLogger as AppLog
import java.io.File

class AudioUploader(
    dispatchers: CoroutineDispatcherProvider,
    val audioApi: IpAndUploadApi,
    context: Context,
) {

    /**
     * The form fields come from the holder, and the file is sent as audio/mp4.
     */
    suspend fun uploadAudio(holder: UploadHolder, audioFile: File): String {
        AppLog.info("upload file $audioFile")
        with(holder.postContent) {
            audioApi.uploadFile(
                uploadUrl = uploadUrl,
                contentType = "audio/mp4".toTextRequestBody(),
                key = fields.key.toTextRequestBody(),
                bucket = fields.bucket.toTextRequestBody(),
                algorithm = fields.algorithm.toTextRequestBody(),
                credential = fields.credential.toTextRequestBody(),
                xAmzDate = fields.amzDate.toTextRequestBody(),
                policy = fields.policy.toTextRequestBody(),
                signature = fields.signature.toTextRequestBody(),
                file = audioFile.toUploadRequestBody("audio/mp4"),
            )
        }
        // Returns the url already held by the holder, not anything read from the upload response.
        return holder.playUrl
    }
}
