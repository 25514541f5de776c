package unnamed

import android.content.Context
import android.content.SharedPreferences
import java.io.File
import java.time.LocalDateTime
import java.util.zip.ZipInputStream
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json

/**
 * What ServiceFactory4 binds as the countdown source (binding 27), which `CountdownStateHolder`
 * reads as its [CountdownSource]; no file shows its logic.
 */
internal class PromoRepository(
    val context: Context,
    val promoSource: ContextualFetcher,
    val gachaDataSource: GachaDataSource,
    val dispatchers: AppCoroutineDispatchers,
    val preferences: SharedPreferences,
    val json: Json,
) : CountdownSource {
    /** No API in the tree gives the gacha event's status or end: none is known, no event runs. */
    override val deadline: LocalDateTime? get() = null

    override suspend fun fetchStatus(): CountdownResult? = null

    override fun reset() = Unit

    /**
     * Downloads the gacha UI's resource zip and unpacks it into files/gacha_resources, when the
     * server's zip is newer than the one unpacked last.
     */
    suspend fun prefetch() {
        val info = gachaDataSource.api.fetchGachaResourcesZip().getOrNull()?.data ?: return
        val url = info.resourceZipUrl ?: return
        val updatedTime = info.updatedTime.toString()
        if (preferences.getString(KEY_UPDATED_TIME, null) == updatedTime) return
        val bytes = promoSource.fetchBytes(url) ?: return
        withContext(dispatchers.io) {
            val dir = File(context.filesDir, "gacha_resources")
            dir.deleteRecursively()
            ZipInputStream(bytes.inputStream()).use { zip ->
                var entry = zip.nextEntry
                while (entry != null) {
                    val file = File(dir, entry.name)
                    if (!file.canonicalPath.startsWith(dir.canonicalPath + File.separator)) {
                        // Entries that resolve outside gacha_resources are not unpacked.
                    } else if (entry.isDirectory) {
                        file.mkdirs()
                    } else {
                        file.parentFile?.mkdirs()
                        file.outputStream().use { zip.copyTo(it) }
                    }
                    entry = zip.nextEntry
                }
            }
        }
        preferences.edit().putString(KEY_UPDATED_TIME, updatedTime).apply()
    }

    private companion object {
        const val KEY_UPDATED_TIME = "gacha.resource_updated_time"
    }
}
