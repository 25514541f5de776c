/*
 * Bundles many unrelated small UI and data actions into one callable object that picks its
 * behaviour from kind when invoked. Each branch casts receiver and argument to the types it needs,
 * so a runner must be built with a kind and a matching pair, or invoke throws a
 * ClassCastException. Most branches act for their side effects and return Unit, while kinds 10,
 * 12, 13, 15, 17, 18 and 25 return a built value to the caller. The runner holds no state beyond
 * its three fields, so invoking it again repeats the same action on the same objects.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import androidx.fragment.app.Fragment
import com.pk.data.db.AppRoomDatabase
import com.pk.feature.charge.ChargeActivity
import com.pk.feature.chat.room.ChatRoomFragment
import com.pk.feature.chat_group.chat_group_profile.ChatGroupUserProfileDialog
import com.pk.feature.feed.feed_details.FeedDetailsFragment
import com.pk.feature.my_profile.exchange.DiamondExchangeFragment
import com.pk.feature.photo_preview.ChatPhotoPreviewFragment
import com.pk.feature.report.api.model.ReportSource
import com.pk.feature.web.js.DefaultJsInterface
import com.pk.model.UserSkillData
import com.pk.playone.ui.main.MainActivity
import java.io.File
import java.time.LocalDateTime

@Suppress("UNCHECKED_CAST")
class ActionRunner2(
    @JvmField val kind: Int,
    @JvmField val receiver: Any?,
    @JvmField val argument: Any?
) : Function0<Any?> {

    /**
     * kind selects the branch; a kind without a branch of its own, such as 6 or 14, runs the else
     * branch and so needs a FeedDetailsFragment receiver.
     */
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val activity = receiver as ChargeActivity
                val userIdState = argument as StateHolder<*>
                AppLogger.debug("setup lifecycle for billing dealer " + activity.billingDealer())
                activity.billingDealer().setCallback(activity)
                activity.billingDealer().setUserIdDelegate(SuspendTask(userIdState, null, 1))
                // The callback and user id delegate are set before the dealer joins the lifecycle,
                // because addObserver replays the lifecycle's current state to a new observer at
                // once, and both must be in place when those events reach it.
                activity.lifecycleRegistry.addObserver(activity.billingDealer())
                return Unit
            }

            1 -> {
                val provider = receiver as (Any?) -> Any?
                val chargeUiState = argument as ChargeUiState
                // Passes the selection's value as read at call time, not as it was when the runner
                // was built.
                provider.invoke(chargeUiState.selection.value)
                return Unit
            }

            2 -> {
                val viewModel = receiver as DirectChatViewModel
                val photoFile = argument as File
                val scope = ViewModelCoroutineScopes.getViewModelCoroutineScope(viewModel)
                val task = GroupFileTask(viewModel, photoFile, null, 0)
                // The task is launched in the view model's coroutine scope on the launcher's
                // default context, so it runs on its own while this call returns Unit at once.
                CoroutineLauncher.launch(scope, CoroutineLauncher.defaultContext, task)
                return Unit
            }

            3 -> {
                val activity = receiver as Activity?
                val viewModel = argument as DirectChatViewModel
                // With no activity, nothing is shown and the call does nothing; the positive
                // button calls leaveGroup on the view model.
                if (activity != null) {
                    val title = activity.getString(com.pk.playone.R.string.leave_group_title)
                    val hint = activity.getString(com.pk.playone.R.string.leave_group_hint)
                    ConfirmDialogs.showConfirmDialogDefaults(
                        activity,
                        title,
                        hint,
                        cancelable = true,
                        onPositive = viewModel::leaveGroup
                    )
                }
                return Unit
            }

            4 -> {
                val dialog = receiver as DialogHandle?
                val viewModel = argument as DirectChatViewModel
                // A null dialog is skipped, but DialogDismissed still reaches the view model
                // either way.
                dialog?.dismiss()
                viewModel.onEvent(DialogDismissed)
                return Unit
            }

            5 -> {
                val viewModel = receiver as DirectChatViewModel
                val event = argument as ChatEvent
                // isOfficial picks Mode.Official, and otherwise Mode.Normal, for the profile being
                // opened.
                viewModel.openMemberProfile(
                    event.userId,
                    event.userName,
                    if (event.isOfficial) Mode.Official else Mode.Normal
                )
                return Unit
            }

            7 -> {
                val onClose = receiver as () -> Any?
                val fragment = argument as ChatPhotoPreviewFragment
                // The close callback runs first; if no manager is found for the fragment, it is
                // the only effect.
                onClose.invoke()
                FragmentLookup.findManager(fragment)?.W()
                return Unit
            }

            8 -> {
                val fragment = receiver as ChatRoomFragment
                val selected = argument as ImageSelected
                val viewModel = fragment.chatViewModel()
                val photoFile = selected.photoFile
                val scope = ViewModelCoroutineScopes.getViewModelCoroutineScope(viewModel)
                val task = RoomFileTask(viewModel, photoFile, null, 0)
                // The file task is launched before the picker is relaunched with the fragment's
                // pickRequest, so starting the next pick does not wait on handling this image.
                CoroutineLauncher.launch(scope, CoroutineLauncher.defaultContext, task)
                fragment.imagePicker().launch(fragment.pickRequest)
                return Unit
            }

            9 -> {
                val dialog = receiver as DialogHandle?
                val fragment = argument as ChatRoomFragment
                // Same shape as kind 4: a missing dialog is tolerated and the view model task is
                // launched regardless.
                dialog?.dismiss()
                val viewModel = fragment.chatViewModel()
                val scope = ViewModelCoroutineScopes.getViewModelCoroutineScope(viewModel)
                val task = RoomSuspendTask(viewModel, null, 21)
                CoroutineLauncher.launch(scope, CoroutineLauncher.defaultContext, task)
                return Unit
            }

            10 -> {
                val provider = receiver as DatabaseProvider
                val sessionId = argument as String
                val dao = (provider.database as AppRoomDatabase).messageDao()
                // Pages through one session's messages newest first, and create_time ties are
                // ordered by message_id, so rows with equal timestamps keep a stable order across
                // pages. sessionId is bound to the single placeholder rather than spliced into the
                // SQL text.
                val query = RawQuery(
                    "SELECT * FROM messages WHERE session_id = ? ORDER BY create_time DESC, message_id DESC",
                    QueryBinder(sessionId, 20)
                )
                // Each invocation returns a new paging source, built over the same dao and its
                // database, with messages as its table list.
                return MessagePagingSource(query, dao, dao.db, arrayOf("messages"), 1)
            }

            11 -> {
                val state = receiver as VoiceRoomUiState
                val onSkillClick = argument as (UserSkillData) -> Any?
                val skill = state.skills.firstOrNull()
                if (skill != null) {
                    onSkillClick.invoke(skill)
                }
                return Unit
            }

            12 -> {
                val request = receiver as CaptureRequest
                val status = argument as CaptureStatus
                // Returns a single-entry map from the request to its status.
                return mapOf(Pair(request, status))
            }

            13 -> {
                // Finds where argument sits in the composition's slot table and returns the path
                // to it. Groups are scanned in order, and in each group the key is checked before
                // the slots. A match is by identity, on the object itself or on a KeyedSlot whose
                // value is it. The first hit wins, so a key match records a null slot and later
                // groups are never read.
                val composition = (receiver as CompositionHolder).composition
                val table = composition.table
                var position: SlotPosition? = null
                val reader = table.openReader()
                try {
                    var group = 0
                    search@ while (group < table.groupCount) {
                        if (reader.hasKey(group)) {
                            val key = reader.keyAt(group)
                            if (key === argument || (key as? KeyedSlot)?.value === argument) {
                                position = SlotPosition(group, null)
                                break
                            }
                        }
                        val groups = reader.groups
                        val dataStart = GroupArrays.dataAnchor(groups, group)
                        val next = group + 1
                        // a group's slots end where the next group's data starts, the last one's at the end of all slots
                        val slotCount = (if (next < reader.groupsSize) groups[next * 5 + 4] else reader.slotsSize) - dataStart
                        for (slot in 0 until slotCount) {
                            val value = reader.slotAt(group, slot)
                            if (value === argument || (value as? KeyedSlot)?.value === argument) {
                                position = SlotPosition(group, slot)
                                break@search
                            }
                        }
                        group = next
                    }
                } finally {
                    // Closing in finally releases the reader even when a cast or lookup throws
                    // partway through the scan.
                    reader.close()
                }
                val entries: List<Any?> = if (position != null) {
                    // A second reader is needed because the first one is already closed; the path
                    // to the found group and slot is followed by the composition's trailing
                    // groups.
                    val pathReader = table.openReader()
                    val path = try {
                        GroupPaths.collect(pathReader, position.group, position.slot)
                    } finally {
                        pathReader.close()
                    }
                    path + composition.trailingGroups()
                } else {
                    // When argument is not in the table, the path is empty, yet a CompositionPath
                    // carrying the composition's source is still returned.
                    emptyList<Any?>()
                }
                return CompositionPath(entries, composition.source)
            }

            15 -> {
                val listState = receiver as CommentListState
                val item = argument as CommentItem
                // Builds and returns a callback tied to this list state and item instead of acting
                // now.
                return CommentItemCallback(1, listState, item)
            }

            16 -> {
                val viewModel = receiver as CommentViewModel
                val action = argument as ShareAction
                val comment = action.comment
                val content = action.content
                // Unlike the file tasks above, this task runs on the view model's own dispatcher.
                CoroutineBuilders.launch(
                    ViewModelCoroutineScopes.getViewModelCoroutineScope(viewModel),
                    viewModel.dispatcher,
                    block = SuspendTask2(viewModel, comment, content, null, 7)
                )
                return Unit
            }

            17 -> {
                return DefaultJsInterface.handleRequest(receiver as DefaultJsInterface, argument as JsCallback)
            }

            18 -> {
                val layout = receiver as TextLayoutInfo
                // The point comes from the supplier only at invoke time; its layout position is
                // then packed into a single value before wrapping.
                val point = (argument as () -> Any?).invoke() as LayoutPoint
                val packed = PackedValues.pack(layout.positionOf(point))
                return TimeDelta(packed)
            }

            19 -> {
                val pager = receiver as CarouselPager
                val page = argument as CarouselPage
                pager.onPageSelected.invoke(page)
                return Unit
            }

            20 -> {
                val context = receiver as Context
                val loggingState = argument as MutableStateHolder<Boolean>
                // Toggles the flag; the new value is stored under dev.enable_js_bridge_logging
                // first and only then written to the state holder, so the saved setting and the
                // state agree once the call returns.
                val enabled = !(loggingState.value as Boolean)
                val preferences = ObjectUtils.defaultPreferences(context)
                PreferencesExt.put(preferences, "dev.enable_js_bridge_logging", enabled)
                loggingState.value = enabled
                return Unit
            }

            21 -> {
                val fragment = receiver as DiamondExchangeFragment
                val exchangeState = argument as MutableStateHolder<*>
                val webNavigator = fragment.webNavigator
                // The URL is read from the exchange state at click time, so a runner built earlier
                // still opens the latest URL.
                webNavigator.open(fragment.n0(), (exchangeState.value as DiamondExchangeState).url)
                return Unit
            }

            22 -> {
                val store = receiver as RoomStateStore
                val info = argument as DispatchOrderCardInfo
                // Only the card's order id is carried into the dispatched event.
                store.dispatch(RoomEvent(info.orderId))
                return Unit
            }

            23 -> {
                val holder = receiver as CounterHolder2
                val onMessage = argument as MutableStateHolder<*>
                (onMessage.value as (Any?) -> Any?).invoke(holder.currentValue())
                return Unit
            }

            24 -> {
                val activity = receiver as Activity?
                val viewModel = argument as ContentViewModel3
                if (activity != null) {
                    val title = activity.getString(com.pk.playone.R.string.dissolve_cabin)
                    val hint = activity.getString(com.pk.playone.R.string.dissolve_cabin_hint)
                    // Same flow as kind 3, with an explicit confirm label; nothing is shown when
                    // the activity is null.
                    ConfirmDialogs.showConfirmDialogDefaults(
                        activity,
                        title,
                        hint,
                        activity.getString(com.pk.playone.R.string.confirm_dissolve),
                        cancelable = true,
                        onPositive = StateDispatchAction(viewModel, 2)
                    )
                }
                return Unit
            }

            25 -> {
                val codec = receiver as EnumCodec
                val serialName = argument as String
                val values = codec.values as Array<Enum<*>>
                // The descriptor is sized to the number of constants, and each constant's name is
                // added in declaration order, so element index i matches values[i].
                val descriptor: GeneratedDescriptor = EnumTypeDescriptor(serialName, values.size)
                for (value in values) {
                    descriptor.addElement(value.name, false)
                }
                return descriptor
            }

            26 -> {
                val onPosition = receiver as (Any?) -> Any?
                val player = (argument as PlayerHolder).player()
                // A null player still reaches fromMillis, which then gets null instead of a
                // position.
                onPosition.invoke(PositionFormat.fromMillis(player?.getCurrentPosition()))
                return Unit
            }

            // Case 27 (the fast-reply screen's FAQ link) stands in FastReplyFragment's onClickFAQ.

            28 -> {
                val handler = receiver as Function3<Any?, Any?, Any?, Any?>
                val data = argument as CommentData
                // Spreads the comment's id, pkName and content into the three-argument handler, in
                // that order.
                handler.invoke(data.commentId, data.pkName, data.content)
                return Unit
            }

            else -> {
                val fragment = receiver as FeedDetailsFragment
                // a report may only be opened once the navigator is injected
                fragment.reportNavigator
                // The report targets the comment from the long-click event and is opened through
                // the manager obtained from the fragment.
                val manager = fragment.H()
                ReportLauncher.open(
                    manager,
                    ReportSource.FeedComment((argument as CommentLongClickEvent).commentId)
                )
                return Unit
            }
        }
    }
}
