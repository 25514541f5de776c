package com.pk.feature.chat_group.chat_group_profile

import androidx.compose.runtime.internal.composableLambda
import com.pk.ui.user_profile.UserProfileComposables
import com.pk.ui.user_profile.UserProfileStrategy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.ActionRunner
import unnamed.AnalyticsTracker
import unnamed.ArgumentDelegate
import unnamed.CallbackDispatcher
import unnamed.ChatGroupUserProfileUiState
import unnamed.ChatRoomNavigator
import unnamed.ComposableLambdas
import unnamed.ComposeEffects
import unnamed.CreationExtrasHelper
import unnamed.DialogController
import unnamed.DialogRestartLambda
import unnamed.EventHandlerRef
import unnamed.ExceptionThrower
import unnamed.LikedUsersViewModelDependency
import unnamed.OwnerDefaults
import unnamed.PhotoPreviewNavigator
import unnamed.ProfileAction
import unnamed.ProfileDialogActions
import unnamed.ProfileDialogArgActions
import unnamed.ProfileDialogCompanion
import unnamed.StateActionLambda
import unnamed.StateCollector
import unnamed.StateContentLambda
import androidx.compose.runtime.Composer
import unnamed.UserProfileChatGroupViewModel
import unnamed.ViewModelFactories
import unnamed.ViewModelOwnerLocal
import unnamed.ViewModelResolver
import unnamed.ViewModelStateContentLambda

@AndroidEntryPoint
class ChatGroupUserProfileDialog : Hilt_ChatGroupUserProfileDialog() {

    companion object {
        @JvmField
        val companionHolder = ProfileDialogCompanion()
    }

    @Inject
    lateinit var chatRoomNavigator: ChatRoomNavigator

    @Inject
    lateinit var photoPreviewNavigator: PhotoPreviewNavigator

    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    @Inject
    lateinit var dialogController: DialogController

    @Inject
    lateinit var callbackDispatcher: CallbackDispatcher

    @Inject
    lateinit var actionRunner: ActionRunner

    @Inject
    lateinit var likedUsersDependency: LikedUsersViewModelDependency

    val containerId: Int by ArgumentDelegate()
    val strategy: UserProfileStrategy.ChatGroup by ArgumentDelegate()

