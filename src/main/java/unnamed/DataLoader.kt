package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

class DataLoader(
    authStateHolder: AuthStateHolder,
    private val dataSource: RecommendApi,
    scope: CoroutineScope3
) {

    /**
     * Starts as null until the first result arrives.
     */
    private val _uiState: MutableStateFlow<VoiceRoomUiState?> = SentinelValues.wrap(null)
    init {
        scope.launchScoped(task = CoroutineTask(12, null, authStateHolder, this))
    }

    private var loading = false

    /**
     * Returns null when the request fails or the response carries no data.
     */
    suspend fun fetchResult(): VoiceRoomUiState? {
        return dataSource.getVoiceRooms().getOrNull()?.data?.let {
            VoiceRoomMapper.map(it)
        }
    }
}
