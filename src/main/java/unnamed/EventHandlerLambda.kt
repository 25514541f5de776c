/*
 * Handles one collected event per call: invoke makes a fresh copy through create with the value
 * stored in event, then runs invokeSuspend on it directly. Each variant casts event to its
 * screen's event type, checks result, and maps each subtype to a dialog, toast, captured callback
 * or list refresh. A subtype no branch knows reaches Unreachable.raise and returns null. Variant 0
 * is different: event is a CoroutineScope in which two child coroutines are launched. UI steps
 * that need an Activity are skipped when it is null, but callbacks, resets and refreshes in the
 * same branch still run.
 */
package unnamed

import android.app.Activity
import androidx.fragment.app.Fragment
import com.pk.feature.feed.feed_nested_comment.FeedNestedCommentFragment
import com.pk.feature.gacha.result_dialog.PrizeResultDialogFragment
import com.pk.playone.R
import kotlinx.coroutines.CoroutineScope as CoroutineScope2

/**
 * Coroutine body shared by several screens' event collectors: [variant] selects the screen,
 * [first]..[fourth] hold what that screen captured and [event] holds the collected value.
 */
class EventHandlerLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    completion: ResumeHandle?,
    val variant: Int
) : SuspendBlock(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Set only by create; the instance from the constructor itself keeps null.
     */
    var event: Any? = null

    override fun create(value: Any?, completion: ResumeHandle): ResumeHandle {
        // Captured values and variant are copied, so each collected value runs in its own instance
        // with its own completion.
        val lambda = EventHandlerLambda(first, second, third, fourth, completion, variant)
        lambda.event = value
        return lambda
    }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as ResumeHandle) as EventHandlerLambda).invokeSuspend(Unit)

    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: Any?): Any? {
        when (variant) {
            0 -> {
                ResultChecks.throwIfFailure(result)
                val scope = event as CoroutineScope2
                val host = first as ChatSessionHost
                ComposeUtils4.launchScopeDefault(scope, null, null, ChatSendCoroutine(host, second as SessionViewModel, third as MultiCaseLambda2, null, 14), 3)
                // This branch returns the second launch's result, not Unit like the other
                // variants.
                return ComposeUtils4.launchScopeDefault(scope, null, null, SuspendLambdaSwitch(28, null, host, fourth as ActionRunner), 3)
            }
            1 -> {
                val fragment: Fragment = first as FeedNestedCommentFragment
                val commentEvent = event as CommentScreenEvent
                ResultChecks.throwIfFailure(result)
                AppLogger.debug("handleEvent " + commentEvent)
                // CloseCommentScreen is matched by type, while CommentDeleted and CommentEvents
                // are matched by equality, as single instances.
                if (commentEvent is CloseCommentScreen) {
                    val host = FragmentUtils.findHost(fragment)
                    // With no host found, the close event does nothing.
                    if (host != null) {
                        host.V()
                    }
                } else if (commentEvent == CommentDeleted) {
                    val activity = fragment.n0()
                    val message = fragment.M(R.string.comment_already_deleted)
                    ConfirmDialogs.showDialog(activity, "", message, null, false, null, null, null, null, null, null, 4092)
                } else if (commentEvent == CommentEvents) {
                    // This uses the scope captured in second, not the collected event.
                    RetryUtils.launchTask(second as CoroutineScope2, SuspendTaskRunner(third as ObserverSet, fourth as AnchorSource, null, 3))
                } else {
                    if (commentEvent !is ShowCommentError) {
                        // Any other subtype, including a new one, lands here.
                        Unreachable.raise()
                        return null
                    }
                    val activity = fragment.G()
                    // If fragment.G() returns null, the error message is dropped.
                    if (activity != null) {
                        ConfirmDialogs.showMessage(activity, commentEvent.message, null)
                    }
                }
                return Unit
            }
            2 -> {
                val activity = second as Activity?
                val boxEvent = event as TreasureBoxEvent
                ResultChecks.throwIfFailure(result)
                // The decoration callback in first runs whether or not an activity is present.
                if (boxEvent is DecorationEvent) {
                    (first as Function1<Any?, Any?>).invoke(boxEvent.value)
                } else if (boxEvent is ShowTreasureBoxToast) {
                    // Only the toast needs the activity; reset and refresh below run either way.
                    if (activity != null) {
                        ToastUtils.showToastText(activity, boxEvent.message)
                    }
                    (third as DecorationController).reset()
                    (fourth as ItemList).refresh()
                } else {
                    if (boxEvent !is ShowTreasureBoxPrizeDialog) {
                        Unreachable.raise()
                        return null
                    }
                    // The prize dialog is shown only if the activity also implements ActivityHost;
                    // otherwise the event is ignored.
                    val activityHost = activity as? ActivityHost
                    if (activityHost != null) {
                        PrizeResultDialogFragment.show(activityHost.getFragmentHost(), boxEvent.prizes)
                    }
                }
                return Unit
            }
            3 -> {
                val activity = second as Activity?
                val listingEvent = event as GiftListingEvent
                ResultChecks.throwIfFailure(result)
                // DismissListing, PhoneBindingRequired, RefreshListing and UnlistGiftSucceeded are
                // compared by equality; only ShowListingMessage is matched by type.
                if (listingEvent == DismissListing) {
                    (first as Function0<Any?>).invoke()
                } else if (listingEvent is ShowListingMessage) {
                    if (activity != null) {
                        ConfirmDialogs.showMessage(activity, listingEvent.message, null)
                    }
                } else if (listingEvent == PhoneBindingRequired) {
                    if (activity != null) {
                        val string = activity.getString(R.string.please_bind_your_phone_first)
                        // The function captured in third is handed to showDialog with the
                        // go-to-settings button text.
                        ConfirmDialogs.showDialog(activity, "", string, activity.getString(R.string.goto_setting), true, null, null, null, null, null, third as Function0<Unit>, 2020)
                    }
                } else if (listingEvent == RefreshListing) {
                    (fourth as ItemList).refresh()
                } else {
                    if (listingEvent != UnlistGiftSucceeded) {
                        Unreachable.raise()
                        return null
                    }
                    if (activity != null) {
                        ToastUtils.showToastRes(activity, R.string.unlist_gift_success)
                    }
                }
                return Unit
            }
            4 -> {
                // In variants 4 and above, first holds the activity; in variants 2 and 3 it is in
                // second.
                val activity = first as Activity?
                val decorationEvent = event as ServerResponse3
                ResultChecks.throwIfFailure(result)
                AppLogger.debug("onEvent " + decorationEvent)
                if (decorationEvent is ServerResponseError29) {
                    if (activity != null) {
                        ConfirmDialogs.showMessage(activity, decorationEvent.message, null)
                    }
                } else if (decorationEvent is DecorationSelected) {
                    (second as Function1<Any?, Any?>).invoke(decorationEvent.value)
                } else if (decorationEvent is DecorationPairSelected) {
                    // Both pair events forward their two values: DecorationPairSelected goes to
                    // third, StringPair2 goes to fourth.
                    val function = third as Function2<Any?, Any?, Any?>
                    function.invoke(decorationEvent.first, decorationEvent.second)
                } else if (decorationEvent is StringPair2) {
                    val function = fourth as Function2<Any?, Any?, Any?>
                    function.invoke(decorationEvent.first, decorationEvent.second)
                } else {
                    if (decorationEvent !is TakeOffDecorationSuccess) {
                        Unreachable.raise()
                        return null
                    }
                    if (activity != null) {
                        ToastUtils.showToastRes(activity, R.string.decoration_take_off_success)
                    }
                }
                return Unit
            }
            else -> {
                // This branch handles every variant value other than 0 through 4, negatives
                // included.
                val activity = first as Activity?
                val giftEvent = event as PremiumGiftEvent
                ResultChecks.throwIfFailure(result)
                if (giftEvent is ShowPremiumGiftMessage) {
                    if (activity != null) {
                        ConfirmDialogs.showMessage(activity, giftEvent.message, null)
                    }
                } else if (giftEvent is BalanceNotEnough) {
                    if (activity != null) {
                        val string2 = activity.getString(R.string.balance_not_enough_title)
                        val string3 = activity.getString(R.string.diamond_not_enough_hint)
                        // The function in second is passed to the balance dialog beside the
                        // go-charge button text.
                        ConfirmDialogs.showDialog(activity, string2, string3, activity.getString(R.string.go_charge), true, null, null, null, null, null, second as Function0<Unit>, 2020)
                    }
                } else if (giftEvent is ShowPremiumGiftNotice) {
                    if (activity != null) {
                        val message = giftEvent.message
                        val viewModel = fourth as OfferViewModel
                        // The notice dialog also gets a DispatchAction built from the view model
                        // in fourth.
                        ConfirmDialogs.showMessage(activity, message, DispatchAction(viewModel, 8))
                    }
                } else if (giftEvent is PremiumGiftDone) {
                    (third as Function0<Any?>).invoke()
                } else if (giftEvent is QuantityNotEnough) {
                    if (activity != null) {
                        ToastUtils.showToastRes(activity, R.string.quantity_not_enough)
                    }
                } else if (giftEvent is GiftSelectionIncomplete) {
                    if (activity != null) {
                        ToastUtils.showToastRes(activity, R.string.gift_selection_incomplete)
                    }
                } else if (giftEvent is HostGiftSelectionIncomplete) {
                    if (activity != null) {
                        ToastUtils.showToastRes(activity, R.string.host_gift_selection_incomplete)
                    }
                } else {
                    // Each selection-incomplete case shows its own toast; any other subtype ends
                    // here.
                    if (giftEvent !is PerformerGiftSelectionIncomplete) {
                        Unreachable.raise()
                        return null
                    }
                    if (activity != null) {
                        ToastUtils.showToastRes(activity, R.string.performer_gift_selection_incomplete)
                    }
                }
                return Unit
            }
        }
    }
}
