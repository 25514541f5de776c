/*
 * Packs many small deferred actions into one function object. The integer switchId picks a branch,
 * and two untyped arguments supply that branch's inputs. Calling invoke casts both arguments to
 * the types the branch expects. It then either runs a callback, a view model action or fragment
 * navigation and returns Unit, or it builds and returns a value. Callers must pair each switchId
 * with arguments of the matching types, because a mismatch only shows up as a ClassCastException
 * when invoke runs, not at construction.
 */
package unnamed

import com.pk.feature.chat_group.chat_group_list.create_chat_group.CreateChatGroupFragment
import com.pk.feature.chat_group.owner_menu.OwnerMenuDialog
import com.pk.feature.my_profile.MyProfileFragment
import com.pk.feature.order.OrderFragment
import com.pk.feature.order.order_center.detail_order.OrderDetailHistoryFragment
import com.pk.feature.order.skill.OrderSkillFragment
import com.pk.feature.skill.api.steam.model.SteamSkillStrategy
import com.pk.playone.R
import androidx.compose.runtime.FloatState
import kotlinx.serialization.descriptors.SerialDescriptor
import androidx.lifecycle.viewModelScope

/**
 * Instances hold no mutable state of their own, so the same thunk can be invoked again and repeats
 * its side effects each time.
 */
