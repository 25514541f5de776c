package com.pk.feature.voice_room.ui.topic_picker

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import com.pk.feature.voice_room.ui.room_create.VoiceRoomCreateFragment
import com.pk.feature.voice_room.ui.topic_picker.view.VoiceRoomTopicModel
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import unnamed.AppLogger
import unnamed.ArgumentDelegate
import unnamed.TopicViewModel
import unnamed.VoiceRoomTopicScreen

/**
 * The room's topic picker, added over the room create form (its Topic row): the topics listed by the
 * server, the one chosen before marked. A topic tapped is written into the form's state and marked;
 * Close or back returns to the form. Written from its Hilt base (no injected fields), its injector
 * and its callers (LambdaDispatcher5 cases 15 and 20).
 */
@AndroidEntryPoint
class VoiceRoomTopicFragment : Hilt_VoiceRoomTopicFragment() {

    /** The topic chosen before; "" for none. */
    var topicId: String by ArgumentDelegate()

    /** The create form that opened the picker; the chosen topic is written into its view model. */
    var createFragment: VoiceRoomCreateFragment? = null

    private val viewModel by viewModels<TopicViewModel>(extrasProducer = {
        defaultViewModelCreationExtras.withCreationCallback<TopicViewModel.Factory> { factory -> factory.create(topicId) }
    })

    @Composable
    override fun composeContent() {
        val uiState by viewModel.uiState.collectAsState()
        BackHandler { parentFragmentManager.popBackStack() }
        VoiceRoomTopicScreen(uiState, { parentFragmentManager.popBackStack() }, ::onTopicSelected)
    }

    /** LambdaDispatcher5 case 20. */
    private fun onTopicSelected(model: VoiceRoomTopicModel) {
        val createFragment = createFragment
        // The topic is written into the create screen's state only if that screen is still
        // linked; the select task is launched in either case.
        if (createFragment != null) {
            val createViewModel = createFragment.viewModel
            val topicId = model.id
            AppLogger.debug("onTopicSelected $topicId")
            createViewModel.onRoomTopicChanged(topicId)
        }
        viewModel.selectTopic(model)
    }

    companion object
}
