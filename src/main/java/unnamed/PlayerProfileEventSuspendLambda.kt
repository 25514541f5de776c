/*
 * Handles one player-profile UI event for the fragment, covering ordering, skill detail, balance,
 * toasts, recharge, chat group, gift wall ranking, decoration preview, refresh and block notices.
 * invoke logs the stored event and dispatches on its type to navigators, dialogs or a bottom
 * sheet, with the fragment supplying context and strings. navigateToOrder in the companion serves
 * both the direct path and the confirm dialog, so both open the same order flow. Refresh goes
 * through the held ComposeState inside the given scope.
 */
package unnamed

import com.pk.feature.player_profile.PlayerProfileFragment
import com.pk.feature.player_profile.gift_wall.rank_bottom_sheet.GiftWallRankBottomSheetFragment
import com.pk.feature.skill.api.steam.model.SteamSkillStrategy
import com.pk.playone.R
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

internal class PlayerProfileEventSuspendLambda(
    private var event: PlayerProfileEvent,
    private val fragment: PlayerProfileFragment,
    private val scope: CoroutineScope,
    private val handler: ComposeState
){
    companion object{
        /**
         * A skill counts as Steam only when isSteam is exactly true, so null takes the normal
         * path. Steam skills open the Steam skill screen with an order strategy for this player
         * and hide loading once it loads or is rejected. Other skills open place-order with the
         * event data and skill id. Nothing happens if the needed fragment manager is null.
         */
        fun navigateToOrder(event: ShowOrderConfirmEvent, fragment: PlayerProfileFragment) {
            if (event.data.skill.isSteam == true) {
                val skillNavigator = fragment.skillNavigator
                val activityWithBinding = fragment.findRootFragmentManager()
                if (activityWithBinding != null) {
                    skillNavigator.openSteamSkill(
                        activity = activityWithBinding,
                        strategy = SteamSkillStrategy.Order(
                            otherUserId = fragment.playerId()
                        ),
                        onLoadedOrReject = {
                            if (event.data.skill.isSteam == true) fragment.showLoading(false)
                        }
                    )
                }
            } else {
                val orderNavigator = fragment.orderNavigator
                val activityWithBinding = fragment.findNavFragmentManager()

                if (activityWithBinding != null) orderNavigator.openPlaceOrder(
                    activityWithBinding,
                    fragment.containerId(),
                    event.data,
                    fragment.playerId(),
                    event.skillId
                )
            }
        }
    }
    suspend fun invoke() {
        // The properties are copied into locals so that smart casts on event work inside the
        // branches.
        val event = event
        val fragment = fragment
        AppLogger.debug("handleEvent $event")

        // The trailing apply turns this when into an expression, so the compiler requires every
        // event type to be covered.
        when(event){
            is ShowOrderConfirmEvent -> {
                // This stored preference defaults to false. After the user has ticked the dialog's
                // checkbox, ordering starts without the prompt.
                val ignoreConfirm = fragment.prefs.getBoolean("app.order_confirm_ignore", false)
                if (ignoreConfirm) {
                    navigateToOrder(event, fragment)
                } else {
                    // No dialog appears when the fragment is detached and activity is null. The
                    // checkbox starts unchecked and its state is saved through
                    // setOrderConfirmIgnored. The other two callbacks lead either to ordering or
                    // to a direct message.
                    fragment.activity?.apply {
                        ConfirmDialogs.showConfirmDialog(
                            this,
                            fragment.getString(R.string.chat_before_order),
                            fragment.getString(R.string.chat_before_order_detail),
                            fragment.getString(R.string.direct_message_for_order),
                            true,
                            fragment.getString(R.string.just_order),
                            CheckBoxMode.UNCHECKED,
                            null,
                            { checked -> fragment.setOrderConfirmIgnored(checked) },
                            { navigateToOrder(event, fragment) },
                            { fragment.openDirectMessage() }
                        )
                    }
                }
            }

            is GoSkillDetail -> {
                fragment.orderNavigator.openSkillDetail(
                    fragment.K(),
                    fragment.containerId(),
                    event.userSkillData,
                    fragment.playerId()
                )
            }

            is ShowBalanceEvent -> {
                // requireActivity throws when the fragment is detached, whereas the toast and
                // recharge branches quietly skip that case.
                fragment.balanceHelper().show(fragment.requireActivity())
            }

            is ShowToastEvent -> {
                val activityWithBinding = fragment.activity
                if (activityWithBinding != null) {
                    ConfirmDialogs.showToast(activityWithBinding, event.message, null)
                }
            }

            is ShowRechargeEvent -> {
                val activityWithBinding = fragment.activity
                if (activityWithBinding != null) {
                    ConfirmDialogs.showRechargeDialog(activityWithBinding)
                }
            }

            is ShowChatGroupEvent -> {
                val chatGroupNavigator = fragment.chatGroupNavigator
                val activity = fragment.K()
                val conversationId = fragment.containerId()
                val toUserId = event.toUserId
                chatGroupNavigator.openChatGroup(
                    activity,
                    conversationId,
                    toUserId
                )
            }

            is ShowGiftWallRankSummary -> {
                // A new bottom sheet is built for each event and set up from its sender type, time
                // range and summary data. It is then shown under a fixed tag.
                val activity = fragment.K()
                val conversationId = fragment.containerId()
                (com.pk.feature.player_profile.gift_wall.rank_bottom_sheet.GiftWallRankBottomSheetFragment()
                    .apply {
                        this.containerId = conversationId
                        this.senderType = event.senderType
                        this.timeRange = event.timeRange
                        this.summaryData = event.summaryData
                    })
                    .showDialog(activity, "GiftWallRankBottomSheetFragment")
            }

            is ShowDecorationPreviewEvent -> {
                val decorationNavigator = fragment.decorationNavigator
                decorationNavigator.showPreview(
                    fragment.H(),
                    event.decoration
                )
            }

            // This branch compares with equality rather than by type. The refresh is started in
            // the held scope through RetryUtils.launchSafely.
            RefreshEvent -> {
                RetryUtils.launchSafely(scope) { handler.refresh() }
            }

            is UserBlocked -> {
                // Only the final callback is supplied, and it navigates back with a JSON result
                // carrying block set to true.
                ConfirmDialogs.showConfirmDialog(
                    fragment.requireActivity(),
                    fragment.getString(R.string.notice),
                    event.message,
                    null,
                    false,
                    null,
                    null,
                    null,
                    null,
                    null,
                    { fragment.getNavigator().navigateBack(JSONObject().put("block", true)) }
                )
            }
        }.apply { }
    }
}