class DispatchingThunk<out ReturnType>(
    val switchId: Int,
    val firstArg: Any?,
    val secondArg: Any?,
) : () -> ReturnType {

    /**
     * Fixes switchId to 14 and stores the callback as firstArg and the config as secondArg, the
     * order branch 14 reads them in, which is the reverse of this constructor's parameter order.
     */
    constructor(config: DrawerConfig, onStateChange: (Any?) -> Unit) : this(14, onStateChange, config)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): ReturnType {
        // Each Unit-returning branch casts Unit to ReturnType unchecked, so thunks built with
        // those ids should be typed as thunks of Unit.
        when (switchId) {
            0 -> {
                val callback = firstArg as (Any?) -> Unit
                val item = secondArg as OptionItem
                callback.invoke(item.value)
                return Unit as ReturnType
            }
            1 -> {
                val factory = firstArg as ControllerFactory
                val state = secondArg as ScrollableState
                // The factory receives the ViewModel scope's coroutine context and a repository
                // fetched from its provider at invoke time, so each call may build a new
                // controller.
                val context = state.viewModelScope.context
                state.trackerProvider.get()
                return factory.create(context, state.repositoryProvider.get()) as ReturnType
            }
            2 -> {
                val factory = firstArg as ControllerFactory
                val loader = secondArg as BannerLoader
                val context = loader.viewModelScope.context
                loader.trackerProvider.get()
                return factory.create(context, loader.repositoryProvider.get()) as ReturnType
            }
            3 -> {
                val block = firstArg as (Any?) -> Unit
                val result = secondArg as PhotoMessage
                block.invoke(result.messageData.content)
                return Unit as ReturnType
            }
            4 -> {
                val block = firstArg as (Any?) -> Unit
                val result = secondArg as StickerMessage
                block.invoke(result.messageData.id)
                return Unit as ReturnType
            }
            5 -> {
                val callback = firstArg as (Any?) -> Unit
                val milestone = secondArg as MilestoneModel
                callback.invoke(milestone.id)
                return Unit as ReturnType
            }
            6 -> {
                val fetcher = firstArg as TokenFetcher
                val id = secondArg as String
                // Only constructs the object tagged 3 around the fetcher and id; no fetching
                // happens until that object is used.
                return SuspendOwnerB(3, fetcher, id) as ReturnType
            }
            7 -> {
                val callback = firstArg as (Any?) -> Unit
                val holder = secondArg as MyDecorationTabUiState
                callback.invoke(holder.decorationCategory)
                return Unit as ReturnType
            }
            8 -> {
                val viewModel = firstArg as PlaylistViewModel
                val event = secondArg as PlaylistEvent
                // The event must be a DeletePlaylistEvent; any other PlaylistEvent fails the cast
                // before any action is sent.
                viewModel.handleAction(ConfirmPlaylistDeletion((event as DeletePlaylistEvent).playlistId))
                return Unit as ReturnType
            }
            9 -> {
                val fragment = firstArg as MyProfileFragment
                val event = secondArg as ProfileEvent
                val viewModel = fragment.viewModel
                val status = (event as ShowOfflineEvent).status
                AppLogger.debug("status: $status")
                val source = viewModel.mutableState
                // Retries until compareAndSet succeeds, so an update made by another thread
                // between reading prev and writing next is not lost; only onlineStatus changes in
                // the copied state.
                do {
                    val prev = source.value
                    val next = prev.copy(onlineStatus = status)
                } while (!source.compareAndSet(prev, next))
                return Unit as ReturnType
            }
            10 -> {
                val item = firstArg as ServiceItem
                ((secondArg as AnchorSource).value as (Any?) -> Unit).invoke(item.onAction.invoke())
                return Unit as ReturnType
            }
            11 -> {
                val model = firstArg as MenuItemModel
                ((secondArg as AnchorSource).value as (Any?) -> Unit).invoke(model.onClick.invoke())
                return Unit as ReturnType
            }
            12 -> {
                val item = firstArg as ActionItem
                ((secondArg as AnchorSource).value as (Any?) -> Unit).invoke(item.onClick.invoke())
                return Unit as ReturnType
            }
            13 -> {
                val viewModel = firstArg as PlanViewModel
                val payload = secondArg as VisibleContract
                viewModel.handleAction(PlanVisibleAction((payload as PlanVisible).planId))
                return Unit as ReturnType
            }
            14 -> {
                val config = secondArg as DrawerConfig
                val callback = firstArg as (Any?) -> Unit
                return DrawerState(config, callback) as ReturnType
            }
            15 -> {
                val drawerState = firstArg as DrawerState
                val threshold = (secondArg as FloatState).floatValue
                // Maps the drawer offset from threshold up to zero onto 0 to 1: with threshold
                // -300 and offset -150, (-150 + 300) / 300 gives 0.5; offsets past either end are
                // clamped, so 0 gives 1 and -400 gives 0.
                val fraction = (drawerState.offset.currentValue() - threshold) / (0.0f - threshold)
                return fraction.coerceIn(0.0f, 1.0f) as ReturnType
            }
            16 -> {
                val observers = firstArg as ObserverSet
                (secondArg as Counter2).set(observers.current())
                return Unit as ReturnType
            }
            17 -> {
                val callback = firstArg as ActionCallback2
                val release = secondArg as ReleaseCallable
                // release runs only when the pending count is exactly zero; any other count leaves
                // it uncalled.
                if ((callback.counter as PendingCounter).get() == 0) {
                    release.invoke()
                }
                return Unit as ReturnType
            }
            18 -> {
                (firstArg as (Any?) -> Unit).invoke(secondArg as NoblePrivilegeUiModel)
                return Unit as ReturnType
            }
            19 -> {
                (firstArg as (Any?) -> Unit).invoke(secondArg as OptionUiModel)
                return Unit as ReturnType
            }
            20 -> {
                val viewModel = firstArg as TrialInvitationViewModel
                val invitation = secondArg as InvitationItem
                viewModel.handleAction(SelectInvitationAction(invitation.id))
                return Unit as ReturnType
            }
            21 -> {
                val name = firstArg as String
                val elements = secondArg as DescriptorElements
                // Builds a descriptor of kind DELTA with no type parameters and hands element
                // setup to a DispatchLambda2 with id 13 over the given elements.
                return ColorRenderer.build(
                    name,
                    DescriptorKind.DELTA,
                    emptyArray<SerialDescriptor>(),
                    DispatchLambda2(13, elements)
                ) as ReturnType
            }
            23 -> {
                val fragment = firstArg as OrderDetailHistoryFragment
                val uiState = secondArg as AnchorSource
                // Reads the order from the UI state at invoke time, copies its id as text, and
                // only then shows the copied toast.
                fragment.clipboardHelper.copy((uiState.value as OrderDetailUiState).order.orderId.toString())
                ToastUtils.showToast(fragment.p0(), R.string.copied_tip)
                return Unit as ReturnType
            }
            24 -> {
                val fragment = firstArg as OrderDetailHistoryFragment
                val viewModel = secondArg as OrderDetailViewModel
                // The chat target's user id comes from the view model's latest state value, not
                // from a value captured when the thunk was built.
                fragment.chatNavigator.openChat(
                    fragment.K(),
                    fragment.containerId,
                    (viewModel.uiStateFlow.state.value as OrderDetailUiState).order.userId
                )
                return Unit as ReturnType
            }
            25 -> {
                val fragment = firstArg as OrderFragment
                val event = secondArg as OrderEvent
                // Work proceeds only when both fragment checks pass; otherwise a warning is logged
                // and no navigation happens.
                if (fragment.R() && fragment.G() != null) {
                    // An empty userId takes the W path on the parent manager, and a non-empty one
                    // is passed to X with -1 and 1. A null parent manager skips that call, but the
                    // chat below still opens.
                    if (fragment.userId.length == 0) {
                        FragmentUtils.parentManagerOrNull(fragment)?.W()
                    } else {
                        AppLogger.debug("pop inclusive " + fragment.userId)
                        FragmentUtils.parentManagerOrNull(fragment)?.X(-1, 1, fragment.userId)
                    }
                    fragment.chatNavigator.openChat(
                        fragment.K(),
                        fragment.containerId,
                        (event as OpenChatEvent).order.userId
                    )
                } else {
                    AppLogger.warn("OrderFragment not added or activity null during handleEvent. Skipping operation.")
                }
                return Unit as ReturnType
            }
            26 -> {
                val fragment = firstArg as OrderFragment
                val reference = secondArg as AnchorSource
                // A null player gives an empty user id, and a null sub skill id becomes zero
                // through orZero inside a one-item list.
                val userId = (reference.value as PromoteUiState).player?.userId ?: ""
                fragment.skillNavigator.openSkill(
                    fragment.H(),
                    SteamSkillStrategy.Order(
                        userId,
                        ListUtils.singleItemList(orZero((reference.value as PromoteUiState).subSkill?.skillId)),
                        4
                    ),
                    SkillResultCallback(fragment)
                )
                return Unit as ReturnType
            }
            28 -> {
                (firstArg as (Any?) -> Unit).invoke(secondArg as EntryUiModel)
                return Unit as ReturnType
            }
            else -> {
                // Handles every switchId that has no branch of its own, including 22, 27 and any
                // value above 28. When the dialog's w is null nothing happens; otherwise the
                // create-group screen opens with the state's groupData and v0 is then called on
                // the dialog.
                val dialog = firstArg as OwnerMenuDialog
                val reference = secondArg as AnchorSource
                val parent = dialog.w
                if (parent != null) {
                    CreateChatGroupFragment.show(parent.K(), (reference.value as OwnerMenuViewState).groupData)
                    dialog.v0()
                }
                return Unit as ReturnType
            }
        }
    }
}
