package com.pk.feature.chat_group.chat_group_list.create_chat_group.group_talk_topic

import dagger.hilt.android.AndroidEntryPoint
import unnamed.ArgumentDelegate
import unnamed.CompanionConstantSetup
import unnamed.ComposeEffects
import unnamed.ComposeHelpers
import unnamed.CreationExtrasHelper
import unnamed.EventHandlerLambda
import unnamed.ExceptionThrower
import unnamed.GroupTalkTopicUiState
import unnamed.GroupTalkTopicViewModel
import unnamed.OwnerDefaults
import unnamed.RestartGroupLambda
import unnamed.StateCollector
import unnamed.TalkTopicActions
import unnamed.TalkTopicUi
import androidx.compose.runtime.Composer
import unnamed.ViewModelCreationCallback
import unnamed.ViewModelFactories
import unnamed.ViewModelOwnerLocal
import unnamed.ViewModelResolver
import unnamed.ViewModelStateActionLambda

@AndroidEntryPoint
class GroupTalkTopicFragment : Hilt_GroupTalkTopicFragment() {

    companion object {
        @JvmField
        val argumentHolder = CompanionConstantSetup(20)
    }

    val groupId: String by ComposeHelpers.fragmentArgument()
    val talkTopic: String by ArgumentDelegate()
    val isStandaloneMode: Boolean by ArgumentDelegate()

    @Suppress("UNCHECKED_CAST")
    override fun composeContent(composer: Composer, changed: Int) {
        val composerImpl = composer as Composer
        composerImpl.startRestartGroup(-2089550455)
        // Bit 4 marks this fragment instance as changed since the last composition, and the
        // caller's changed bits are merged in so their skip information is kept.
        val dirty = (if (composerImpl.changed(this)) 4 else 2) or changed
        // Skips the body when neither this fragment nor the caller's state changed.
        if (composerImpl.shouldExecute((dirty and 3) != 2, dirty and 1)) {
            val dirtyThis = dirty and 0xe
            var creationCallback = composerImpl.rememberedValue()
            val empty = Composer.Empty
            // A new fragment instance invalidates the cached callback, because the callback
            // captures this fragment.
            if (dirtyThis == 4 || creationCallback === empty) {
                creationCallback = ViewModelCreationCallback(11, this)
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
            // The creation callback rides along in the creation extras, so the view model is built
            // with the arguments held by this fragment.
            val extras = CreationExtrasHelper.withCreationCallback(OwnerDefaults.defaultExtras(owner), creationCallbackFn)
            val viewModel = ViewModelResolver.resolve(
                GroupTalkTopicViewModel::class, owner, null, factory, extras, composerImpl
            ) as GroupTalkTopicViewModel
            val uiState = StateCollector.collectAsState(viewModel.uiState, null, composerImpl, 0, 7)
            // The event flow is passed as a reference, so the collector reads it from this same
            // view model instance.
            val uiEventRef = viewModel::uiEvent
            var eventHandler = composerImpl.rememberedValue()
            if (dirtyThis == 4 || eventHandler === empty) {
                eventHandler = EventHandlerLambda(this, null, 25)
                composerImpl.updateRememberedValue(eventHandler)
            }
            ComposeEffects.CollectEvents(uiEventRef, null, eventHandler as Function2<Any?, Any?, Any?>, composerImpl, 0, 2)
            var backAction = composerImpl.rememberedValue()
            if (dirtyThis == 4 || backAction === empty) {
                backAction = TalkTopicActions(this, 0)
                composerImpl.updateRememberedValue(backAction)
            }
            ComposeEffects.HandleBack(false, backAction as Function0<Unit>, composerImpl, 0, 1)
            val state = uiState.value as GroupTalkTopicUiState
            var closeAction = composerImpl.rememberedValue()
            if (dirtyThis == 4 || closeAction === empty) {
                closeAction = TalkTopicActions(this, 1)
                composerImpl.updateRememberedValue(closeAction)
            }
            val onClose = closeAction as Function0<Unit>
            // The confirm action captures the view model and the state holder, so a change to
            // either one, or to the fragment, rebuilds it.
            val confirmInvalid = composerImpl.changed(uiState) or (dirtyThis == 4) or composerImpl.changedInstance(viewModel)
            var confirmAction = composerImpl.rememberedValue()
            if (confirmInvalid || confirmAction === empty) {
                confirmAction = ViewModelStateActionLambda(this, viewModel, uiState, 25)
                composerImpl.updateRememberedValue(confirmAction)
            }
            // The screen reads the state value taken above, so it recomposes whenever the
            // collected state emits.
            TalkTopicUi.TalkTopicScreen(state, onClose, confirmAction as Function0<Unit>, null, composerImpl, 0)
        } else {
            composerImpl.skipToGroupEnd()
        }
        // Lets the runtime re-run this content when the scope is invalidated.
        composerImpl.endRestartGroup()?.updateScope(RestartGroupLambda(this, changed, 16))
    }
}