    @Suppress("UNCHECKED_CAST")
    override fun composeContent(composer: Composer, changed: Int) {
        val composerImpl = composer as Composer
        composerImpl.startRestartGroup(297383871)
        // A dialog instance change is checked by instance identity here, not by equality.
        val dirty = (if (composerImpl.changedInstance(this)) 4 else 2) or changed
        // Skips the body when neither this dialog nor the caller's state changed.
        if (composerImpl.shouldExecute((dirty and 3) != 2, dirty and 1)) {
            val callbackInvalid = composerImpl.changedInstance(this)
            var creationCallback = composerImpl.rememberedValue()
            val empty = Composer.Empty
            if (callbackInvalid || creationCallback === empty) {
                // The creation callback reads this dialog's arguments, so it is rebuilt for a new
                // dialog instance.
                creationCallback = ProfileDialogArgActions(this, 0)
                composerImpl.updateRememberedValue(creationCallback)
            }
            val creationCallbackFn = creationCallback as Function1<Any?, Any?>
            val owner = ViewModelOwnerLocal.current(composerImpl)
            // Resolving the view model needs a ViewModelStoreOwner; without one, composition stops
            // here.
            if (owner == null) {
                ExceptionThrower.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                return
            }
            val factory = ViewModelFactories.create(OwnerDefaults.defaultFactory(owner), composerImpl)
            val extras = CreationExtrasHelper.withCreationCallback(OwnerDefaults.defaultExtras(owner), creationCallbackFn)
            val viewModel = ViewModelResolver.resolve(
                UserProfileChatGroupViewModel::class, owner, null, factory, extras, composerImpl
            ) as UserProfileChatGroupViewModel
            val uiState = StateCollector.collectAsState(viewModel.state, null, composerImpl, 0, 7)
            val uiEventRef = viewModel::uiEvent
            val handlerInvalid = composerImpl.changedInstance(this)
            var eventHandler = composerImpl.rememberedValue()
            if (handlerInvalid || eventHandler === empty) {
                // This is a bound reference to handleEvent, described by its name and signature;
                // renaming or changing that method's signature must keep this descriptor in step.
                val handlerRef = EventHandlerRef(
                    2, this, ChatGroupUserProfileDialog::class.java, "handleEvent",
                    "handleEvent(Lcom/pk/feature/chat_group/chat_group_profile/ChatGroupUserProfileUiEvent;)V", 4,
                    7
                )
                composerImpl.updateRememberedValue(handlerRef)
                eventHandler = handlerRef
            }
            ComposeEffects.CollectEvents(uiEventRef, null, eventHandler as Function2<Any?, Any?, Any?>, composerImpl, 0, 2)
            val isLoading = (uiState.value as ChatGroupUserProfileUiState).loading
            val currentUser = (uiState.value as ChatGroupUserProfileUiState).user
            // A missing user counts as non-VIP, so the VIP flag is false while the profile is
            // still loading.
            val isVip = currentUser != null && currentUser.vip.enabled
            val chatGroupStrategy = strategy
            val profileAction = ProfileAction.Normal
            val user = (uiState.value as ChatGroupUserProfileUiState).user
            val guardianData = (uiState.value as ChatGroupUserProfileUiState).guardianData
            val coverPhotos = (uiState.value as ChatGroupUserProfileUiState).coverPhotos
            val followInvalid = composerImpl.changedInstance(viewModel)
            var followAction = composerImpl.rememberedValue()
            if (followInvalid || followAction === empty) {
                // Follow is bound only to the view model, so it is rebuilt just when the view
                // model instance changes.
                followAction = viewModel::onFollowClick
                composerImpl.updateRememberedValue(followAction)
            }
            val onFollowClick = followAction as Function0<Unit>
            val dismissInvalid = composerImpl.changedInstance(this)
            var dismissAction = composerImpl.rememberedValue()
            if (dismissInvalid || dismissAction === empty) {
                // The back action dismisses with state loss allowed, so a back press after the
                // state has been saved does not throw.
                val dismissRef = this::dismissAllowingStateLoss
                composerImpl.updateRememberedValue(dismissRef)
                dismissAction = dismissRef
            }
            val onBack = dismissAction as Function0<Unit>
            val headerInvalid = composerImpl.changedInstance(this)
            var headerAction = composerImpl.rememberedValue()
            if (headerInvalid || headerAction === empty) {
                headerAction = ProfileDialogActions(this, 2)
                composerImpl.updateRememberedValue(headerAction)
            }
            val onHeaderClick = headerAction as Function0<Unit>
            val coverInvalid = composerImpl.changedInstance(this)
            var coverAction = composerImpl.rememberedValue()
            if (coverInvalid || coverAction === empty) {
                coverAction = ProfileDialogActions(this, 3)
                composerImpl.updateRememberedValue(coverAction)
            }
            val onCoverClick = coverAction as Function0<Unit>
            val shareInvalid = composerImpl.changedInstance(this)
            var shareAction = composerImpl.rememberedValue()
            if (shareInvalid || shareAction === empty) {
                shareAction = ProfileDialogActions(this, 4)
                composerImpl.updateRememberedValue(shareAction)
            }
            val onShareClick = shareAction as Function0<Unit>
            val moreInvalid = composerImpl.changedInstance(this)
            var moreAction = composerImpl.rememberedValue()
            if (moreInvalid || moreAction === empty) {
                moreAction = ProfileDialogArgActions(this, 1)
                composerImpl.updateRememberedValue(moreAction)
            }
            val onMoreClick = moreAction as Function1<Any?, Any?>
            val chatInvalid = composerImpl.changedInstance(this)
            var chatAction = composerImpl.rememberedValue()
            if (chatInvalid || chatAction === empty) {
                chatAction = ProfileDialogActions(this, 5)
                composerImpl.updateRememberedValue(chatAction)
            }
            val onChatClick = chatAction as Function0<Unit>
            // The gift action captures the state holder, so it is rebuilt when that holder or the
            // dialog changes.
            val giftInvalid = composerImpl.changed(uiState) or composerImpl.changedInstance(this)
            var giftAction = composerImpl.rememberedValue()
            if (giftInvalid || giftAction === empty) {
                giftAction = StateActionLambda(23, this, uiState)
                composerImpl.updateRememberedValue(giftAction)
            }
            val onGiftClick = giftAction as Function1<Any?, Any?>
            val reportInvalid = composerImpl.changedInstance(this)
            var reportAction = composerImpl.rememberedValue()
            if (reportInvalid || reportAction === empty) {
                reportAction = ProfileDialogActions(this, 6)
                composerImpl.updateRememberedValue(reportAction)
            }
            val onReportClick = reportAction as Function0<Unit>
            val blockInvalid = composerImpl.changedInstance(this)
            var blockAction = composerImpl.rememberedValue()
            if (blockInvalid || blockAction === empty) {
                blockAction = ProfileDialogActions(this, 0)
                composerImpl.updateRememberedValue(blockAction)
            }
            // The trailing integers are changed and default masks for the many parameters of this
            // screen; adding, removing or reordering arguments means those masks must be worked
            // out again.
            UserProfileComposables.UserProfileScreen(
                isLoading, isVip, chatGroupStrategy, profileAction, user, guardianData, coverPhotos,
                onHeaderClick, onCoverClick, onShareClick, onMoreClick, onChatClick, onGiftClick,
                onReportClick, blockAction as Function0<Unit>, onFollowClick, onBack,
                composableLambda(composerImpl, 1720024351, true, StateContentLambda(10, this, uiState)), null,
                composableLambda(composerImpl, -2123984784, true, ViewModelStateContentLambda(this, viewModel, uiState, 13)),
                null, composerImpl, 3072, 817889280, 0, 1310720
            )
        } else {
            composerImpl.skipToGroupEnd()
        }
        // Lets the runtime re-run this content when the scope is invalidated.
        composerImpl.endRestartGroup()?.updateScope(DialogRestartLambda(this, changed, 4))
    }

    /**
     * Dragging is turned off, so this dialog cannot be dragged away and must be dismissed through
     * its own actions.
     */
    override fun isDraggable(): Boolean {
        return false
    }
}
