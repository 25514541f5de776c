package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.cachedIn
import androidx.paging.map
import com.pk.data.network.response.base.ApiDataResponse
import com.pk.data.serialize.AlbumLevel
import com.pk.feature.album.api.model.AlbumItem
import com.pk.feature.player_profile.gift_wall.model.GiftWallRankSummaryData
import com.pk.model.BlockedCheck
import com.pk.model.TimeRange
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import retrofit2.http.GET
import retrofit2.http.Query

// The player profile's view model (PlayerProfileViewModel has no file; the fragment, its Hilt
// factory and FragmentViewModelFactory case 14 name it): written with the members the fragment
// calls. The profile is another user's, fetched by id (no endpoint of the tree fetches one:
// PlayerProfileApi is this build's, path chosen); the feed tab pages the author's posts
// (PostApi.getAuthorPosts), the photo tab shows the player's public album (AlbumRepository, one
// page); the feed list's unlock and voice clips go through the delegates the
// app has for them (FeedListDelegate, the feed list delegate; RoomActions, the shared playback).

/** Another user's profile, by user id (path and wire name chosen by this build). */
interface PlayerProfileApi {
    @GET("/api/user/v1/profile")
    suspend fun getUserProfile(@Query("user_id") userId: String): ApiDataResponse<NetworkUserMe>
}

/** How many of the player's badges show: None all, More the first 20, All the first 150. */
enum class BadgeDisplayLimit { None, More, All }

/** What the player profile shows; [user] is null until the profile arrives. */
data class PlayerProfileUiState(
    val userId: String,
    val loading: Boolean = true,
    val refreshing: Boolean = false,
    val user: NetworkUserMe? = null,
    val loginState: BlockedCheck? = null,
    val isBlocked: Boolean = false,
    val allTimeBadgeImageList: List<String> = emptyList(),
    val badgeDisplayLimit: BadgeDisplayLimit = BadgeDisplayLimit.More,
    val showMoreMenu: Boolean = false,
    val skills: List<com.pk.model.UserSkillData> = emptyList(),
) {
    /** The badges the row shows (PlayerProfileViewState's rule): None all, More the first 20, All the first 150. */
    val visibleBadgeImageList: List<String> = when (badgeDisplayLimit) {
        BadgeDisplayLimit.None -> allTimeBadgeImageList
        BadgeDisplayLimit.More -> allTimeBadgeImageList.take(20)
        BadgeDisplayLimit.All -> allTimeBadgeImageList.take(150)
    }
}

/** Ordering the player's skill, signed in. */
data class UserSkillLoginEvent(val useFreeTrial: Boolean, val data: com.pk.model.UserSkillData)

/** A tap on one of the player's chat groups, signed in. */
data class ChatGroupClickEvent(val groupId: String)

/** A voice clip could not be played. */
data object PlayFailed : RecordingEvent

/**
 * The voice clip player: [play] toggles a clip, its loading flag shows while it starts. Its state
 * and events are [player]'s, which follows the shared player's events once a scope is bound.
 */
class VoicePlayerDelegate(private val player: RoomActions) {
    /** [playingUrl]: the clip started last, null once stopped, paused, ended or failed. */
    data class UiState(val isLoading: Boolean = false, val playingUrl: String? = null)

    val uiState get() = player.stateFlow
    val events get() = player.actions
    /** The user whose clip was started last, null once stopped (the exclusive players' list marks that row). */
    val playerIdInAudio = MutableStateFlow<String?>(null)
    var scope: kotlinx.coroutines.CoroutineScope?
        get() = player.scope
        set(value) { if (value != null) player.bindScope(value, CoroutineExceptionHandler { _, e -> AppLogger.warn(e) }) }

    fun play(url: String) {
        val scope = scope ?: return
        uiState.value = UiState(isLoading = true, playingUrl = url)
        scope.launch {
            try {
                player.controller.togglePlayback(url)
            } catch (e: Exception) {
                AppLogger.error(e, "voice clip failed")
                events.trySend(PlayFailed)
            } finally {
                uiState.value = uiState.value.copy(isLoading = false)
            }
        }
    }

