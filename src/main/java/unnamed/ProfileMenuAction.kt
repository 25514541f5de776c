/*
 * Click action for a chat-group user profile dialog: invoking it runs one navigation or reporting
 * step chosen by actionId, taking the target user from the dialog's strategy. Most branches open a
 * screen through the parent fragment's activity and then dismiss the dialog; the report and sheet
 * branches leave it open. Id 4 builds an action sheet whose single item is another instance of
 * this class with id 1, so choosing that item runs the report branch.
 */
package unnamed

import com.pk.feature.chat_group.chat_group_profile.ChatGroupUserProfileDialog
import com.pk.feature.report.api.model.ReportSource
import com.pk.playone.R
import com.pk.ui.sheet_actions.SheetActionsDialog

class ProfileMenuAction(
    val dialog: ChatGroupUserProfileDialog,
    val actionId: Int
) : () -> Unit {
    override fun invoke() {
        when (actionId) {
            // Chat: logs the analytics event first, then opens the chat room with this user.
            0 -> {
                Analytics.trackEvent(
                    "social_member_card_chat",
                    dialog.analyticsChannel.source,
                    "social_member_card_chat",
                )
                // Navigation is skipped when the dialog has no parent fragment, but the dismiss
                // below still runs.
                dialog.parentFragment?.let {
                    val activity = it.requireActivity()
                    dialog.chatNavigator.openChatRoomWithDefaults(
                        activity = activity,
                        containerId = dialog.containerId,
                        userId = dialog.strategy.userId
                    )
                }
                dialog.dismiss()
            }

            1 -> {
                val reportNavigator = dialog.reportNavigator
                // Throws NullPointerException if the dialog is not attached to an activity.
                val activity = dialog.activity!!
                reportNavigator.show(
                    activity = activity,
                    reportSource = ReportSource.Default(
                        userId = dialog.strategy.userId,
                        reportType = ReportType.UserInGroup,
                        targetId = dialog.strategy.targetId
                    )
                )
            }

            2 -> {
                dialog.parentFragment?.let {
                    val activity = it.requireActivity()
                    dialog.playerProfileNavigator.open(
                        activity = activity,
                        containerId = dialog.containerId,
                        userId = dialog.strategy.userId
                    )
                }
                dialog.dismiss()
            }

            // Uses the dialog's own activity; requireActivity throws IllegalStateException when
            // the dialog is detached.
            3 -> {
                dialog.playerProfileNavigator.openGuardian(
                    dialog.requireActivity(),
                    dialog.strategy.userId
                )
                dialog.dismiss()
            }

            4 -> {
                val context = dialog.activity!!
                val actions = mutableListOf<ActionItem?>()
                actions.addAction(dialog.getString(R.string.report), ProfileMenuAction(dialog, 1))
                val sheet = SheetActionsDialog()
                sheet.actions = actions
                // The profile dialog stays open underneath the sheet.
                sheet.showWithTag(context, "SheetActionsDialog")
            }

            5 -> {
                dialog.parentFragment?.let { parentFragment ->
                    val activity = parentFragment.requireActivity()
                    dialog.playerProfileNavigator.openBadgeWall(
                        activity,
                        dialog.containerId,
                        dialog.strategy.userId
                    )
                }
                // Unlike the other branches, dismissAllowingStateLoss does not throw if the
                // fragment state was already saved.
                dialog.dismissAllowingStateLoss()
            }

            else -> {
                // Any id other than 0 to 5 lands here, e.g. 6 or -1: logs the gift event and opens
                // the chat room.
                Analytics.trackEvent(
                    "social_member_card_gift",
                    dialog.analyticsChannel.source,
                    "social_member_card_gift"
                )
                dialog.parentFragment?.let { parentFragment ->
                    val activity = parentFragment.requireActivity()
                    dialog.chatNavigator.openChatRoomWithDefaults(
                        activity,
                        dialog.containerId,
                        dialog.strategy.userId,
                        null
                    )
                }
                dialog.dismiss()
            }
        }
    }
}
