/*
 * Serves config from memory, then from a JSON copy in SharedPreferences, then from the network,
 * and a network success refreshes both caches. Construction launches getConfig in the given scope,
 * and runCatching swallows any failure there.
 */
package unnamed

import android.content.SharedPreferences
import dagger.Lazy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json

class ConfigRepository(
    private val apiService: Lazy<ApiService>,
    private val dispatchers: AppCoroutineDispatchers,
    private val scope: CoroutineScope,
    private val prefs: SharedPreferences,
    private val json: Lazy<Json>
) {
    private var cachedConfig: ConfigData? = null

    init {
        scope.launch {
            runCatching { getConfig() }
        }
    }

    suspend fun fetchRemoteConfig(): ConfigData {
        AppLogger.debug("Fetching config from network")

        // A failure is logged in onFailure and then rethrown by getOrThrow, and on success the
        // returned value converts response.data a second time.
        return runCatching {
            apiService.get().getConfig()
        }.onSuccess { response ->
            cachedConfig = response.data.toConfigData()
            // The raw network DTO is stored rather than ConfigData, so loadCachedConfig decodes it
            // with the same serializer and converts it again.
            val jsonString = json.get().encodeToString(NetworkConfigData.serializer(), response.data)
            prefs.edit().putString("app.config_data", jsonString).apply()
            AppLogger.debug("Config updated successfully.")
        }.onFailure { e ->
            AppLogger.error(e, "Failed to fetch config.")
        }.getOrThrow().data.toConfigData()
    }

    fun loadCachedConfig(): ConfigData? {
        cachedConfig?.let {
            AppLogger.debug("getCachedConfig from memory")
            return it
        }

        // A malformed stored string makes decodeFromString throw, and the exception propagates to
        // the caller.
        val decoded = prefs.getString("app.config_data", null)?.let { jsonString ->
            json.get().decodeFromString(NetworkConfigData.serializer(), jsonString)?.toConfigData()
        }
        // When nothing is stored, null is cached, so the next call reads preferences again instead
        // of stopping at memory.
        cachedConfig = decoded
        AppLogger.debug("getCachedConfig from preferences")
        return cachedConfig
    }

    suspend fun getConfig(): ConfigData = loadCachedConfig() ?: fetchRemoteConfig()
}
