/*
 * Turns each feed event into a UI action on the hosting activity. Some events are handed to the
 * view model as feed clicks or skill requests. Others open the login screen or a sheet of feed
 * actions. The rest show a low-balance dialog that can open the charge screen, or the liked-users
 * overlay. The handler keeps no state.
 */
package unnamed

import com.pk.feature.feed.liked_users.LikedUsersFragment
import com.pk.playone.R
import com.pk.ui.sheet_actions.SheetActionsDialog
import java.util.ArrayList
import androidx.fragment.app.FragmentActivity

internal class FeedEventHandler(
    private val host: FragmentActivity,
    private val viewModel: HomeViewModel,
    private val sheetProvider: FlowPresenter,
    private val navigator: GachaViewModelProvider
) {
    suspend fun handle(event: FeedEvent) {
        when (event) {
            is NavToLogin -> LoginNavigator.start(context = host)
            is NavToFeedDetail -> viewModel.onFeedClick(
                event.feedId, event.shouldOpenCommentInput
            )

            is NavToSkill -> {
                viewModel.goSkill(feedId = event.feedId, skill = event.skill)
            }

            is ShowFeedActions -> {
                val fragmentManager = host.supportFragmentManager
                // The action builder takes the event, host and sheet provider, and fills the list
                // it is invoked with.
                val buildActions = ShowFeedActionsAction(event, host, sheetProvider)
                val actions = ArrayList<SheetAction>()
                // The list must be filled before it is set on the dialog.
                buildActions.invoke(actions)
                val sheetActionsDialog = SheetActionsDialog()
                sheetActionsDialog.actions = actions
                // The dialog is shown under the tag "SheetActionsDialog".
                FragmentUtils.show(sheetActionsDialog, fragmentManager, "SheetActionsDialog")
            }

            // This event is matched by equality, not by a type check, so it carries no fields.
            NoDiamondEvent -> {
                // Only a neutral button is given, and it leads to charging. The dialog is
                // cancelable, so dismissing it does nothing.
                ConfirmDialogs.show(
                    host = host,
                    title = host.getString(R.string.balance_not_enough_title),
                    message = host.getString(R.string.diamond_not_enough_hint),
                    neutralButton = host.getString(R.string.go_charge),
                    cancelable = true,
                    onNeutralListener = {
                        navigator.openCharge(host)
                    }
                )
            }

            is ShowLikedUsers -> {
                // The fragment is shown in the overlay container for the event's feed id.
                LikedUsersFragment.show(
                    host.supportFragmentManager, R.id.overlayFragmentContainer, event.feedId
                )
            }
        }
    }
}
