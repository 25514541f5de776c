/*
 * Downloads a URL into directory/fileName and returns that file, or null when the URL is invalid
 * or anything fails. An existing target is returned at once without fetching. Bytes are written to
 * a temporary file first and only then renamed to the target, so the target name appears only
 * after the copy has finished.
 */
package unnamed

import android.webkit.URLUtil
import java.io.BufferedInputStream
import java.io.File
import unnamed.AppLogger as Logger5
import unnamed.RetryUtils.retryWithBackoffDefaults as withRetry

suspend fun performDownload(
    url: String,
    name: String,
    directory: String,
    fileName: String,
    useTimestamp: Boolean,
    downloader: ActionHolder
): File? {
    if (!URLUtil.isValidUrl(url)) {
        Logger5.info("performDownload skip, invalid url: $name ($url)")
        return null
    }

    return try {
        val target = File(directory, fileName)
        if (target.exists()) {
            Logger5.info("performDownload skip, file exists: $name")
            return target
        }

        // A timestamped temp name lets parallel downloads of the same file avoid clashing
        val tmpName = if (useTimestamp)
            "${fileName}_${System.currentTimeMillis()}.tmp"
        else
            "${fileName}.tmp"

        val tmp = File(directory, tmpName)
        // The non-timestamped temp name is shared across runs, so a leftover from an earlier
        // attempt is removed before writing.
        if (!useTimestamp && tmp.exists()) {
            Logger5.warn("performDownload deleting stale temp: $name")
            tmp.delete()
        }

        // A fetch that still fails after the retry helper gives up throws into the catch below.
        val response = withRetry(1) { downloader.fetchWithJitter(url) }
        // A null body makes !! throw, which the catch turns into a null result.
        FileUtils.copyStreamToFile(tmp, BufferedInputStream(response.body()!!.byteStream(), 10240))

        // If another download created the target first, its file is kept and ours is discarded;
        // both branches return the same target path.
        if (target.exists()) {
            Logger5.info("⚠️ performDownload race condition, file appeared during download: $name")
            tmp.delete()
        } else {
            tmp.renameTo(target)
        }

        Logger5.info("✅ performDownload completed: $name")
        target
    } catch (e: Throwable) {
        Logger5.error(e, "❌ performDownload failed: $name ($url)")
        null
    }
}