    fun stop() {
        uiState.value = UiState()
        scope?.launch { player.controller.pause() }
    }
}

/** The gift wall part of the profile: the player's gift wall summary, once loaded. */
class GiftWallDelegate(private val api: GiftWallApi) {
    val uiState = MutableStateFlow<GiftWallSummary?>(null)

    /** Loads [userId]'s summary; a failure leaves the section hidden and is logged. */
    suspend fun load(userId: String) {
        runCatching { api.getGiftWallSummary(userId).data }
            .onSuccess { uiState.value = it.toGiftWallSummary() }
            .onFailure { AppLogger.error(it, "gift wall summary of $userId") }
    }

    /** The ranking of [senderType] senders to [userId] over [timeRange]. */
    suspend fun loadRank(userId: String, timeRange: TimeRange, senderType: GiftWallSenderType): GiftWallRankSummaryData {
        val year = (timeRange as? TimeRange.Yearly)?.year
        val type = when (senderType) {
            GiftWallSenderType.First -> "first"
            GiftWallSenderType.Most -> "most"
        }
        return api.getGiftWallRank(userId, type, year).data.toGiftWallRankSummaryData()
    }
}

/** The author's posts, page by page (pages from 1). */
class AuthorFeedSource(private val repository: SettingsSyncRepository, private val authorId: String) : PagingSource<Int, FeedData>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, FeedData> {
        val page = params.key ?: 1
        return try {
            val posts = repository.api.getAuthorPosts(authorId, page, params.loadSize).getOrThrow().data.feedDataList
                .map(CampaignContent::toFeedData)
            LoadResult.Page(posts, null, if (posts.size >= params.loadSize) page + 1 else null)
        } catch (e: Exception) {
            AppLogger.error(e, "error loading the posts of $authorId")
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, FeedData>): Int? = null
}

/** The player's public album, as one page. */
class PublicAlbumSource(private val albums: AlbumRepository, private val userId: String) : PagingSource<Int, AlbumItem>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, AlbumItem> = try {
        LoadResult.Page(albums.fetchAlbums(userId, AlbumLevel.Public), null, null)
    } catch (e: Exception) {
        AppLogger.error(e, "error loading the album of $userId")
        LoadResult.Error(e)
    }

    override fun getRefreshKey(state: PagingState<Int, AlbumItem>): Int? = null
}

