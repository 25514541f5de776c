/*
 * Holds the state of a form that creates a new chat group or edits an existing one, and saves it
 * through ChatGroupRepository. An optional ChatGroupData, given through the assisted factory,
 * chooses the mode: null starts an empty form, and a group fills the form and later makes submit
 * call updateGroup instead of createGroup. Screens read stateFlow and write through uiState or
 * setPrivateGroup. The group name does not live in a state field but in the NicknameHolder that
 * every copied state shares. Each submit ends in exactly one GroupSaved or GroupSaveFailed on
 * eventFlow.
 */
package unnamed

import androidx.lifecycle.ViewModel
import com.pk.data.network.response.ChatGroupData
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update

/**
 * chatGroup is the only assisted argument. The other dependencies come from injection, and submit
 * uses only repository.
 */
class CreateChatGroupViewModel @AssistedInject constructor(
    /*0*/ @Assisted private val chatGroup: ChatGroupData?,
    /*1*/ private val repository: ChatGroupRepository,
    /*2*/ private val dispatcher: MediaUploader,
    /*3*/ private val userSession: DepositRepository?,
    /*4*/ private val chatSource: ChatMessageSocket,
) : ViewModel() {

    /**
     * The state starts empty with a fresh NicknameHolder. Data class copy reuses that same holder
     * object, so it stays the one name store for the whole life of the view model.
     */
    private val _state = MutableStateFlow(
        CreateChatGroupUiState(
            loading = false,
            remoteConfig = NicknameHolder(),
            groupTag = "",
            isGroupTagSet = false,
            groupCover = null,
            isGroupCoverSet = false,
            customBackground = null,
            announcement = "",
            groupTopic = "",
            isPrivateGroup = false,
            groupId = null
        )
    )

    val stateFlow = _state.asStateFlow()

    /**
     * With a BUFFERED channel, events sent while no screen is collecting wait until one collects.
     * receiveAsFlow gives each event to a single collector.
     */
    private val _eventChannel = Channel<UiAction>(Channel.BUFFERED)
    val eventFlow = _eventChannel.receiveAsFlow()

    init {
        // Only the edit mode fills the form. For a new group the default state stays as it is.
        chatGroup?.let { _chatGroup ->
            _state.update {
                it.copy(
                    groupId = _chatGroup.groupId,
                    groupCover = _chatGroup.groupCover,
                    groupTag = _chatGroup.groupTag,
                    announcement = _chatGroup.announcement,
                    customBackground = _chatGroup.customBg?.takeIf { bg -> bg.isNotEmpty() },
                    groupTopic = _chatGroup.groupTalkTopic,
                    isPrivateGroup = _chatGroup.isPrivateGroup,
                    isGroupTagSet = true,
                    isGroupCoverSet = true
                )
            }

            // The name goes into the shared holder instead of into a copied field. Because copies
            // share the holder, every later state reads this name.
            _state.value.remoteConfig.replaceText(_chatGroup.groupName)
        }
    }

    private val listener = Listener4(this)

    /** The form's state, which the topic picker, talk topic and announcement editors write into. */
    val uiState: MutableStateFlow<CreateChatGroupUiState> get() = _state

    /**
     * Creates the group from the form (or saves the edited one): name, cover, topic, announcement,
     * talk topic, background and the private flag, as ChatGroupRepository takes them. The saved
     * group goes out as [GroupSaved]; a failure as [GroupSaveFailed].
     */
    fun submit() {
        val form = _state.value
        // The loading flag guards against a second save: a tap while a request is running does
        // nothing.
        if (form.loading) return
        _state.update { it.copy(loading = true) }
        viewModelScope.launch {
            // form is a snapshot taken before the launch, so later field edits are not sent. The
            // name, however, is read from the shared holder when the coroutine runs.
            val name = form.remoteConfig.currentValue().toString()
            // runCatching turns any thrown error from the repository into a failed result, so the
            // coroutine always goes on to clear loading and send an event.
            val result = runCatching {
                val groupId = form.groupId
                // A null groupId means the form was opened without a group, so a new group is
                // created. Otherwise the existing id is updated. A missing cover or background is
                // sent as an empty string.
                if (groupId == null) {
                    repository.createGroup(name, form.groupCover.orEmpty(), form.groupTag, form.announcement, form.groupTopic, form.customBackground.orEmpty(), form.isPrivateGroup)
                } else {
                    repository.updateGroup(groupId, name, form.groupCover.orEmpty(), form.announcement, form.groupTag, form.groupTopic, form.customBackground.orEmpty(), form.isPrivateGroup)
                }
            }
            // Loading is cleared before the event is sent, so a screen reacting to a failure can
            // submit again at once.
            _state.update { it.copy(loading = false) }
            val group = result.getOrNull()
            // A result without a group is reported as GroupSaveFailed with the exception's
            // message. That message may be null.
            _eventChannel.send(if (group != null) GroupSaved(group) else GroupSaveFailed(result.exceptionOrNull()?.message))
        }
    }

    fun setPrivateGroup(isPrivate: Boolean) = _state.update { it.copy(isPrivateGroup = isPrivate) }

    /**
     * Callers pass null to create a group, or the group to edit.
     */
    @AssistedFactory
    interface Factory {
        fun create(chatGroup: ChatGroupData?): CreateChatGroupViewModel
    }
}
