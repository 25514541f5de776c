/*
 * Drives a recommended voice-room panel: it loads a room list, prepares the rooms' audio URLs as a
 * playlist, and keeps the current room index, volume and playback flag in UI state. User actions
 * become state updates or coroutines launched in viewModelScope; init starts runCase(0) and
 * runCase(1), while Restart and Refresh start runCase(2) and runCase(3). Opening or joining a room
 * pauses the player, and NextRoom advances the index cyclically. onCleared hands the player's
 * release to the controller's own scope.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.pk.base.BaseViewModel
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import unnamed.RecommendVoiceAction.JoinRoom
import unnamed.RecommendVoiceAction.NextRoom
import unnamed.RecommendVoiceAction.OpenRoom
import unnamed.RecommendVoiceAction.Refresh
import unnamed.RecommendVoiceAction.Restart
import unnamed.RecommendVoiceAction.VolumeChanged

class RecommendVoiceViewModel(
    val sourceFlow: RecommendFetcher,
    val playerController: MediaPlayerController,
    val analytics: AnalyticsTracker,
    val scope: RtmBackoffStrategy,
) : BaseViewModel<RecommendVoiceUiState>(
    RecommendVoiceUiState(false, 0, emptyList(), 0.0F, false, 20.toDuration(DurationUnit.SECONDS))
) {

    /**
     * Set to true by advanceIndex and after a playlist loads successfully.
     */
    var listLoaded = false

    init {
        RetryUtils.launchScoped(
            viewModelScope,
            RetryUtils.defaultContext
        ) { runCase(0) }
        RetryUtils.launchScoped(
            viewModelScope,
            RetryUtils.defaultContext
        ) { runCase(1) }
    }

    /**
     * Wraps around to the first room after the last one; for example index 4 of 5 rooms goes back
     * to 0. With no rooms the index stays 0.
     */
    fun advanceIndex() {
        listLoaded = true
        updateState { copy(currentIndex = if (rooms.isEmpty()) 0 else (currentIndex + 1) % rooms.size) }
    }

    suspend fun refreshRecommendList() {
        // The fetch runs outside runCatching, so its exceptions reach the caller. Only failures
        // while preparing the playlist or updating state fall back to an empty room list at index
        // 0.
        val rooms = sourceFlow.fetchRecommendList()
        val result = runCatching {
            val urls = rooms.map { it.audioUrl }
            playerController.preparePlaylist(urls)
            listLoaded = true
            updateState { copy(currentIndex = 0, rooms = rooms) }
        }
        if (result.exceptionOrNull() != null) {
            updateState { copy(currentIndex = 0, rooms = emptyList()) }
        }
    }

    fun handleAction(action: RecommendVoiceAction) {
        when (action) {
            is OpenRoom -> {
                val selectedRoom = action.roomId
                // Opening and joining both go through leaveForRoom; the room id is read before
                // launching, so the coroutine uses this action's value.
                RetryUtils.launchScoped(
                    viewModelScope,
                    RetryUtils.defaultContext
                ) { leaveForRoom(selectedRoom) }
            }
            is JoinRoom -> {
                val room = action.roomId
                RetryUtils.launchScoped(
                    viewModelScope,
                    RetryUtils.defaultContext
                ) { leaveForRoom(room) }
            }
            is VolumeChanged -> {
                val volume = action.volume
                updateState { copy(volume = volume) }
                // Reads the volume back from state after the update, so the controller and the
                // player, if one exists, both get the stored value.
                val currentVolume = currentState().volume
                playerController.volume = currentVolume
                val player = playerController.player
                if (player != null) player.setVolume(currentVolume)
                // Only the first change to a non-zero volume while loaded is false sets loaded and
                // logs the mute-click event. For example, moving from 0 to 0.5 logs once, and
                // later changes skip this because no code in this class sets loaded back to false.
                if (!currentState().loaded && volume > 0f) {
                    updateState { copy(loaded = true) }
                    analytics.logEvent(
                        "home_recommendvoice_muteclick",
                        "home_recommendvoice_muteclick"
                    )
                }
            }
            Restart -> {
                RetryUtils.launchScoped(
                    viewModelScope,
                    RetryUtils.defaultContext
                ) { runCase(2) }
            }
            Refresh -> {
                RetryUtils.launchScoped(
                    viewModelScope,
                    RetryUtils.defaultContext
                ) { runCase(3) }
            }
            NextRoom -> {
                advanceIndex()
            }
        }
    }

    public override fun onCleared() {
        val controller = playerController
        // Launched on the controller's scope and IO dispatcher rather than viewModelScope, which
        // is cancelled when the view model is cleared, so the release can still run.
        RetryUtils.launchScoped(
            controller.scope,
            controller.dispatchers.io
        ) { controller.release() }
    }

    /**
     * Plays [room]'s clip of the playlist (the panel's `RoomSelectionAction`, whose body has no
     * file): on each room it shows, and again when the screen resumes.
     */
    fun playRoom(room: RecommendVoiceRoom) {
        RetryUtils.launchScoped(
            viewModelScope,
            RetryUtils.defaultContext
        ) { playerController.selectAndPlay(room.audioUrl) }
    }

    /** Set while a clip plays ([MessageCollector] kind 1). */
    fun setPlaying(playing: Boolean) = updateState { copy(isPlaying = playing) }

    /**
     * Opening or joining a room from the panel (RoomActionJob 0 and 1, whose bodies the tree does
     * not hold): the screen navigates; the panel's clip stops.
     */
    private suspend fun leaveForRoom(roomId: String) {
        AppLogger.debug("recommend voice room $roomId")
        playerController.pause()
    }
}
