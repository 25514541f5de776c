package com.pk.feature.chat_group.member_manage.presentation

import com.pk.data.network.response.MutedUser
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ArgumentDelegate
import unnamed.ChatViewModel
import androidx.compose.runtime.Composer
import unnamed.CreationCallbackExtras
import unnamed.ExceptionThrower
import unnamed.FunctionRefAdapter
import unnamed.GroupMemberManageScreens
import unnamed.LocalViewModelStoreOwner
import unnamed.RestartAction
import unnamed.RoomThemeColors
import unnamed.SingleCaptureAction
import unnamed.SingleCaptureCallback
import unnamed.StateCollector
import unnamed.UiEventEffects
import unnamed.ViewModelFactoryResolver
import unnamed.ViewModelResolver
import unnamed.ViewModelStoreOwners

/**
 * Member management screen; its view model gets a creation callback so it can be built from this
 * fragment's arguments.
 */
@AndroidEntryPoint
class GroupMemberManageFragment : Hilt_GroupMemberManageFragment() {
    companion object

    override val containerColor: Long = RoomThemeColors.BackgroundPrimary

    private var containerId: Int by ArgumentDelegate()
    private var groupId: String? by ArgumentDelegate()

    override fun composeContent(composer: Composer, i: Int) {
        val composerImpl = composer as Composer
        composerImpl.startRestartGroup(1210196087)
        val dirty = (if (composerImpl.changed(this)) 4 else 2) or i
        if (composerImpl.shouldExecute((dirty and 3) != 2, dirty and 1)) {
            // Bits 1..3 of the change mask hold the change state of this fragment
            val thisBits = dirty and 0xe
            var creationCallback = composerImpl.rememberedValue()
            val empty = Composer.Empty
            // The creation callback is remembered before the store owner is read because its slot
            // must come first on every composition, matching the order of remembered reads below.
            if (thisBits == 4 || creationCallback === empty) {
                creationCallback = SingleCaptureCallback(10, this)
                composerImpl.updateRememberedValue(creationCallback)
            }
            val owner = LocalViewModelStoreOwner.current(composerImpl)
            if (owner == null) {
                ExceptionThrower.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                return
            }
            val factory = ViewModelFactoryResolver.createFactory(ViewModelStoreOwners.factoryOwner(owner), composerImpl)
            // The callback is attached to the creation extras so the factory can hand it to the
            // view model when it is first created; an already stored view model is reused as is.
            val extras = CreationCallbackExtras.withCallback(
                ViewModelStoreOwners.creationExtras(owner),
                creationCallback as (Any?) -> Any?
            )
            val viewModel = ViewModelResolver.viewModel(ChatViewModel::class, owner, null, factory, extras, composerImpl)
            val state = StateCollector.collectAsState(viewModel.store, null, composerImpl, 0, 7)
            val uiEvent = viewModel::uiEvent

            var eventHandler = composerImpl.rememberedValue()
            if (thisBits == 4 || eventHandler === empty) {
                // The event handler is a reference to this fragment's handleEvent taking one
                // GroupMemberManageUiEvent; it is remembered so collecting uiEvent is not
                // restarted on every recomposition.
                val handleEvent = FunctionRefAdapter(
                    2, this, GroupMemberManageFragment::class.java, "handleEvent",
                    "handleEvent(Lcom/pk/feature/chat_group/member_manage/presentation/GroupMemberManageUiEvent;)V",
                    4, 14
                )
                composerImpl.updateRememberedValue(handleEvent)
                eventHandler = handleEvent
            }
            // Events are handled before the screen is drawn, keeping the same slot order on each
            // pass.
            UiEventEffects.HandleUiEvent(uiEvent, null, eventHandler as Function2<Any?, Any?, Any?>, composerImpl, 0, 2)

            val value = state.value
            var onBack = composerImpl.rememberedValue()
            if (thisBits == 4 || onBack === empty) {
                onBack = SingleCaptureAction(12, this)
                composerImpl.updateRememberedValue(onBack)
            }

            // These four handlers are bound to the current view model, so a new view model
            // instance rebuilds each one; otherwise the remembered reference is reused.
            val memberClickChanged = composerImpl.changedInstance(viewModel)
            var onMemberClick = composerImpl.rememberedValue()
            if (memberClickChanged || onMemberClick === empty) {
                onMemberClick = viewModel::onMemberClick
                composerImpl.updateRememberedValue(onMemberClick)
            }

            val unmuteChanged = composerImpl.changedInstance(viewModel)
            var onUnmute = composerImpl.rememberedValue()
            if (unmuteChanged || onUnmute === empty) {
                onUnmute = viewModel::unmute
                composerImpl.updateRememberedValue(onUnmute)
            }

            val rejectChanged = composerImpl.changedInstance(viewModel)
            var onReject = composerImpl.rememberedValue()
            if (rejectChanged || onReject === empty) {
                onReject = viewModel::reject
                composerImpl.updateRememberedValue(onReject)
            }

            val approveChanged = composerImpl.changedInstance(viewModel)
            var onApprove = composerImpl.rememberedValue()
            if (approveChanged || onApprove === empty) {
                onApprove = viewModel::approve
                composerImpl.updateRememberedValue(onApprove)
            }

            // The final 0 passes no known-stable parameters, so the screen compares all of its
            // inputs itself.
            GroupMemberManageScreens.GroupMemberManageScreen(
                value,
                onBack as () -> Unit,
                onMemberClick as (String) -> Unit,
                onUnmute as (MutedUser) -> Unit,
                onReject as (String, String) -> Unit,
                onApprove as (String, String) -> Unit,
                null,
                composerImpl,
                0
            )
        } else {
            composerImpl.skipToGroupEnd()
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.updateScope(RestartAction(this, i, 15))
        }
    }
}
