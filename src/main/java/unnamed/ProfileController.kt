package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.pk.data.network.response.ExclusiveRecommendedPlayer
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * The exclusive recommended players' list (ExclusiveRecommendedPlayerListFragment, binding 26):
 * the players page by page from [SpaceSource]; like the free-trial list's LimitSelectionHolder it
 * hands its scope to the shared voice player ([RoomActions]) when it is built.
 */
class ProfileController(
    spaceSource: SpaceSource,
    val roomRepository: RoomActions
) : ViewModel(), ScopeOwner by roomRepository {
    /** Cached in the view model's scope, so the list survives the screen's recompositions. */
    val profiles = spaceSource.exclusivePlayers().cachedIn(viewModelScope)

    /** The players' voice clips, on the shared voice player. */
    val voicePlayerDelegate = VoicePlayerDelegate(roomRepository)
    val voicePlayerDelegateUiEvent: Flow<RecordingEvent> get() = voicePlayerDelegate.events.receiveAsFlow()

    init {
        bindScope(viewModelScope, CoroutineExceptionHandler { _, e -> AppLogger.warn(e) })
        voicePlayerDelegate.scope = viewModelScope
        // The marked player's clip played to its end, paused or failed: the mark goes.
        viewModelScope.launch {
            roomRepository.controller.playbackEvents.collect { event ->
                val url = (event as? Stopped)?.url ?: (event as? Paused)?.url ?: (event as? UrlError)?.url
                if (url != null && url == audioUrl) voicePlayerDelegate.playerIdInAudio.value = null
            }
        }
    }

    /** The clip of the player marked in playerIdInAudio. */
    private var audioUrl: String? = null

    /** Plays [player]'s skill clip, or stops it when it is the one playing. */
    fun playOrStopAudio(player: ExclusiveRecommendedPlayer) {
        val playing = voicePlayerDelegate.playerIdInAudio
        playing.value = if (playing.value == player.userId) null else player.userId
        audioUrl = player.skill.voiceUrl
        voicePlayerDelegate.play(player.skill.voiceUrl)
    }

    fun stopPlayingAudio() {
        voicePlayerDelegate.playerIdInAudio.value = null
        voicePlayerDelegate.stop()
    }
}
