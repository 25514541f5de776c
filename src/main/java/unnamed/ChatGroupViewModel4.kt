package unnamed

import androidx.lifecycle.ViewModel
import com.pk.data.network.response.ChatGroupData
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update

class ChatGroupViewModel4 @AssistedInject constructor(
    /*0*/ @Assisted private val chatGroup: ChatGroupData?,
    /*1*/ private val repository: ChatGroupRepository,
    /*2*/ private val dispatcher: MediaUploader,
    /*3*/ private val userSession: DepositRepository?,
    /*4*/ private val chatSource: ChatSource,
) : ViewModel() {

    private val _state = MutableStateFlow(
        UiState(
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

    private val _eventChannel = Channel<UiAction>(Channel.BUFFERED)
    val eventFlow = _eventChannel.receiveAsFlow()

    init {
        // A null group leaves the defaults, so editing starts from a blank, unset group.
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

            // The name is written into the holder's text and not through copy, so it must run
            // after the update above to reach the current state object.
            _state.value.remoteConfig.replaceText(_chatGroup.groupName)
        }
    }

    /**
     * Declared after init, so it is still null while the init block runs.
     */
    private val listener = Listener4(this)
}
