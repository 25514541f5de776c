/*
 * Keeps a voice-room state that is refetched whenever the auth state emits. collectLatest cancels
 * an unfinished fetch when a new emission arrives, and a failed request or missing data stores
 * null.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import unnamed.VoiceRoomRecommendationState as VoiceRoomUiState

class DataLoader(
    authStateHolder: AuthStateHolder,
    private val dataSource: RecommendApi,
    scope: CoroutineScope
) {

    /**
     * Null until the first fetch finishes.
     */
    private val _uiState: MutableStateFlow<VoiceRoomUiState?> = MutableStateFlow(null)
    init {
        scope.launch { authStateHolder.authState.collectLatest { _uiState.value = fetchResult() } }
    }

    private var loading = false

    suspend fun fetchResult(): VoiceRoomUiState? {
        return dataSource.getVoiceRooms().getOrNull()?.data?.let {
            VoiceRoomMapper.map(it)
        }
    }
}
