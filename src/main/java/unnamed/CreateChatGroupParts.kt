package unnamed

import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.setTextAndPlaceCursorAtEnd
import androidx.compose.runtime.snapshots.Snapshot
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.pk.playone.R
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import dagger.hilt.android.lifecycle.withCreationCallback
import com.pk.data.network.response.ChatGroupData
import com.pk.feature.chat_group.chat_group_list.create_chat_group.CreateChatGroupFragment
import com.pk.feature.chat_group.chat_group_list.create_chat_group.group_talk_topic.GroupTalkTopicFragment

/**
 * The create/edit group form's state, in the order its readers copy it (`ActionRunner` 25 passes
 * the eleven fields positionally): the name lives in [remoteConfig]'s text.
 */
data class CreateChatGroupUiState(
    val loading: Boolean,
    val remoteConfig: NicknameHolder,
    val groupTag: String,
    val isGroupTagSet: Boolean,
    val groupCover: String?,
    val isGroupCoverSet: Boolean,
    val customBackground: String?,
    val announcement: String,
    val groupTopic: String,
    val isPrivateGroup: Boolean,
    val groupId: String?,
)

/** A text input's state: the form's group name and the announcement editor's text. */
class NicknameHolder(val textState: TextFieldState = TextFieldState()) {
    fun replaceText(text: String) = textState.setTextAndPlaceCursorAtEnd(text)

    /** The text as it is now, read outside any composition. */
    fun currentValue(): CharSequence = Snapshot.withoutReadObservation { textState.text }
}

/** The create-group view model's one-off events. */
sealed interface UiAction

/** The server created or updated the group. */
data class GroupSaved(val group: ChatGroupData) : UiAction

/** The save failed; the form stays open. */
data class GroupSaveFailed(val message: String?) : UiAction

/** The create view model's listener field (declared after its init block); no file shows more of it. */
class Listener4(val viewModel: CreateChatGroupViewModel)

/** Which of the form's two pictures a pick is for. */
sealed interface ImagePickTarget
data object CoverImageTarget : ImagePickTarget
data object BackgroundImageTarget : ImagePickTarget

/** CreateChatGroupFragment's assisted factory (DependencyModule's assisted map). */
class CreateChatGroupViewModelFactory(private val provider: ComponentProvider) : CreateChatGroupViewModel.Factory {
    override fun create(chatGroup: ChatGroupData?): CreateChatGroupViewModel {
        val component = provider.component
        return CreateChatGroupViewModel(
            chatGroup,
            component.chatGroupRepositoryProvider.get() as ChatGroupRepository,
            component.userProfileManagerProvider.get() as MediaUploader,
            null,
            component.feedViewModelProvider.get() as ChatMessageSocket,
        )
    }
}

/** A fragment's merged click actions; kind 11 closes the fragment (the create form's back arrow). */
class FragmentAction(private val kind: Int, private val fragment: Fragment) : () -> Unit {
    override fun invoke() {
        when (kind) {
            11 -> FragmentUtils.findHost(fragment)?.popBackStack()
            else -> AppLogger.debug("FragmentAction $kind")
        }
    }
}

/** The form's talk-topic row: opens the talk topic editor for (group id, current topic) in create mode. */
class CreateChatGroupBiCallback(private val fragment: CreateChatGroupFragment) : (String?, String) -> Unit {
    override fun invoke(groupId: String?, talkTopic: String) {
        val editor = GroupTalkTopicFragment()
        editor.arguments = bundleOf("groupId" to groupId, "talkTopic" to talkTopic, "isStandaloneMode" to false)
        addFragment(fragment.parentFragmentManager, editor, R.id.overlayFragmentContainer, "GroupTalkTopicFragment")
    }
}

/**
 * A fragment's view-model extras: its default creation extras with [callback] as Hilt's creation
 * callback, which receives the view model's assisted factory.
 */
class ExtrasProducerLambda(
    private val kind: Int,
    private val fragment: Fragment,
    private val callback: (Any) -> Any?,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras =
        fragment.defaultViewModelCreationExtras.withCreationCallback<Any> { callback(it) as ViewModel }
}

/**
 * The create form that opened this editor: its parent fragment, else the form in the same fragment
 * manager (OpenGroupOverlayAction adds the editors beside the form, over the overlay container).
 */
fun Fragment.createChatGroupForm(): CreateChatGroupFragment? =
    parentFragment as? CreateChatGroupFragment
        ?: parentFragmentManager.findFragmentByTag("CreateChatGroupFragment") as? CreateChatGroupFragment

/** The group editors' assisted factories (DependencyModule's assisted map), each on the group repository. */
class GroupTopicPickerViewModelFactory(private val provider: ComponentProvider) : GroupTopicPickerViewModel.Factory {
    override fun create(selectedTopic: String) =
        GroupTopicPickerViewModel(selectedTopic, provider.component.chatGroupRepositoryProvider.get() as ChatGroupRepository)
}

class GroupTalkTopicViewModelFactory(private val provider: ComponentProvider) : GroupTalkTopicViewModel.Factory {
    override fun create(groupId: String?, talkTopic: String) =
        GroupTalkTopicViewModel(groupId, talkTopic, provider.component.chatGroupRepositoryProvider.get() as ChatGroupRepository)
}

class GroupWelcomeSettingViewModelFactory(private val provider: ComponentProvider) : GroupWelcomeSettingViewModel.Factory {
    override fun create(groupId: String, originalWelcomeMsg: String) =
        GroupWelcomeSettingViewModel(groupId, originalWelcomeMsg, provider.component.chatGroupRepositoryProvider.get() as ChatGroupRepository)
}
