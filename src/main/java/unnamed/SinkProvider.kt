package unnamed

import android.content.SharedPreferences

/**
 * The chat room's session source that binding 46 builds for each ChatRoomViewModel from the API
 * service, the dispatchers and the app's SharedPreferences.
 */
class SinkProvider(
    val apiService: ApiService,
    val dispatchers: AppCoroutineDispatchers,
    val preferences: SharedPreferences,
)
