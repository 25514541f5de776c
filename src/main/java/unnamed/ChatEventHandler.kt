/*
 * Shows a notice for one event from a stream chosen by kind. It acts as a two-argument suspend
 * lambda. Each invoke builds a fresh copy through create, which stores the event in value, and
 * then runs invokeSuspend once. invokeSuspend casts value to the type that belongs to kind and
 * shows a dialog or message when activity is non-null. A match returns Unit. An event no branch
 * accepts calls ErrorReporter.report() and returns null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.app.Activity
import com.pk.playone.R
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Handles one event from one of several event streams and shows the matching notice;
 * [kind] selects which stream the event comes from.
 */
class ChatEventHandler(
    val activity: Activity?,
    completion: Continuation<Any?>?,
    val kind: Int
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Holds the event for this one run. Only create sets it, on the copy it returns, and
     * invokeSuspend reads it.
     */
    var value: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // The copy keeps activity and kind, so it dispatches the same way as the handler it came
        // from. The completion passed in becomes its continuation.
        val handler = ChatEventHandler(activity, completion as Continuation<Any?>?, kind)
        handler.value = value
        return handler
    }

    /**
     * Every call builds its own handler, so events never share the value field. The handler
     * resumes at once with a successful Unit.
     */
    override fun invoke(event: Any?, completion: Any?): Any? =
        (create(event, completion as Continuation<*>) as ChatEventHandler).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val event = value
        when (kind) {
            // Kinds 0, 1 and 6 share this branch. Only the PlaybackResult object itself (an
            // equality check) shows the can-not-play notice. Null goes to the report path.
            0, 1, 6 -> {
                // The casts are to nullable types, so null passes through. A value of any other
                // type throws ClassCastException instead of reaching the report path.
                val e = event as PlaybackResult?
                return if (e == PlaybackResult) {
                    activity?.let { ConfirmDialogs.showNoticeDialog(it, R.string.can_not_play_recording) }
                    Unit
                } else {
                    ErrorReporter.report()
                    null
                }
            }
            // Kinds 2, 3, 4, 7 and 8 each cast to their own error type and show its message. Null
            // is the only value that takes the report path.
            2 -> {
                val e = event as ServerResponseError44?
                return if (e != null) {
                    // With a null activity nothing is shown, but the branch still returns Unit as
                    // handled.
                    activity?.let { ConfirmDialogs.showNoticeMessageDialog(it, e.message, null) }
                    Unit
                } else {
                    ErrorReporter.report()
                    null
                }
            }
            3 -> {
                val e = event as ServerResponseError1?
                return if (e != null) {
                    activity?.let { ConfirmDialogs.showNoticeMessageDialog(it, e.message, null) }
                    Unit
                } else {
                    ErrorReporter.report()
                    null
                }
            }
            4 -> {
                val e = event as ServerResponseError2?
                return if (e != null) {
                    activity?.let { ConfirmDialogs.showNoticeMessageDialog(it, e.message, null) }
                    Unit
                } else {
                    ErrorReporter.report()
                    null
                }
            }
            5 -> {
                // VoiceBid events
                val e = event as VoiceBidEvent?
                AppLogger.debug("onEvent: $e")
                // Both the started and the stopped event show the same network-error notice.
                if (e == VoiceBidStarted || e == VoiceBidStopped) {
                    activity?.let { ConfirmDialogs.showNoticeDialog(it, R.string.network_error_content) }
                    return Unit
                } else if (e is VoiceBidTooShort) {
                    activity?.let {
                        // The too-short tip is formatted with 3 as its argument, under the notice
                        // title.
                        ConfirmDialogs.showConfirmDialogDefaults(
                            it,
                            it.getString(R.string.notice),
                            it.getString(R.string.voice_bid_dispatch_too_short_tips, 3),
                        )
                    }
                    return Unit
                } else {
                    ErrorReporter.report()
                    return null
                }
            }
            7 -> {
                val e = event as ServerResponseError48?
                AppLogger.debug("onEvent $e")
                return if (e != null) {
                    activity?.let { ConfirmDialogs.showNoticeMessageDialog(it, e.message, null) }
                    Unit
                } else {
                    ErrorReporter.report()
                    null
                }
            }
            8 -> {
                val e = event as ServerResponseError3?
                return if (e != null) {
                    activity?.let { ConfirmDialogs.showNoticeMessageDialog(it, e.message, null) }
                    Unit
                } else {
                    ErrorReporter.report()
                    null
                }
            }
            else -> {
                // Every kind not listed above, including negative values, lands here. The checks
                // run in this order: equality with PrivilegeAlreadyGranted, then a type check for
                // ServerResponseError27, then equality with PrivilegeGranted.
                val e = event as PrivilegeEvent?
                return if (e == PrivilegeAlreadyGranted) {
                    activity?.let { ConfirmDialogs.showNoticeDialog(it, R.string.already_in_manager_privilege_error) }
                    Unit
                } else if (e is ServerResponseError27) {
                    activity?.let { ConfirmDialogs.showNoticeMessageDialog(it, e.message, null) }
                    Unit
                } else if (e == PrivilegeGranted) {
                    // Success is the one case that uses MessageDisplay.showMessage rather than a
                    // dialog.
                    activity?.let { MessageDisplay.showMessage(it, R.string.setup_success) }
                    Unit
                } else {
                    ErrorReporter.report()
                    null
                }
            }
        }
    }
}
