package unnamed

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
            // The cast fails at runtime if the event type does not match the variant.
            0 -> handleEvent(event as RecommendPlayerEvent)
            else -> handlePlaybackResult(event as PlaybackResult)
        }
    }

    private fun handleEvent(event: RecommendPlayerEvent) {
        AppLogger.info("onEvent $event")
        when {
            // Activity calls are null-safe, so events arriving after the fragment detaches are
            // ignored.
            event == ScreenClosed -> fragment.activity?.finish()
            event == OnFollowSuccess -> {
                // The toast is shown before finishing so it is still issued while the activity
                // exists.
                fragment.activity?.showToast(R.string.follow_success)
                fragment.activity?.finish()
            }
            event is OnPlayerProfileClick -> {
                val navigator = fragment.playerProfileNavigator
                // requireContext throws if the fragment is not attached when a profile click
                // arrives.
                navigator.navigateToProfile(
                    fragment.requireContext(),
                    fragment.sheetState,
                    event.profileId
                )
            }
            event == NetworkError -> fragment.activity?.showNetworkErrorDialog()
            else -> Unreachable.report()
        }
    }

    private fun handlePlaybackResult(result: PlaybackResult) {
        when (result) {
            // Only a failed playback is handled; every other result is reported as unreachable.
            PlaybackFailed -> {
                fragment.activity?.showNoticeDialog(R.string.can_not_play_recording)
            }
            else -> Unreachable.report()
        }
    }
}
