package unnamed

import java.io.File
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import retrofit2.HttpException
import retrofit2.Response

/**
 * The resource downloader: fetches a url into a file of a directory, on the io dispatcher. Its
 * scope outlives the callers, so a download goes on when the one who asked stops waiting.
 */
class ActionHolder(
    val scope: CoroutineScope,
    val dispatchers: AppCoroutineDispatchers,
    val api: IpAndUploadApi,
) {
    /**
     * The file, or null when the url is invalid or the download fails.
     */
    suspend fun download(url: String, directory: String, fileName: String): File? =
        withContext(dispatchers.io) {
            performDownload(url, fileName, directory, fileName, true, this@ActionHolder)
        }

    /**
     * Waits a random moment first, so downloads started together do not all hit the host at once;
     * an unsuccessful answer throws HttpException.
     */
    suspend fun fetchWithJitter(url: String): Response<ResponseBody> {
        delay(Random.nextLong(JITTER_MILLIS))
        val response = api.download(url)
        if (!response.isSuccessful) {
            throw HttpException(response)
        }
        return response
    }

    private companion object {
        const val JITTER_MILLIS = 500L
    }
}
