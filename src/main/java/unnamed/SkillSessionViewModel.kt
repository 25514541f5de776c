package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import android.content.SharedPreferences
import androidx.lifecycle.viewModelScope
import com.pk.model.BlockedCheck
import com.pk.model.UserSkillData
import java.time.LocalDateTime
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** What the skill page tells its fragment (OrderSkillFragment.handleEvent). */
sealed interface OrderSkillUiEvent

/** A guest tapped what needs an account: the fragment opens the sign-in. */
data object Unauthorized : OrderSkillUiEvent

data class ShowPayment(val msg: String) : OrderSkillUiEvent

data object BlockByAllPlayer : OrderSkillUiEvent

/** The page cannot be shown; the dialog's confirm closes it. */
data class Error(val msg: String) : OrderSkillUiEvent

/**
 * The skill page of a player (OrderSkillFragment): the skill handed in by the opener, the boss's
 * sign-in state and free trial, the skill's voice clip. Its arguments come from the fragment's
 * arguments (ComponentProvider case 183): playerUserId and cacheUserSkillData.
 * The left-out constructor types have no role; OrderSkillLambda case 0 names what it gives:
 * AuthStateFlow = AuthStateHolder, SaltDataSource = UserRepository, RecipeAnalyzer =
 * SkillRepository, FrostingController = AlbumRepository, SessionWorker = the media processor
 * (RoomActions, the shared playback), and the preferences; the reviews come from OrderApi
 * (LoadSessionReviewsRepository has no file), the player from PlayerProfileApi. The others
 * (session stores, event bus, database, analytics, action scope) fed jobs with no body.
 */
class SkillSessionViewModel(
    savedStateHandle: SavedStateHandle,
    private val skillRepository: AuthStateHolder,
    private val progressStore: UserRepository,
    val loadSessionUsecase: SkillRepository,
    val albumInteractor: AlbumRepository,
    val reviewApi: OrderApi,
    private val profileApi: PlayerProfileApi,
    private val sharedPreferences: SharedPreferences,
    sessionWorker: RoomActions,
) : ViewModel() {
    val skillId: String = checkNotNull(savedStateHandle["playerUserId"])
    val userSkillData: UserSkillData = checkNotNull(savedStateHandle["cacheUserSkillData"])

    val _uiState = MutableStateFlow(
        OrderSkillUiState(
            loading = false,
            user = null,
            showFreeTrial = false,
            authState = skillRepository.authState.value,
            skillData = userSkillData,
            skillReview = null,
            isMe = skillRepository.currentAuthData()?.userId == skillId,
            albumPhotos = emptyList<Any>(),
            chargePromoteUiModel = null,
            adBannerList = emptyList<Any>(),
            isBlocked = false,
        )
    )
    val uiState = _uiState.asStateFlow()
    val eventChannel = Channel<OrderSkillUiEvent>(Channel.BUFFERED)
    val uiEvent: Flow<OrderSkillUiEvent> get() = eventChannel.receiveAsFlow()

    val voicePlayerDelegate = VoicePlayerDelegate(sessionWorker)
    val voicePlayerDelegateUiEvent: Flow<RecordingEvent> get() = voicePlayerDelegate.events.receiveAsFlow()

    /**
     * Logs first, then follows the sign-in state and the boss's free trial (StateUpdater2: the
     * trial shows while the signed-in user has not used it, here for a skill that offers one).
     */
    init {
        AppLogger.debug("userSkillData $userSkillData")
        voicePlayerDelegate.scope = viewModelScope
        viewModelScope.launch {
            skillRepository.authState.collect { state: BlockedCheck -> _uiState.update { it.copy(authState = state) } }
        }
        // The start-up load (loadAlbumItems); a failure is told, and its dialog closes the page.
        viewModelScope.launch(CoroutineExceptionHandler { _, e ->
            AppLogger.error(e, "skill page")
            eventChannel.trySend(Error(e.message ?: e.toString()))
        }) { loadAlbumItems(this@SkillSessionViewModel) }
        // The player's card (ViewModelActionCoroutine case 6 read the player as the state's user); a
        // failure leaves the card out.
        viewModelScope.launch {
            runCatching { profileApi.getUserProfile(skillId).data }
                .onSuccess { user -> _uiState.update { it.copy(user = user) } }
                .onFailure { AppLogger.error(it, "skill page: player") }
        }
        viewModelScope.launch {
            progressStore.observeCurrentUser().collect { user ->
                // A null user counts as not having used the free trial (StateUpdater2 case 2).
                val freeTrialUsed = user?.freeTrialUsed ?: false
                _uiState.update { it.copy(showFreeTrial = !freeTrialUsed && it.skillData?.trial == true) }
            }
        }
    }

    /** Plays the skill's voice clip, or stops it while it plays. */
    fun playOrStopAudio(data: UserSkillData) = voicePlayerDelegate.play(data.voiceUrl)

    fun stopPlayingAudio() = voicePlayerDelegate.stop()

    /** Whether the boss asked not to be offered the chat before ordering. */
    fun isOrderConfirmIgnored(): Boolean = sharedPreferences.getBoolean("app.order_confirm_ignore", false)

    fun saveIgnoreOrderConfirm(ignore: Boolean) {
        sharedPreferences.edit().putBoolean("app.order_confirm_ignore", ignore).apply()
    }

    /**
     * The close time is stored as an ISO-8601 local date-time string with no zone, and the
     * promote view is hidden.
     */
    fun onChargePromoteViewCloseClick() {
        AppLogger.debug("onChargePromoteViewCloseClick")
        sharedPreferences.edit().putString("app.last_charge_promote_close_time", LocalDateTime.now().toString()).apply()
        _uiState.update { it.copy(chargePromoteUiModel = null) }
    }
}
