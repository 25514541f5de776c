package com.pk.feature.chat_group.chat_group_list.create_chat_group.group_topic_picker

import dagger.hilt.android.AndroidEntryPoint
import unnamed.GroupTopicPickerViewModel
import unnamed.ComposeEffects
import unnamed.ComposeHelpers
import unnamed.CreationExtrasHelper
import unnamed.ExceptionThrower
import unnamed.GroupTopicPickerViewState
import unnamed.OwnerDefaults
import unnamed.RestartGroupLambda
import unnamed.StateCollector
import unnamed.TopicPickerActions
import unnamed.TopicPickerCompanion
import unnamed.TopicPickerUi
import androidx.compose.runtime.Composer
import unnamed.ViewModelActionLambda
import unnamed.ViewModelCreationCallback
import unnamed.ViewModelFactories
import unnamed.ViewModelOwnerLocal
import unnamed.ViewModelResolver

@AndroidEntryPoint
class GroupTopicPickerFragment : Hilt_GroupTopicPickerFragment() {

    companion object {
        @JvmField
        val argumentHolder = TopicPickerCompanion()
    }

    val prevSelectedTopic: String by ComposeHelpers.fragmentArgument()

    @Suppress("UNCHECKED_CAST")
    override fun composeContent(composer: Composer, changed: Int) {
        val composerImpl = composer as Composer
        composerImpl.startRestartGroup(-18468537)
        // Bit 4 marks this fragment instance as changed, and the caller's changed bits are merged
        // into the same mask.
        val dirty = (if (composerImpl.changed(this)) 4 else 2) or changed
        // Skips the body when neither this fragment nor the caller's state changed.
        if (composerImpl.shouldExecute((dirty and 3) != 2, dirty and 1)) {
            val dirtyThis = dirty and 0xe
            var creationCallback = composerImpl.rememberedValue()
            val empty = Composer.Empty
            // The cached creation callback captures this fragment, so a new fragment instance
            // replaces it.
            if (dirtyThis == 4 || creationCallback === empty) {
                creationCallback = ViewModelCreationCallback(12, this)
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
                GroupTopicPickerViewModel::class, owner, null, factory, extras, composerImpl
            ) as GroupTopicPickerViewModel
            // The picker state comes from stateFlow, and reading its value below ties
            // recomposition to each emission.
            val uiState = StateCollector.collectAsState(viewModel.stateFlow, null, composerImpl, 0, 7)
            var backAction = composerImpl.rememberedValue()
            if (dirtyThis == 4 || backAction === empty) {
                backAction = TopicPickerActions(this, 0)
                composerImpl.updateRememberedValue(backAction)
            }
            ComposeEffects.HandleBack(false, backAction as Function0<Unit>, composerImpl, 0, 1)
            val state = uiState.value as GroupTopicPickerViewState
            var closeAction = composerImpl.rememberedValue()
            if (dirtyThis == 4 || closeAction === empty) {
                closeAction = TopicPickerActions(this, 1)
                composerImpl.updateRememberedValue(closeAction)
            }
            val onClose = closeAction as Function0<Unit>
            // The selection callback captures both the fragment and the view model, so a change to
            // either one rebuilds it.
            val selectInvalid = composerImpl.changedInstance(viewModel) or (dirtyThis == 4)
            var selectAction = composerImpl.rememberedValue()
            if (selectInvalid || selectAction === empty) {
                selectAction = ViewModelActionLambda(4, this, viewModel)
                composerImpl.updateRememberedValue(selectAction)
            }
            val onTopicSelected = selectAction as Function1<Any?, Any?>
            // The refresh reference is bound only to the view model, so a fragment change alone
            // keeps the cached reference.
            val refreshInvalid = composerImpl.changedInstance(viewModel)
            var refreshAction = composerImpl.rememberedValue()
            if (refreshInvalid || refreshAction === empty) {
                val refreshRef = viewModel::refresh
                composerImpl.updateRememberedValue(refreshRef)
                refreshAction = refreshRef
            }
            TopicPickerUi.TopicPickerScreen(
                state, onClose, onTopicSelected, refreshAction as Function0<Unit>, null, composerImpl, 8
            )
        } else {
            composerImpl.skipToGroupEnd()
        }
        // Lets the runtime re-run this content when the scope is invalidated.
        composerImpl.endRestartGroup()?.updateScope(RestartGroupLambda(this, changed, 17))
    }
}
