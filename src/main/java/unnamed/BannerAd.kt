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
import kotlinx.coroutines.withContext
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
 * rooms on air (their owners' avatars). The ad jobs (`BannerTask`, whose body is
 * `RoomInitSuspendLambda` 2 and 6) read the banners and, unless the user closed one, the floating ad
 * from [adRepository]; the own-room icon's job (`RoomPrivilegeRefresher`, `RoomInitSuspendLambda` 3)
 * sends on [uiEvent] the room the user owns, or that they own none.
 */
class BannerAd(
    private val rankingTracker: JoinRoomTracker,
    private val sessionStore: MultiRoleHolder2,
    private val userRepository: UserRepository,
    private val errors: ActionScope,
    private val chatRepository: ChatRepository,
    val roomRepository: RankingRepository,
    private val adRepository: AdRepository,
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
        viewModelScope.launch { loadBanners() }
        viewModelScope.launch { loadFloatingAd() }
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

    /** The tab's banners; none when the request fails. */
    private suspend fun loadBanners() {
        val banners = adRepository.fetchList(AdPlacement.VOICE_ROOM_LIST_BANNER)
        state.update { it.copy(adBanners = banners) }
    }

    /** The floating ad, read only while the user has not closed one (the flag is read on io). */
    private suspend fun loadFloatingAd() {
        if (!withContext(adRepository.dispatchers.io) { adRepository.isFloatingAdEnabled() }) return
        val ad = adRepository.getAd(AdPlacement.VOICE_ROOM_LIST_FLOATING) ?: return
        state.update { it.copy(floatingAd = ad) }
    }

    /** The floating ad's close: the closed flag is saved before the ad leaves the state. */
    fun closeFloatingAd() {
        viewModelScope.launch {
            withContext(adRepository.dispatchers.io) { adRepository.setFloatingAdClosed(true) }
            state.update { it.copy(floatingAd = null) }
        }
    }

    /**
     * The own-room icon: the room the user owns goes out as [OpenVoiceRoomEvent], no room as
     * [OpenVoiceRoomNavEvent], as My Profile's `openMyVoiceRoom` does; loading shows meanwhile.
     */
    fun openOwnRoom() {
        viewModelScope.launch {
            state.update { it.copy(loadState = LoadState.Loading) }
            val roomId = (roomRepository as RoomDataRepository).fetchItem()?.roomId
            events.send(if (roomId.isNullOrEmpty()) OpenVoiceRoomNavEvent else OpenVoiceRoomEvent(roomId))
            state.update { it.copy(loadState = LoadState.NotLoading(false)) }
        }
    }

    fun refreshTopOneVoiceRoom() {
        rankingTracker.resetTimerTask()
    }
}
