package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.LoadState
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import com.pk.playone.ui.home_voice_room_list_tab.TopicCategoriesLoadLambda
import com.pk.playone.ui.home_voice_room_list_tab.VoiceRoomListCategory

/** The Voice tab's view model as its loaders name it. */
typealias RankingController = BannerAd

/**
 * The voice-room list tab's view model (binding 93; `VoiceRoomListTabKt.Screen` gets it, the merged
 * lambdas name it `VoiceBannerViewModel` too): the signed-in user's avatar and the top room of the
 * rooms' hourly ranking, which [JoinRoomTracker] fetches at once and at each full hour while the
 * tab lives; [refreshTopOneVoiceRoom] (on each resume of the tab) fetches it again. A failed fetch
 * keeps the room shown before. The tab's categories (All, then the room topics of
 * [roomRepository]) are loaded once; a failed load leaves All alone; so are the followed users'
 * rooms on air (their owners' avatars). The tab's other jobs (`BannerTask`, `RoomPrivilegeRefresher`) have
 * no class, so nothing is sent on [uiEvent] yet.
 */
class BannerAd(
    private val rankingTracker: JoinRoomTracker,
    private val sessionStore: MultiRoleHolder2,
    private val userRepository: UserRepository,
    private val errors: ActionScope,
    private val chatRepository: ChatRepository,
    val roomRepository: RankingRepository,
) : ViewModel() {
    private val state = MutableStateFlow(
        VoiceRoomListUiState(
            LoadState.NotLoading(false), null, false, emptyList(), emptyList(), null, emptyList(), false, null,
        )
    )
    val uiState: StateFlow<VoiceRoomListUiState> = state.asStateFlow()

    private val events = Channel<Any>(Channel.BUFFERED)
    val uiEvent: Flow<Any> = events.receiveAsFlow()

    init {
        viewModelScope.launch { loadTabs() }
        viewModelScope.launch { loadOnAirAvatars() }
        viewModelScope.launch {
            userRepository.observeCurrentUser().collect { me -> state.update { it.copy(myAvatar = me?.avatar) } }
        }
        viewModelScope.launch {
            rankingTracker.getHourlyRankingFlow().collect { result ->
                result
                    .onSuccess { ranking -> state.update { it.copy(topOneVoiceRoom = ranking.hourlyList.firstOrNull()) } }
                    .onFailure { AppLogger.warn(it, "hourly ranking") }
            }
        }
    }

    private suspend fun loadTabs() {
        val tabs = runCatching { TopicCategoriesLoadLambda(this) }
            .onFailure { AppLogger.warn(it, "room topics") }
            .getOrDefault(listOf(VoiceRoomListCategory.All))
        state.update { it.copy(tabs = tabs) }
    }

    /** The followed users' rooms on air, shown as their owners' avatars (none when the fetch fails). */
    private suspend fun loadOnAirAvatars() {
        val onAir = (roomRepository as RoomDataRepository).fetchList().orEmpty()
        state.update { it.copy(onAirAvatars = onAir) }
    }

    fun refreshTopOneVoiceRoom() {
        rankingTracker.resetTimerTask()
    }
}
