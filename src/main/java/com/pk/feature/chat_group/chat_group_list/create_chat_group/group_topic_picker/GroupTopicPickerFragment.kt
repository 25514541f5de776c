package com.pk.feature.chat_group.chat_group_list.create_chat_group.group_topic_picker

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import kotlinx.coroutines.flow.update
import unnamed.createChatGroupForm
import unnamed.AppLogger
import unnamed.ArgumentDelegate
import unnamed.GroupTopicPickerDismisser
import unnamed.GroupTopicPickerViewModel
import unnamed.GroupTopicUiModel
import unnamed.TopicPickerScreen

@AndroidEntryPoint
class GroupTopicPickerFragment : Hilt_GroupTopicPickerFragment() {

    companion object

    // The topic chosen before; absent when none was (ActionDispatcher case 12 reads it or null).
    var prevSelectedTopic: String? by ArgumentDelegate()

    // The view model made through the creation callback (ActionDispatcher case 12) with the topic
    // chosen before, "" for none.
    private val viewModel by viewModels<GroupTopicPickerViewModel>(extrasProducer = {
        defaultViewModelCreationExtras.withCreationCallback<GroupTopicPickerViewModel.Factory> { factory ->
            factory.create(prevSelectedTopic ?: "")
        }
    })

    @Composable
    override fun composeContent() {
        // The picker state comes from stateFlow, and reading its value ties recomposition to each
        // emission.
        val uiState = viewModel.stateFlow.collectAsState()
        val backAction = remember(this) { GroupTopicPickerDismisser(this, 0) }
        BackHandler(onBack = { backAction.invoke() })
        val closeAction = remember(this) { GroupTopicPickerDismisser(this, 1) }
        TopicPickerScreen(
            uiState.value,
            { closeAction.invoke() },
            remember(this, viewModel) { { topic: GroupTopicUiModel -> onTopicSelected(topic) } },
            viewModel::refresh,
            null
        )
    }

    /**
     * DispatchingLambda case 4: the chosen topic is logged, written into the create form's state
     * (when a create form opened the picker) and marked.
     */
    private fun onTopicSelected(topic: GroupTopicUiModel) {
        AppLogger.debug("onGroupTopicSelected " + topic.title)
        createChatGroupForm()?.viewModel?.uiState?.update { it.copy(groupTag = topic.title) }
        viewModel.selectTopic(topic.title)
    }
}
