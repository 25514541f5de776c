package unnamed

import androidx.lifecycle.viewModelScope
import com.pk.base.BaseViewModel
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class RecommendVoiceViewModel(
    val sourceFlow: PolymorphicHolder,
    val playerController: MediaPlayerController,
    val analytics: AnalyticsTracker,
    val scope: RecommendScope,
) : BaseViewModel<RecommendVoiceUiState>(
    RecommendVoiceUiState(false, 0, emptyList(), 0.0F, false, 20.toDuration(DurationUnit.SECONDS))
) {

    /**
     * Set once a list or index change has happened; never reset here.
     */
    var listLoaded = false

    /**
     * Two long-running jobs start with the view model and end with its scope.
     */
    init {
        RetryUtils.launchScoped(
            viewModelScope,
            RetryUtils.defaultPolicy,
            RecommendVoiceJob(this, null, 0)
        )
        RetryUtils.launchScoped(
            viewModelScope,
            RetryUtils.defaultPolicy,
            RecommendVoiceJob(this, null, 1)
        )
    }

    /**
     * Wraps around to the first room after the last one; for example index 4 of 5 rooms goes back
     * to 0. Throws if the room list is empty, because of the modulo by zero.
     */
    fun advanceIndex() {
        listLoaded = true
        do {
            val value = state.value
            val current = value as RecommendVoiceUiState
        } while (!state.compareAndSet(
                value,
                current.copy(currentIndex = (current.currentIndex + 1) % current.rooms.size)
            )
        )
    }

    /**
     * A failure while preparing the playlist or writing state clears the rooms and resets the
     * index to 0. A failure in fetchRecommendList itself is not caught here.
     */
    suspend fun refreshRecommendList() {
        val rooms = sourceFlow.fetchRecommendList()
        val result = runCatching {
            val urls = rooms.map { it.audioUrl }
            playerController.preparePlaylist(urls)
            listLoaded = true
            do {
                val value = state.value
                val current = value as RecommendVoiceUiState
            } while (!state.compareAndSet(value, current.copy(currentIndex = 0, rooms = rooms)))
        }
        if (result.exceptionOrNull() != null) {
            do {
                val value = state.value
                val current = value as RecommendVoiceUiState
            } while (!state.compareAndSet(value, current.copy(currentIndex = 0, rooms = emptyList())))
        }
    }

    fun handleAction(action: RecommendVoiceAction) {
        when (action) {
            is OpenRoom -> {
                val selectedRoom = action.roomId
                RetryUtils.launchScoped(
                    viewModelScope,
                    RetryUtils.defaultPolicy,
                    RoomActionJob(this, selectedRoom, null, 0)
                )
            }
            is JoinRoom -> {
                val room = action.roomId
                RetryUtils.launchScoped(
                    viewModelScope,
                    RetryUtils.defaultPolicy,
                    RoomActionJob(this, room, null, 1)
                )
            }
            is VolumeChanged -> {
                val volume = action.volume
                do {
                    val value = state.value
                    val current = value as RecommendVoiceUiState
                } while (!state.compareAndSet(value, current.copy(volume = volume)))
                // Reads the volume back from state rather than the action, so the player matches
                // what was stored.
                val currentVolume = (currentState() as RecommendVoiceUiState).volume
                playerController.volume = currentVolume
                val player = playerController.player
                if (player != null) player.setVolume(currentVolume)
                // Only the first unmute, a volume above zero while not yet loaded, marks the state
                // loaded and sends the analytics event; later changes are not tracked.
                if (!(currentState() as RecommendVoiceUiState).loaded && volume > 0f) {
                    do {
                        val value = state.value
                        val current = value as RecommendVoiceUiState
                    } while (!state.compareAndSet(value, current.copy(loaded = true)))
                    EventTracking.track(
                        "home_recommendvoice_muteclick",
                        analytics.reporter,
                        "home_recommendvoice_muteclick"
                    )
                }
            }
            Restart -> {
                RetryUtils.launchScoped(
                    viewModelScope,
                    RetryUtils.defaultPolicy,
                    RecommendVoiceJob(this, null, 2)
                )
            }
            Refresh -> {
                RetryUtils.launchScoped(
                    viewModelScope,
                    RetryUtils.defaultPolicy,
                    RecommendVoiceJob(this, null, 3)
                )
            }
            NextRoom -> {
                advanceIndex()
            }
        }
    }

    /**
     * Player cleanup runs in the controller's own scope on its io dispatcher, so it is not
     * cancelled along with this view model's scope.
     */
    public override fun onCleared() {
        val controller = playerController
        RetryUtils.launchScoped(
            controller.scope,
            controller.dispatchers.io,
            PlayerControllerJob(controller, null, 0)
        )
    }
}
