package unnamed

import android.content.SharedPreferences
import com.pk.model.AdData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * The chat room's session source that binding 46 builds for each ChatRoomViewModel from the API
 * service, the dispatchers and the app's SharedPreferences: the home tab's banner source
 * (`createFlow(GAME_HOME_BANNER)` in its banner job, `HomeBannerCollector`).
 */
class SinkProvider(
    val apiService: ApiService,
    val dispatchers: AppCoroutineDispatchers,
    val preferences: SharedPreferences,
) {
    /** The ads of [placement], read from the banner endpoint once per collection (none when it fails). */
    fun createFlow(placement: AdPlacement): Flow<List<AdData>> =
        flow { emit(apiService.fetchAds(placement)) }.flowOn(dispatchers.io)
}
