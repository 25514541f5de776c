/*
 * Coroutine body that reacts to events from the player profile screen. Variant 0 handles profile
 * events by opening screens or showing a dialog, and any other variant handles recording events by
 * showing a toast when playback fails. invoke copies the handler through create, stores the event
 * in argument, and then runs invokeSuspend once with no suspension point.
 */
package unnamed

import com.pk.feature.feed.feed_details.FeedDetailsFragment
import com.pk.feature.player_profile.PlayerProfileFragment
import com.pk.playone.R

class PlayerProfileEventHandler(
    @JvmField val fragment: PlayerProfileFragment,
    continuation: ContinuationRef?,
    @JvmField val variant: Int,
) : CoroutineLambda(2, continuation), (Any?, Any?) -> Any? {
    /**
     * The event being handled, set by create on the fresh copy and read back by invokeSuspend.
     */
    @JvmField var argument: Any? = null

    override fun create(value: Any?, completion: ContinuationRef): ContinuationRef {
        // Both branches build the same copy and differ only in the variant number, so each run
        // works on its own argument.
        when (variant) {
            0 -> {
                val handler = PlayerProfileEventHandler(fragment, completion, 0)
                handler.argument = value
                return handler
            }
            else -> {
                val handler = PlayerProfileEventHandler(fragment, completion, 1)
                handler.argument = value
                return handler
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (variant) {
            // The cast type must match the variant. A recording event sent to variant 0, or the
            // reverse, throws ClassCastException.
            0 -> return (create(p1 as PlayerProfileEvent, p2 as ContinuationRef) as PlayerProfileEventHandler).invokeSuspend(Unit)
            else -> return (create(p1 as RecordingEvent, p2 as ContinuationRef) as PlayerProfileEventHandler).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (variant) {
            0 -> {
                val event = argument as PlayerProfileEvent
                ResultChecks.ensureSuccess(result)
                // The event types are checked in order, and the first match decides the action.
                if (event is HelperActionEvent) {
                    fragment.getActionHelper().handle(fragment.requireContext())
                } else if (event is OpenFeedDetailsEvent) {
                    // lateinit check only; the navigator itself is not used here
                    fragment.feedNavigator
                    val activity = fragment.requireActivity()
                    val containerId = fragment.getContainerId()
                    val feedId = event.feedId
                    val focusComment = event.focusComment
                    FeedDetailsLauncher.open(FeedDetailsFragment.Companion, activity, containerId, feedId, null, focusComment, 8)
                } else if (event is OpenOrderEvent) {
                    val orderNavigator = fragment.orderNavigator
                    val activity = fragment.requireActivity()
                    val containerId = fragment.getContainerId()
                    // The order screen is opened in the fragment's container for the event's
                    // player and skill.
                    orderNavigator.openOrder(activity, containerId, event.playerId, event.skillId)
                } else if (event is BalanceNotEnoughEvent) {
                    val activity = fragment.getHostActivity()
                    // Without a host activity no dialog is shown, but the event still counts as
                    // handled and Unit is returned.
                    if (activity != null) {
                        val title: String = fragment.getString(R.string.balance_not_enough_title)
                        val message: String = fragment.getString(R.string.diamond_not_enough_hint)
                        // The confirm button runs ActivityAction 4, which is bound to this
                        // fragment and activity.
                        Dialogs.showConfirmDialog(
                            activity, title, message, fragment.getString(R.string.go_charge), true, null, null, null,
                            null, null, ActivityAction(4, fragment, activity), 2020
                        )
                    }
                } else if (event is OpenLikedUsersEvent) {
                    // lateinit check only; the navigator itself is not used here
                    fragment.feedNavigator
                    val activity = fragment.requireActivity()
                    val containerId = fragment.getContainerId()
                    val feedId = event.feedId
                    LikedUsersLauncher.open(activity, containerId, feedId)
                } else if (event !is IdleEvent) {
                    Branches.unreachable()
                    return null
                }
                return Unit
            }
            else -> {
                val event = argument as RecordingEvent
                ResultChecks.ensureSuccess(result)
                // Only PlayFailed is handled, and its toast is skipped when there is no host
                // activity. Every other value goes to Branches.unreachable.
                if (event == RecordingEvent.PlayFailed) {
                    val activity = fragment.getHostActivity()
                    if (activity != null) {
                        Dialogs.showToast(activity, R.string.can_not_play_recording)
                    }
                    return Unit
                } else {
                    Branches.unreachable()
                }
                return null
            }
        }
    }
}
