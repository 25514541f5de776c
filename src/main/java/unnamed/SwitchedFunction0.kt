/*
 * Runs one of many unrelated UI, navigation and networking actions from a single parameterless
 * callback, chosen by an integer index, after casting its three untyped captured values to the
 * types that action needs. The caller must pair each index with values of matching types in
 * matching positions, because a mismatch throws ClassCastException only when invoke runs, not at
 * construction. Most branches act for side effects and return Unit, while indices 2, 3, 4, 12 and
 * 25 return a computed Boolean, holder, renderer, list result or paging source. Any index without
 * its own branch, including 14, negatives and anything above 25, falls to the final branch, which
 * builds a YearMonth.
 */
package unnamed

import android.app.Activity
import android.net.ConnectivityManager
import androidx.fragment.app.Fragment
import com.pk.data.network.socket.response.VoiceRoomLotteryResultData
import com.pk.feature.order.order_center.detail_order.OrderDetailHistoryFragment
import com.pk.feature.order.skill.OrderSkillFragment
import com.pk.feature.quick_order.api.model.DispatchOrderPublishUiModel
import com.pk.feature.request_song.my_member_plan.MyRequestSongMemberPlanFragment
import com.pk.feature.request_song.my_playlist.MyPlaylistFragment
import com.pk.feature.skill.skill_apply.SkillApplyStepFragment
import com.pk.feature.voice_room.VoiceRoomActivity
import com.pk.feature.voice_room.ui.user_profile.VoiceRoomUserProfileDialog
import com.pk.model.MainNavDest
import com.pk.playone.R
import com.pk.ui.picker.ServiceTimePickerFragment
import com.pk.ui.sheet_actions.SheetActionsDialog
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.YearMonth
import java.util.ArrayList
import kotlin.math.absoluteValue
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import androidx.compose.ui.unit.Density as DensityInterface

/**
 * Parameterless callback that runs one of several actions, picked by [switchIdx],
 * on up to three captured values.
 */
