/*
 * Routes event objects from four flows either to a callback or to a dialog. Each handler matches
 * the event against its own expected cases. A result that carries data goes to the callback. A
 * notice or error event opens a dialog on the given activity and does nothing when the activity is
 * null. Any other event reaches unreachable().
 */
package unnamed

import android.app.Activity
import com.pk.feature.gacha.result_dialog.PrizeResultDialogFragment
import com.pk.playone.R

internal fun handleNavigateEvent(
    event: Any,
    onStrId: (String?) -> Unit,
    activityFragment: Activity?
) {
    when (event) {
        is NavigateToGachaBattleWait -> onStrId(event.battleId)
        is ShowPrizeResult -> {
            // The prize dialog needs the fragment container that only an ActivityHost exposes, so
            // it is not shown for any other activity.
            if (activityFragment is ActivityHost) {
                PrizeResultDialogFragment.showPrizeResult(
                    activityFragment.fragmentContainer, event.prizes
                )
            }
        }
        else -> unreachable()
    }
}

internal fun handleMiniGameEvent(
    event: Any,
    onResultId: (String?) -> Unit,
    activityFragment: Activity?
) {
    when (event) {
        is MiniGameSuccess -> onResultId(event.resultId)
        is UnsupportedMiniGame -> {
            activityFragment?.let {
                ConfirmDialogs.showNoticeDialog(it, R.string.mini_game_unsupported)
            }
        }
        is ServerResponseErrorAlt -> {
            activityFragment?.let {
                ConfirmDialogs.showNoticeMessageDialog(it, event.message, null)
            }
        }
        else -> unreachable()
    }
}

internal fun handleServerErrorEvent(
    event: Any,
    onData: (Any?) -> Unit,
    activityFragment: Activity?
) {
    when (event) {
        is ServerResponseErrorData -> onData(event.data)
        is ServerResponseError59 -> {
            activityFragment?.let {
                ConfirmDialogs.showNoticeMessageDialog(it, event.message, null)
            }
        }
        else -> unreachable()
    }
}

internal fun handleJoinEvent(
    event: Any,
    onDataId: (String?) -> Unit,
    activityFragment: Activity?
) {
    when (event) {
        is ActionResult -> onDataId(event.dataId)
        is NoticeMessage -> {
            activityFragment?.let {
                ConfirmDialogs.showConfirmDialog(
                    it,
                    it.getString(R.string.notice),
                    event.message
                )
            }
        }
        // JoinGroupPrompt is matched by equality rather than by type, so it is a single value. Its
        // confirm dialog gets an empty title.
        JoinGroupPrompt -> {
            activityFragment?.let {
                val message = it.getString(R.string.join_group_prompt)
                ConfirmDialogs.showConfirmDialog(it, "", message)
            }
        }
        else -> unreachable()
    }
}
