/*
 * Uploads an audio file through audioApi's signed upload with the given upload metadata and
 * returns the string that call yields.
 */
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

    suspend fun uploadAudio(holder: UploadHolder, audioFile: File): String {
        AppLog.info("upload file $audioFile")
        // The content type is fixed, so every file sent here is labelled audio/mp4 whatever its
        // real format.
        return audioApi.uploadSigned(holder, audioFile, "audio/mp4")
    }
}