class SwitchedFunction0(
    val param1: Any?,
    val param2: Any?,
    val param3: Any?,
    val switchIdx: Int,
) : () -> Any {
    /**
     * Keeps no state between calls: each call reads the captured holders again, so results follow
     * their current values rather than the values at construction.
     */
    override fun invoke(): Any =
        when (switchIdx) {

            // unregister the network callback when the flag is set
            0 -> {
                val cc = param1 as ConditionFlag
                val cm = param2 as ConnectivityManager
                val callback = param3 as NetworkCallbackListener
                // When the flag is false nothing is logged or unregistered, so the call is a
                // no-op.
                if (cc.enabled) {
                    AppLogs.get().d(NetworkTag.TAG, "NetworkRequestConstraintController unregister callback")
                    cm.unregisterNetworkCallback(callback)
                }
                Unit
            }

            // set the flag, then pass the event's value to the callback
            1 -> {
                val callback = param1 as (Any?) -> Any?
                val event = param2 as NavigationEvent
                val isConsumed = param3 as AnchorSource
                // The flag is set before the callback runs, so anything the callback triggers
                // already sees it as true.
                isConsumed.value = true
                callback(event.value)
                Unit
            }

            // true when both measured widths are positive and equal
            2 -> {
                val i1 = param1 as IndicatorSize
                val density = param2 as DensityInterface
                val i2 = param3 as IndicatorSize
                // Both widths use the same density so they are comparable; for example, 48 and 48
                // gives true, while 0 and 0 gives false because of the positivity check.
                val xi1 = i1.measureWidth(density)
                val xi2 = i2.measureWidth(density)
                (xi1 > 0) && (xi1 == xi2)
            }

            // build the holder from the two state values and the current count
            3 -> {
                val clock: StateHolder = param1 as AnchorSource
                val availableMemorySource: StateHolder = param2 as AnchorSource
                val totalValue = param3 as () -> Any
                // Generic type arguments are erased, so this cast checks only that the value is a
                // Function4; wrong parameter types surface only when the holder calls it.
                val val1 = clock.value as Function4<Any?, Any?, Any?, Any?, Any?>
                val val2 = availableMemorySource.value as (Any?) -> Any?
                val totalUnits = (totalValue() as Number).toInt()
                ComposeLambdaHolder(val1, val2, totalUnits)
            }

            // create the item renderer for the current item range
            4 -> {
                val composeFloatValue = param1 as ValueHolder
                val dispatchCompanionDataOrder = param2 as ObserverSet
                val previewItemEntity = param3 as ItemScopeHolder
                val builder = composeFloatValue.value as LazyContentBuilder
                // The range is read from state once, when the renderer is built, so a later range
                // change needs another invocation to be picked up.
                val itemRangeProvider =
                    androidx.compose.foundation.lazy.layout.c(
                        dispatchCompanionDataOrder.rangeHolder.state.value as IntRange,
                        builder,
                    )
                LazyItemRenderer(
                    dispatchCompanionDataOrder,
                    builder,
                    previewItemEntity,
                    itemRangeProvider,
                )
            }

            // set the flag, then pass the user's id to the callback
            5 -> {
                val composeFloatValue = param1 as (Any?) -> Any?
                val fastNode = param2 as LikedUser
                val line = param3 as AnchorSource
                // As in index 1, the flag is set before the callback runs, so the callback's
                // effects see it as true.
                line.value = true
                composeFloatValue(fastNode.userId)
                Unit
            }

            // run the first callback, then pass the lottery result to the second
            6 -> {
                val gearStep = param1 as () -> Unit
                val gearGesture = param2 as (VoiceRoomLotteryResultData) -> Unit
                val builder = param3 as VoiceRoomLotteryResultData
                // Order matters: the parameterless callback always runs before the lottery result
                // is handed to the second one.
                gearStep()
                gearGesture(builder)
                Unit
            }

            // launch work for the current index and clear the flag
            7 -> {
                val indexOfEntity = param1 as Owner2
                val composeFloatValue = param2 as Counter2
                val fastMutableListValue = param3 as AnchorSource
                // The index is read before the launch, so the coroutine loads data for the value
                // at invocation time rather than whatever the counter holds later.
                val composeIntValue = composeFloatValue.current()
                // Failures thrown by loadData go to the OwnerErrorHandler built from the owner and
                // 1, not to the caller of invoke.
                indexOfEntity.scope.launch(OwnerErrorHandler(indexOfEntity, 1)) {
                    indexOfEntity.loadData(composeIntValue)
                }
                // The flag is cleared at once, without waiting for the launched load to finish.
                fastMutableListValue.value = false
                Unit
            }

            // pop the back stack unless loading, then send the default action
            8 -> {
                val messageViewModel = param1 as MessageViewModel
                val popState = param2 as PopState
                val myCurrentPlan = param3 as MyPlaylistFragment
                // While loading, the back stack is left alone, but the default action below is
                // still sent.
                if (!popState.isLoading) {
                    // When the fragment has no host, nothing is popped.
                    FragmentUtils.host(myCurrentPlan)?.V()
                }
                messageViewModel.handleAction(MessageActions.DEFAULT)
                Unit
            }

            // pop the back stack unless loading, then send the default action
            9 -> {
                val firstVIP = param1 as FieldTask
                val popState = param2 as PopState
                val fragment = param3 as MyRequestSongMemberPlanFragment
                if (!popState.isLoading) {
                    FragmentUtils.host(fragment)?.V()
                }
                // Sent whether or not the back stack was popped, as in index 8.
                firstVIP.handleAction(PlanActions.DEFAULT)
                Unit
            }

            // loop repeatCount - allSize times and trigger action each iteration
            10 -> {
                val limitedParallelism = param1 as ArrayList<Any>
                val pack = param2 as KeyedScene
                val negotiations = param3 as () -> Unit
                // The difference can be zero or negative; then the range is empty and the action
                // never runs. For example, sizes 5 and 2 give three calls.
                val exitContext = limitedParallelism.size - pack.items().size
                for (spectatorList in 0 until exitContext) {
                    negotiations()
                }
                Unit
            }

            // ask the user to confirm the noble trial invitation
            11 -> {
                val clock: StateHolder = param1 as AnchorSource
                val reporterOneToken = param2 as Activity?
                val reporterOneToken1 = param3 as TrialInvitationViewModel
                val d = clock.value as NobleTrialInvitationUiState
                val dataNode = d.inviteeInfo
                // The dialog appears only when both the invitee and the activity are present;
                // otherwise the branch does nothing.
                if (dataNode != null && reporterOneToken != null) {
                    // The invitee's name is substituted into the string resource's format.
                    val letter = reporterOneToken.getString(
                        R.string.noble_trial_invitation_confirm_hint,
                        dataNode.name,
                    )
                    // The title is empty, and the DispatchingThunk built from 20, the view model
                    // and the invitee is passed to the dialog as its callback.
                    ConfirmDialogs.showConfirmDialogDefaults(
                        reporterOneToken,
                        "",
                        letter,
                        null,
                        true,
                        null,
                        null,
                        null,
                        null,
                        null,
                        DispatchingThunk(20, reporterOneToken1, dataNode),
                        2028,
                    )
                }
                Unit
            }

            // build the frame list, continuing from the last frame's group offset
            12 -> {
                val member = param1 as SourceLocation?
                val model = param2 as ActionOwner
                val utils = param3 as ListSource
                if (member != null)
                    // Scrolls to the member's index measured from the offset; for example, index
                    // 12 with offset 4 scrolls to 8.
                    model.scrollTo(model.indexOf(member) - model.offset)
                // Ancestor frames are collected starting from the model's offset.
                val ancestors = AppUtils3.collectAncestors(model, null, model.offset, null)
                // This is null when there are no ancestors or when the last one has no group
                // offset; in both cases the items are used unchanged.
                val memorySource = (ancestors.lastOrNull() as ComposeStackTraceFrame?)?.groupOffset
                val item = utils.getItems(memorySource)
                val fastMutableList = if (memorySource != null && item.isNotEmpty()) {
                    val firstItem = item.first() as ComposeStackTraceFrame
                    val rest = item.drop(1)
                    // Only the first item is replaced: it keeps its group key, has null in the
                    // middle slot and takes the ancestor's group offset, so the new frames
                    // continue from where the ancestors end.
                    listOf(ComposeStackTraceFrame(firstItem.groupKey, null, memorySource)) + rest
                } else {
                    item
                }

                // Ancestors come first, then the items; the flag is isEmpty() read after getItems
                // has run.
                ListResult(ancestors + fastMutableList, utils.isEmpty())
            }

            // log the guild recommendation click and open the recommended voice room
            13 -> {
                val orderDetailHistoryFragment = param1 as OrderDetailHistoryFragment
                val orderId = param2 as Activity?
                val distributionLine = param3 as RecommendedRoom
                // The click is tracked even when the activity is null and no navigation follows.
                val t1 = orderDetailHistoryFragment.analyticsChannel
                Analytics.track("order_guildrecommend_click", t1.eventChannel, "order_guildrecommend_click")
                if (orderId != null) {
                    // fails if the navigator has not been injected yet
                    orderDetailHistoryFragment.appNavigator
                    val room = MainNavDest.VoiceRoom(
                        distributionLine.roomId,
                        CreateVoiceRoomType.VoiceRoomRecommendation
                    )
                    // Runs only with a non-null activity, opening the recommended room with the
                    // recommendation creation type.
                    MainNavigation.navigate(orderId, room)
                }
                Unit
            }

            // report the selected month when it differs from the given one
            15 -> {
                val nestedScrollAxes = param1 as ColorHolder
                val i = param2 as YearMonth
                val wrap: StateHolder = param3 as AnchorSource
                // Equal months cause no call, so reselecting the given month reports nothing.
                if (nestedScrollAxes.selectedMonth != i) {
                    // The callback is read from state at click time, so the latest callback is the
                    // one used.
                    val onDateSelected = wrap.value as (YearMonth) -> Unit
                    onDateSelected(nestedScrollAxes.selectedMonth)
                }
                Unit
            }

            // publish the dispatch order, or navigate when the delivery info is valid
            16 -> {
                val jVar = param1 as QuickOrderViewModel
                val s7 = param2 as ActivityHost?
                val accountSecurityNavigator = param3 as AccountSecurityNavigator
                AppLogger.debug("onCreateDispatchPublishClick")
                // With valid delivery info the navigator is used only if a host exists, and a null
                // host means nothing happens.
                if (jVar.deliveryInfo.isValid()) {
                    if (s7 != null) {
                        accountSecurityNavigator.navigate(s7)
                    }
                } else {
                    // Sending on the channel can suspend, so it runs in a coroutine launched in
                    // the view model's scope.
                    jVar.scope.launch { jVar._effect.send(Unit) }
                }
                Unit
            }

            // open the chat room with the player in the overlay container
            17 -> {
                val param1 = param1 as ChatRoomNavigator
                val activityHost = param2 as ActivityHost
                val data = param3 as CandidateData
                // Uses the host's container id, the overlay container and the player's user id.
                param1.openChatRoomWithDefaults(
                    activityHost.containerId(),
                    R.id.overlayFragmentContainer,
                    data.playerUserId
                )
                Unit
            }

            // track the phone-bind dialog and show it
            18 -> {
                val vm = param1 as AnalyticsTracker
                val accountSecurityNavigator = param2 as AccountSecurityNavigator
                val t1 = param3 as ActivityHost
                // The event is tracked before the dialog is shown.
                vm.track(AnalyticsEvent.ORDER_PLAYER_DIALOG_PHONE_BIND)
                accountSecurityNavigator.showPhoneBindDialog(
                    t1.containerId(),
                    R.id.overlayFragmentContainer
                )
                Unit
            }

            // cancel the pending search and pass the user's id on
            19 -> {
                val c = param1 as SearchState?
                val item = param2 as (Any?) -> Any?
                val frd = param3 as SearchedUser
                // A null search state skips cancellation, but the id is still passed on.
                c?.cancel()
                item(frd.id)
                Unit
            }

            // store the picked date and time in the picker's state, then close
            20 -> {
                val clock = param1 as ServiceTimePickerFragment
                val audioActivityNomalPlane: StateHolder = param2 as AnchorSource
                val animation: StateHolder = param3 as AnchorSource
                val binding = clock.binding
                // State is updated only when a binding exists; the picker closes through v0 either
                // way.
                if (binding != null) {
                    // The date part comes from one holder and the time-of-day part from the other
                    // holder's LocalDateTime, and the two are combined into one value.
                    val fastIntToLong = LocalDateTime.of(
                        audioActivityNomalPlane.value as LocalDate,
                        (animation.value as LocalDateTime).toLocalTime()
                    )
                    binding.viewModel.state.update { it.copy(time = fastIntToLong) }
                }
                clock.v0()
                Unit
            }

            // ask before leaving a recording that is not uploaded, else leave and submit
            21 -> {
                val value1 = param1 as SkillApplyStepFragment
                val value2 = param2 as StateHolder
                val popState = param3 as PopState
                val vs3 = value2.value as SkillStepDelegateUiState
                // The confirm dialog is shown only when a recording URL exists and the recording
                // is not uploaded; if G() returns null, nothing is shown at all.
                if (vs3.audioUrl.isNotEmpty() && !vs3.isAudioUploaded) {
                    value1.G()?.let { activity ->
                        ConfirmDialogs.showConfirmDialogDefaults(
                            activity,
                            value1.M(R.string.notice),
                            value1.M(R.string.new_recording_hint),
                            null,
                            true,
                            null,
                            null,
                            null,
                            null,
                            null,
                            PopStateCallback(1, popState, value1),
                            2028,
                        )
                    }
                } else {
                    // The back stack is popped first, unless loading, and the submission always
                    // follows.
                    SkillApplyStepFragment.popBackStackUnlessLoading(popState, value1)
                    value1.viewModel.submit()
                }
                Unit
            }

            // pass the current nickname and the status on, if a status is set
            22 -> {
                val c = param1 as NicknameStatus?
                val composeFloatValue = param2 as (String, NicknameStatus) -> Unit
                val nestedNicknameHolderSource = param3 as NicknameHolder
                // When no status is set, nothing is passed on.
                if (c != null) {
                    // The nickname state is converted with toString so the callback gets a String.
                    val nickName = nestedNicknameHolderSource.nicknameState().nickname.toString()
                    composeFloatValue(nickName, c)
                }
                Unit
            }

            // settle the swipe past a quarter of the threshold, otherwise launch the reset
            23 -> {
                val swipeState = param1 as SwipeState
                val visibleStartTimestamp = param2 as (SwipeDirection) -> Unit
                val i = param3 as () -> Unit
                val offset = (swipeState.state.offsetState.value as Number).toFloat()
                val composeFloatValue = swipeState.threshold
                // The offset is clamped to plus or minus the threshold; with threshold 200, an
                // offset of -500 becomes -200.
                val fastAny = offset.coerceIn(-composeFloatValue, composeFloatValue)

                // A quarter of the threshold decides the outcome: with threshold 200, a clamped
                // offset of 60 settles because 60 >= 50, while 40 resets.
                if (fastAny.absoluteValue >= composeFloatValue * 0.25f) {
                    // The direction comes from the sign of the offset read again from state; an
                    // offset of exactly 0 counts as Left.
                    val b = (swipeState.state.offsetState.value as Number).toFloat() > 0f
                    val direction = if (b) SwipeDirection.Right else SwipeDirection.Left
                    swipeState.animateTo(direction, visibleStartTimestamp)
                } else {
                    // The reset is suspending work, so it runs in the swipe state's scope and gets
                    // the parameterless callback.
                    swipeState.scope.launch { swipeState.reset(i) }
                }
                Unit
            }

            // publish the dispatch order in the seat menu's scope
            24 -> {
                val activity = param1 as VoiceRoomActivity
                val paramModelItem = param2 as DispatchOrderPublishUiModel
                val state = param3 as StateHolder
                val q4h = activity.roomViewModel

                // The gacha code is read before the launch, so the coroutine publishes with the
                // value current at click time.
                val gachaCode = (state.value as GachaUiState).gachaCode

                val seatMenuController = q4h.seatMenuController
                // The publish runs in the seat menu controller's own scope and context.
                seatMenuController.scope().launch(seatMenuController.coroutineContext()) {
                    seatMenuController.publishDispatchOrder(paramModelItem, gachaCode)
                }

                // Runs right after the launch, without waiting for the publish to finish.
                activity.roomViewModel.clearPendingGift()
                Unit
            }

            // create the member paging source
            25 -> {
                val syncKergert = param1 as RoomJoiner
                val getRoomPlayerSheetActions = param2 as String
                val getRoomAudienceSheetActions = param3 as String

                // The two strings are passed with 4 between them, followed by the joiner.
                MemberPagingSource(getRoomPlayerSheetActions, 4, getRoomAudienceSheetActions, syncKergert)
            }

            else -> {
                val function = param1 as (YearMonth) -> Unit
                val core = param2 as Counter2
                val publicKey = param3 as Counter2
                // This branch also serves index 14 and every other index without its own branch.
                // The year comes from the first counter and the month from the second, and
                // YearMonth.of throws DateTimeException for a month outside 1 to 12, so 13 fails
                // before the callback runs.
                val month = YearMonth.of(core.current(), publicKey.current())
                function(month)
                Unit
            }
        }
}