class PlayerProfileViewModel internal constructor(
    savedStateHandle: SavedStateHandle,
    private val profileApi: PlayerProfileApi,
    private val feedRepository: SettingsSyncRepository,
    authStateHolder: AuthStateHolder,
    val feedListDelegate: FeedListDelegate,
    player: RoomActions,
    private val albumRepository: AlbumRepository,
    private val skillRepository: SkillRepository,
    giftWallApi: GiftWallApi,
    private val decorationApi: DecorationApi,
    chatGroupRepository: ChatGroupRepository,
) : ViewModel() {
    val userId: String = checkNotNull(savedStateHandle["userId"])

    val _uiState = MutableStateFlow(PlayerProfileUiState(userId = userId, loginState = authStateHolder.authState.value))
    val uiState: StateFlow<PlayerProfileUiState> = _uiState.asStateFlow()

    val eventChannel = Channel<Any>(Channel.BUFFERED)
    val events: Flow<Any> = eventChannel.receiveAsFlow()

    private val refreshChannel = Channel<Unit>(Channel.CONFLATED)
    val refreshEvent: Flow<Unit> = refreshChannel.receiveAsFlow()

    val voicePlayerDelegate = VoicePlayerDelegate(player)
    val giftWallDelegate = GiftWallDelegate(giftWallApi)
    val ioDispatcher: CoroutineDispatcher = Dispatchers.IO

    val feedPagingFlow: Flow<PagingData<FeedData>> =
        Pager(PagingConfig(pageSize = 20)) { AuthorFeedSource(feedRepository, userId) }.flow.cachedIn(viewModelScope)
    // No endpoint of the tree lists another user's reviews without naming one of their skills.
    val reviewPagingFlow: Flow<PagingData<Any>> = emptyFlow()
    val photoPagingFlow: Flow<PagingData<AlbumItem>> =
        Pager(PagingConfig(pageSize = 20)) { PublicAlbumSource(albumRepository, userId) }.flow.cachedIn(viewModelScope)

    /**
     * The chat groups the player is in (ChatGroupRepository.createPagingFlow, 20 a page), each
     * marked when its owner is the player (ChatGroupUpdateLambda case 1: ownerId == the profile's
     * user id).
     */
    val chatGroupPagingFlow: Flow<PagingData<ProfileChatGroupModel>> =
        chatGroupRepository.createPagingFlow(userId)
            .map { page -> page.map { ProfileChatGroupModel(it, it.ownerId == userId) } }
            .cachedIn(viewModelScope)

    val feedListDelegateUiEvent: Flow<Any> get() = feedListDelegate.events
    val voicePlayerDelegateUiEvent: Flow<RecordingEvent> get() = voicePlayerDelegate.events.receiveAsFlow()

    /** A failed load ends the loading and refreshing and is logged. */
    private val errorHandler = CoroutineExceptionHandler { _, e ->
        AppLogger.error(e, "player profile")
        _uiState.update { it.copy(loading = false, refreshing = false) }
    }

    init {
        feedListDelegate.bindScope(viewModelScope, errorHandler)
        voicePlayerDelegate.scope = viewModelScope
        viewModelScope.launch { authStateHolder.authState.collect { state -> _uiState.update { it.copy(loginState = state) } } }
        viewModelScope.launch(errorHandler) { loadProfile(false) }
        viewModelScope.launch { giftWallDelegate.load(userId) }
        // A post pinned or unpinned by its author: the lists load again, pinned posts first.
        viewModelScope.launch { feedRepository.events.collect { if (it is FeedPinned || it is FeedUnpinned) refreshChannel.trySend(Unit) } }
    }

    /** Fetches the player's profile; a refresh also reloads the paged lists. */
    suspend fun loadProfile(refresh: Boolean) {
        val user = profileApi.getUserProfile(userId).data
        _uiState.update { it.copy(loading = false, refreshing = false, user = user) }
        // The player's skills (SkillRepository.fetchUserSkills); a failure leaves the list as it was.
        runCatching { skillRepository.fetchUserSkills(userId) }
            .onSuccess { skills -> _uiState.update { it.copy(skills = skills.map { skill -> skill.toUserSkillData() }) } }
            .onFailure { AppLogger.error(it, "player skills") }
        // The player's badges of all time (the badge wall's list with no year): 150 show at most and
        // one more tells that there are more. The button shows More only for 21 or more badges
        // (ProfileRefreshCoroutine's rule); a failure leaves the row as it was.
        runCatching { decorationApi.getMedalList(userId, null, 0, 1, 151).data.map { it.image } }
            .onSuccess { images ->
                val limit = if (images.size > 20) BadgeDisplayLimit.More else BadgeDisplayLimit.None
                _uiState.update { it.copy(allTimeBadgeImageList = images, badgeDisplayLimit = limit) }
            }
            .onFailure { AppLogger.error(it, "player badges") }
        if (refresh) refreshChannel.trySend(Unit)
    }

    fun refresh() {
        _uiState.update { it.copy(refreshing = true) }
        viewModelScope.launch(errorHandler) { loadProfile(true) }
    }

    fun stopPlayingAudio() = voicePlayerDelegate.stop()

    /** Loads the ranking and opens its sheet; a failure is logged. */
    suspend fun loadGiftRank(timeRange: TimeRange, senderType: GiftWallSenderType) {
        runCatching { giftWallDelegate.loadRank(userId, timeRange, senderType) }
            .onSuccess { eventChannel.trySend(ShowGiftWallRankSummary(senderType, timeRange, it)) }
            .onFailure { AppLogger.error(it, "gift rank $timeRange $senderType") }
    }

    /** Unlocks the post the dialog asked about and closes the dialog. */
    fun confirmFeedUnlock(state: VisibleUnlockState) {
        feedListDelegate.resetState()
        feedListDelegate.loadChannel(state.feedId)
    }

    fun resetFeedUnlockConfirmDialogState() = feedListDelegate.resetState()
}
