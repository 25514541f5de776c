package unnamed

import android.content.SharedPreferences
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The search's history kept in the app's SharedPreferences (AppComponent's historyStorageProvider,
 * binding 291). The search view model hands it its state at start; what it loads there is in no
 * file, so the start only logs.
 */
class HistoryStorage(val prefs: SharedPreferences) {

    suspend fun initialize(state: MutableStateFlow<SearchUiState>) {
        AppLogger.debug("initialize searchText=${state.value.searchText}")
    }
}
