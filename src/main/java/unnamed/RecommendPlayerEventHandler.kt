/*
 * Reacts to events from the recommend-player screen on behalf of its fragment. Variant 0 treats
 * the event as a RecommendPlayerEvent: it closes the activity, shows a follow toast and then
 * closes, opens a player profile, or shows a network tip. Any other variant treats it as a
 * RecordingEvent and handles only a failed playback. Events outside these cases reach
 * Unreachable.fail().
 */
package unnamed

import android.widget.Toast
import com.pk.feature.login.recommend_player.RecommendPlayerFragment
import com.pk.playone.R

/**
 * Handles recommend-player fragment UI events.
 */
class RecommendPlayerEventHandler(
    private val variant: Int,
    private val event: Any,
    private val fragment: RecommendPlayerFragment
) {
    fun go() {
        when (variant) {
            // A variant and event type that do not match make the cast throw ClassCastException.
            0 -> handleEvent(event as RecommendPlayerEvent)
            else -> handlePlaybackResult(event as RecordingEvent)
        }
    }

    private fun handleEvent(event: RecommendPlayerEvent) {
        AppLogger.info("onEvent $event")
        when {
            // Singleton events are matched by equality, while OnPlayerProfileClick is matched by
            // type because it carries a profileId.
            event == ScreenClosed -> fragment.activity?.finish()
            event == OnFollowSuccess -> {
                // When the fragment has no activity, both the toast and finish are skipped.
                fragment.activity?.let { Toast.makeText(it, R.string.follow_success, Toast.LENGTH_SHORT).show() }
                fragment.activity?.finish()
            }
            event is OnPlayerProfileClick -> {
                // The profile opens over this screen, in its container.
                fragment.playerProfileNavigator.open(fragment.parentFragmentManager, fragment.containerId, event.profileId)
            }
            event == NetworkError -> fragment.activity?.let { showTipDialog(it, R.string.error_network) }
            else -> Unreachable.fail()
        }
    }

    private fun handlePlaybackResult(result: RecordingEvent) {
        when (result) {
            PlayFailed -> {
                fragment.activity?.let { showTipDialog(it, R.string.can_not_play_recording) }
            }
            else -> Unreachable.fail()
        }
    }
}
