package unnamed

import android.content.SharedPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ConfigRepository(
    private val apiService: DependencyProvider<ApiService>,
    private val dispatchers: AppDispatchers,
    private val scope: CoroutineScope,
    private val prefs: SharedPreferences,
    private val json: DependencyProvider<Json>
) {
    private var cachedConfig: ConfigData? = null

    /**
     * The load starts at construction, so the first use may race this warm-up and fetch twice.
     */
    init {
        scope.launch {
            getConfig()
        }
    }

    suspend fun fetchRemoteConfig(): ConfigData {
        Logger.debug("Fetching config from network")

        return runCatching {
            apiService.get().getConfig()
        }.onSuccess { response ->
            cachedConfig = response.data.toConfigData()
            val jsonString = json.get().encodeToString(ConfigDto.serializer(), response.data)
            prefs.putString("app.config_data", jsonString)
            Logger.debug("Config updated successfully.")
        }.onFailure { e ->
            Logger.error(e, "Failed to fetch config.")
        }.getOrThrow().data.toConfigData()
    }

    /**
     * Memory is checked first; on a miss the stored JSON is decoded and remembered, including a
     * null result.
     */
    fun loadCachedConfig(): ConfigData? {
        cachedConfig?.let {
            Logger.debug("getCachedConfig from memory")
            return it
        }

        val decoded = prefs.getString("app.config_data", null)?.let { jsonString ->
            json.get().decodeFromString(ConfigDto.serializer(), jsonString, null)?.toConfigData()
        }
        cachedConfig = decoded
        Logger.debug("getCachedConfig from preferences")
        return cachedConfig
    }

    /**
     * The network is hit only when neither memory nor preferences holds a config.
     */
    suspend fun getConfig(): ConfigData = loadCachedConfig() ?: fetchRemoteConfig()
}
