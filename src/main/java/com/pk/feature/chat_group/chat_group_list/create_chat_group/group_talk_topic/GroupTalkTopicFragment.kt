package com.pk.feature.chat_group.chat_group_list.create_chat_group.group_talk_topic

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import kotlinx.coroutines.flow.update
import unnamed.createChatGroupForm
import unnamed.ArgumentDelegate
import unnamed.CollectEvents
import unnamed.FragmentUtils
import unnamed.GroupTalkTopicUiState
import unnamed.GroupTalkTopicViewModel
import unnamed.TalkTopicScreen

@AndroidEntryPoint
class GroupTalkTopicFragment : Hilt_GroupTalkTopicFragment() {

    companion object

    // Null while the group is being created (the create screen opens it with no group yet).
    val groupId: String? by ArgumentDelegate()
    val talkTopic: String by ArgumentDelegate()
    // Set when opened from a group's menu (edit mode: the topic is saved to the group).
    val isStandaloneMode: Boolean by ArgumentDelegate()

    // The view model made through the creation callback (ActionDispatcher case 11) with the
    // arguments held by this fragment.
    private val viewModel by viewModels<GroupTalkTopicViewModel>(extrasProducer = {
        defaultViewModelCreationExtras.withCreationCallback<GroupTalkTopicViewModel.Factory> { factory ->
            factory.create(groupId, talkTopic)
        }
    })

    @Composable
    override fun composeContent() {
        val uiState = viewModel.uiState.collectAsState()
        // A saved topic closes the screen.
        CollectEvents(viewModel::uiEvent) { close() }
        BackHandler { close() }
        TalkTopicScreen(
            uiState.value,
            remember(this) { { close() } },
            remember(this, viewModel, uiState) { { confirm(uiState.value) } },
            null
        )
    }

    private fun close() {
        FragmentUtils.findHost(this)?.popBackStack()
    }

    /**
     * The topic is read from the input at the moment of the click. In edit mode it is saved through
     * the view model for this fragment's group; otherwise it is written into the create form's
     * state (when a create form opened it) and the screen closes.
     */
    private fun confirm(state: GroupTalkTopicUiState) {
        val topic = state.talkTopicState.text.toString()
        val groupId = groupId
        if (isStandaloneMode && groupId != null) {
            viewModel.saveTalkTopic(groupId, topic)
        } else {
            createChatGroupForm()?.viewModel?.uiState?.update { it.copy(groupTopic = topic) }
            close()
        }
    }
}
