/*
 * Handles results from the open chat creation screen, with resultMode choosing the action. Modes 0
 * and 1 put the chat room info or the error result into an Intent, set it as the result and finish
 * the activity. Mode 2 shows or hides the progress bar. Any other mode shows a confirm dialog only
 * when the Boolean result is true.
 */
package unnamed

import android.content.Intent
import com.linecorp.linesdk.openchat.OpenChatRoomInfo
import com.linecorp.linesdk.openchat.ui.CreateOpenChatActivity
import com.pk.playone.R

// --- OpenChatResultCallback.kt ---

class OpenChatResultCallback(val activity: CreateOpenChatActivity, val resultMode: Int) : ResultListener {
    override fun accept(result: Any?) {
        when (resultMode) {
            0 -> {
                // -1 is Activity.RESULT_OK; result is cast as nullable, so a null room info is
                // still returned.
                activity.setResult(-1, Intent().putExtra("arg_open_chatroom_info", result as OpenChatRoomInfo?))
                activity.finish()
            }
            1 -> {
                // Errors are also reported with RESULT_OK; the caller tells them apart by the
                // extra key.
                activity.setResult(-1, Intent().putExtra("arg_error_result", (result as OpenChatError).errorResult))
                activity.finish()
            }
            2 -> {
                val isVisible = result as Boolean
                activity.binding.progressBar.visibility = if (isVisible) android.view.View.VISIBLE else android.view.View.GONE
            }
            else -> {
                val agreed = result as Boolean
                if (agreed) {
                    // A stored LINE account gives the dialog two buttons (open LINE, cancel);
                    // without one it has a single OK button.
                    val hasAccount = LineAccountHelper.getAccount(activity) != null
                    ConfirmDialogBuilder(activity).apply {
                        setMessage(context.getText(R.string.openchat_not_agree_with_terms))
                        // The activity's dismiss listener is attached for every dialog, whichever
                        // buttons are shown.
                        setOnDismissListener(ActivityDismissListener(activity))
                        if (hasAccount) {
                            setPositiveButton(R.string.open_line, ButtonClickListener(activity, 0))
                            setNegativeButton(R.string.common_cancel, ButtonClickListener(activity, 1))
                        } else {
                            setPositiveButton(android.R.string.ok, ButtonClickListener(activity, 2))
                        }
                    }.create().show()
                }
            }
        }
    }
}
