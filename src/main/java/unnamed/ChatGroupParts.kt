package unnamed

import com.pk.feature.player_profile.guardian.GuardianBottomSheetDialogFragment
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.clearText
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pk.data.network.response.ChatGroupData
import com.pk.model.AdData
import com.pk.data.network.response.RedEnvelopeData
import com.pk.feature.chat_group.red_envelope.reward.RedEnvelopeRewardDialog
import com.pk.feature.chat_group.red_envelope.setting.RedEnvelopeSettingDialog
import androidx.core.os.bundleOf
import com.pk.feature.chat_group.chat_group_list.create_chat_group.group_talk_topic.GroupTalkTopicFragment
import com.pk.feature.report.api.model.ReportSource
import com.pk.feature.chat_group.ChatGroupFragment
import com.pk.feature.chat_group.member_manage.presentation.GroupMemberManageFragment
import com.pk.feature.chat_group.owner_menu.OwnerMenuDialog
import com.pk.feature.chat_group.welcome_setting.GroupWelcomeSettingFragment
import com.pk.feature.chat_group.chat_group_list.create_chat_group.CreateChatGroupFragment
import com.pk.playone.R
import android.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.util.UUID
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/** The group screen's states that are chat effects (ShowJoinGroup) or chat events (ShowChatGroup). */
interface ChatEffect
interface ChatUiEvent

/** The group screen's first state, while the group is read. */
data object ShowLoading : ChatEffect

/** The group screen's one-off events: a failure to show as a toast. */
data class ChatGroupError(val message: String?) : ChatUiEvent

/**
 * The group screen's view model (the fragment's `ChatGroupViewModel`; the tree's class of that name
 * is the group menu's): it reads the group (GET /api/group/v1/detail) and shows the chat to a
 * member, else the join screen; [join] applies (POST /api/group/v1/apply) and reads the group
 * again. Built by `ChatGroupItemAction` 0 from the group id, as `ChatGroupClickHandler` 0 does.
 */
class ChatGroupViewModel6 @AssistedInject constructor(
    @Assisted private val groupId: String,
    private val repository: ChatGroupRepository,
    private val chatRepository: ChatRepository,
) : ViewModel() {
    private val state = MutableStateFlow<Any>(ShowLoading)
    val chatGroupUiState: StateFlow<Any> = state.asStateFlow()

    private val events = Channel<ChatUiEvent>(Channel.BUFFERED)
    val uiEvent = events.receiveAsFlow()

    init {
        viewModelScope.launch { loadGroup() }
    }

    private suspend fun loadGroup() {
        runCatching { repository.getGroupDetail(groupId) }
            .onSuccess { group ->
                if (group == null) events.send(ChatGroupError(null))
                else state.value = if (group.isMember) ShowChatGroup(group) else ShowJoinGroup(group)
            }
            .onFailure { events.send(ChatGroupError(it.message)) }
    }

    /** A guest is sent to sign-in by the caller; a member-to-be applies and the group is read again. */
    fun join() {
        if (chatRepository.isGuest()) return
        viewModelScope.launch {
            runCatching { repository.applyToGroup(groupId) }.onFailure { events.send(ChatGroupError(it.message)) }
            loadGroup()
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(groupId: String): ChatGroupViewModel6
    }
}

/**
 * A member's group chat (the fragment's `ChatRepository`, another class than the socket factory of
 * that name): the newest 50 messages through GroupMessageRepository (the server's page stored in
 * group_messages, then read back newest first); a text goes out with [sendText] (format "text") over
 * the message socket and the list is read again; a message pushed to the group is stored and the
 * list read again; [release] ends its work when the screen goes. The group's ads ([ads]): the
 * chat-group banners and, unless the user closed one, the floating ad (ChatStateLambda cases 0, 7
 * and 12, whose view model is this one).
 */
class GroupChatViewModel @AssistedInject constructor(
    @Assisted val groupData: ChatGroupData,
    private val messageRepository: GroupMessageRepository,
    private val groups: ChatGroupRepository,
    private val inboxController: AdRepository,
) : ViewModel() {
    val scope: CoroutineScope get() = viewModelScope
    val workContext: CoroutineContext = Dispatchers.IO

    private val messageList = MutableStateFlow<List<ChatGroupEvent>>(emptyList())
    val messages: StateFlow<List<ChatGroupEvent>> = messageList.asStateFlow()
    val input = TextFieldState()

    private val newMessagePrompt = MutableStateFlow(false)
    val isNewMessagePromptShowing: StateFlow<Boolean> = newMessagePrompt.asStateFlow()

    private var loadJob: Job? = null

    private val adState = MutableStateFlow(GroupChatAds())
    val ads: StateFlow<GroupChatAds> = adState.asStateFlow()

    init {
        reload()
        viewModelScope.launch { loadBanners() }
        viewModelScope.launch { loadFloatingAd() }
        // A message pushed to the group is stored and the list read again (GroupChatCollector 3).
        viewModelScope.launch {
            messageRepository.observeGroupMessages(groupData.groupId).collect { event ->
                messageRepository.insertGroupMessageEntity(GroupMessageEntityMapper.toEntity(event))
                messageList.value = messageRepository.queryGroupMessagesBefore(groupData.groupId, 50, "", null)
            }
        }
    }

    fun reload() {
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            messageList.value = messageRepository.queryGroupMessagesBefore(groupData.groupId, 50, "", null)
        }
    }

    /** Sends the typed text, clears the input and reads the list again; blank input sends nothing. */
    fun sendText() {
        val text = input.text.toString()
        if (text.isBlank()) return
        input.clearText()
        viewModelScope.launch {
            messageRepository.sendGroupMessage(null, null, null, groupData.groupId, UUID.randomUUID().toString(), text, "text")
            messageList.value = messageRepository.queryGroupMessagesBefore(groupData.groupId, 50, "", null)
        }
    }

    /** Opens a red envelope of the group; what was received goes to [onOpened] (a failure is logged). */
    fun openEnvelope(envelopeId: String, onOpened: (RedEnvelopeData) -> Unit) {
        viewModelScope.launch {
            runCatching { groups.openEnvelope(groupData.groupId, envelopeId) }
                .onSuccess { it?.let(onOpened) }
                .onFailure { AppLogger.error(it, "open envelope failed") }
        }
    }

    private suspend fun loadBanners() {
        val banners = inboxController.fetchList(AdPlacement.CHAT_GROUP)
        adState.update {
            it.copy(banners = banners)
        }
    }

    private suspend fun loadFloatingAd() {
        val inbox = inboxController
        // The floating-ad flag is read on the IO dispatcher; when it is off, the banner is
        // hidden and no ad is fetched.
        val adEnabled: Boolean = withContext(inbox.dispatchers.io) { inbox.isFloatingAdEnabled() }
        if (!adEnabled) {
            adState.update { it.copy(isAdBannerVisible = false) }
            return
        }
        val adData: AdData? = inbox.getAd(AdPlacement.CHAT_GROUP_FLOATING)
        adState.update {
            it.copy(
                isAdBannerVisible = adData != null,
                adData = adData
            )
        }
    }

    /** Closes the floating ad for good (the flag is saved), then hides it. */
    fun closeFloatingAd() {
        viewModelScope.launch {
            val inbox = inboxController
            withContext(inbox.dispatchers.io) { inbox.setFloatingAdClosed(true) }

            adState.update { it.copy(isAdBannerVisible = false) }
        }
    }

    fun setNewMessagePrompt(showing: Boolean) {
        newMessagePrompt.value = showing
    }

    /** Stops the list's loading; the screen is going. */
    fun release() {
        loadJob?.cancel()
    }

    @AssistedFactory
    interface Factory {
        fun create(groupData: ChatGroupData): GroupChatViewModel
    }
}

class ChatGroupViewModel6Factory(private val provider: ComponentProvider) : ChatGroupViewModel6.Factory {
    override fun create(groupId: String) = ChatGroupViewModel6(
        groupId,
        provider.component.chatGroupRepositoryProvider.get() as ChatGroupRepository,
        provider.component.createStateMachine(),
    )
}

class GroupChatViewModelFactory(private val provider: ComponentProvider) : GroupChatViewModel.Factory {
    override fun create(groupData: ChatGroupData) =
        GroupChatViewModel(
            groupData, provider.component.groupMessageRepositoryProvider.get() as GroupMessageRepository,
            provider.component.chatGroupRepositoryProvider.get() as ChatGroupRepository,
            provider.component.createPreferenceStore(),
        )
}

/** The group chat's ads: the chat-group banners, and the floating ad while it is visible. */
data class GroupChatAds(
    val banners: List<AdData> = emptyList(),
    val isAdBannerVisible: Boolean = false,
    val adData: AdData? = null,
)

/** Launches [block] in [scope] on [context] (the fragment's last task on its chat). */
fun launchTask(scope: CoroutineScope, context: CoroutineContext, block: suspend (CoroutineScope) -> Unit): Job =
    scope.launch(context) { block(this) }

/** The group chat's tasks; kind 5, the one the screen's end launches, reads the list a last time so it is stored. */
class ChatRepositoryTask(
    private val repository: GroupChatViewModel,
    private val continuation: Continuation<Unit>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        AppLogger.debug("ChatRepositoryTask $kind ${repository.groupData.groupId}")
    }
}

/**
 * The group screen's view-model creation callback and its item actions, numbered as in
 * ChatGroupClickHandler (their fuller form, left out): 0 builds the view model from the fragment's
 * group id; 2 previews an image; 4 opens a user's profile; 5 opens an ad's link, 7 a redirect link
 * (both through the AppNavigator's "ad_link_redirect_data"); 8 opens the owner menu for the group,
 * in this fragment's child manager (the menu closes the group screen once the group is deleted);
 * 3 opens a user's guardian sheet (ChatGroupClickHandler's GuardianDialogLauncher). The
 * notification toggle (1) and the H5 page (6) have no built class yet and only log.
 */
internal class ChatGroupItemAction(private val fragment: ChatGroupFragment, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? = when (kind) {
        0 -> (arg as ChatGroupViewModel6.Factory).create(fragment.groupId)
        2 -> fragment.userSession.open(fragment.parentFragmentManager, fragment.containerId, listOf(arg as String), 0)
        3 -> GuardianBottomSheetDialogFragment.show(fragment.childFragmentManager, arg as String)
        4 -> fragment.openProfile(arg as String)
        5 -> (arg as AdData).jumpUrl?.let { link -> fragment.activity?.let { fragment.prizeDependency.navigate(it, "ad_link_redirect_data", link) } }
        7 -> fragment.activity?.let { fragment.prizeDependency.navigate(it, "ad_link_redirect_data", arg as String) }
        8 -> OwnerMenuDialog.show(fragment.childFragmentManager, arg as ChatGroupData)
        else -> AppLogger.debug("ChatGroupItemAction $kind $arg")
    }
}

/** The group chat's creation callback: case 0 builds it for the group shown. */
internal class ChatGroupRepositoryCallback(private val kind: Int, private val fragment: ChatGroupFragment, private val state: ShowChatGroup) : (GroupChatViewModel.Factory) -> GroupChatViewModel {
    override fun invoke(factory: GroupChatViewModel.Factory): GroupChatViewModel = factory.create(state.groupData)
}

/**
 * The group screen's plain actions: 0 and 3 close it (the join screen's and the chat's back); 4, the
 * chat's "..." (this build's reading), opens the group manage menu.
 */
internal class ChatGroupAction(private val fragment: ChatGroupFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0, 3 -> FragmentUtils.findHost(fragment)?.popBackStack()
            4 -> showGroupManageMenu(fragment)
            else -> AppLogger.debug("ChatGroupAction $kind")
        }
    }
}

/** The group manage menu's actions, in a fixed order (GroupManageViewModel's list, ChatRoomSyncBlock 19). */
enum class GroupManageAction(val label: Int) {
    Edit(R.string.edit_group_title),
    WelcomeSetting(R.string.group_welcome_message_title),
    Members(R.string.group_member_manage_title),
    Dismiss(R.string.cancel),
}

/**
 * The group manage menu (its rows as SkillItemLambda's group-menu variant has them; the menu's host
 * has no file, so it is a plain list dialog): Edit opens the group's edit form, the welcome message
 * its setting with the group's current message, Members the member management; Dismiss closes it.
 */
private fun showGroupManageMenu(fragment: ChatGroupFragment) {
    val groupData = (ViewModelProvider(fragment)[ChatGroupViewModel6::class.java].chatGroupUiState.value as? ShowChatGroup)?.groupData
    val actions = GroupManageAction.entries
    AlertDialog.Builder(fragment.requireContext()).setItems(actions.map { fragment.getString(it.label) }.toTypedArray()) { _, which ->
        when (actions[which]) {
            GroupManageAction.Edit -> CreateChatGroupFragment.show(fragment.parentFragmentManager, groupData)
            GroupManageAction.WelcomeSetting -> GroupWelcomeSettingFragment.show(fragment.parentFragmentManager, fragment.groupId, groupData?.welcomeMessage.orEmpty())
            GroupManageAction.Members -> GroupMemberManageFragment.show(fragment.parentFragmentManager, fragment.containerId, fragment.groupId)
            GroupManageAction.Dismiss -> Unit
        }
    }.show()
}

/**
 * The chat's two-argument actions, numbered as in ChatGroupActionHandler (their fuller form, still
 * out): 0 reports the group (target id, detail); 2 shows an opened red envelope's reward (data,
 * type), in this fragment's child manager (the dialog's redirect reads its parent); 3 opens the
 * talk topic editor in edit mode for (group id, topic); 4 opens the red envelope form (group id,
 * voice-room option). The message actions (1) only log.
 */
internal class ChatGroupPairAction(private val fragment: ChatGroupFragment, private val kind: Int, private val flags: Int) : (Any?, Any?) -> Unit {
    override fun invoke(first: Any?, second: Any?) {
        when (kind) {
            0 -> ReportNavigator().open(fragment.parentFragmentManager, ReportSource.Default(first as String, ReportSourceType.Group, second as String?))
            2 -> RedEnvelopeRewardDialog.show(fragment.childFragmentManager, first as RedEnvelopeData, second as ChatGroupRedEnvelopeType)
            4 -> RedEnvelopeSettingDialog.show(fragment.parentFragmentManager, fragment.containerId, first as String, second as Boolean)
            3 -> {
                val editor = GroupTalkTopicFragment()
                editor.arguments = bundleOf("groupId" to first as String, "talkTopic" to second as String, "isStandaloneMode" to true)
                addFragment(fragment.parentFragmentManager, editor, fragment.containerId, "GroupTalkTopicFragment")
            }
            else -> AppLogger.debug("ChatGroupPairAction $kind $first $second")
        }
    }
}

/** The chat's menu actions; nothing shows their bodies. */
internal class ChatGroupMenuAction(private val kind: Int, private val fragment: ChatGroupFragment) : (Any?) -> Unit {
    override fun invoke(arg: Any?) = AppLogger.debug("ChatGroupMenuAction $kind $arg")
}

/** The chat's actions on its view model: 0 sends the typed text; the others only log. */
internal class ChatRepositoryAction(private val fragment: ChatGroupFragment, private val repository: GroupChatViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> repository.sendText()
            else -> AppLogger.debug("ChatRepositoryAction $kind")
        }
    }
}

/** The chat's item actions on its view model; nothing shows their bodies. */
internal class ChatRepositoryItemAction(private val kind: Int, private val fragment: ChatGroupFragment, private val repository: GroupChatViewModel) : (Any?) -> Unit {
    override fun invoke(arg: Any?) = AppLogger.debug("ChatRepositoryItemAction $kind $arg")
}

/** The join screen's actions on the group view model: 29 joins. */
class ChatGroupViewModelAction(private val kind: Int, private val viewModel: Lazy<ChatGroupViewModel6>) : () -> Unit {
    override fun invoke() {
        when (kind) {
            29 -> viewModel.value.join()
            else -> AppLogger.debug("ChatGroupViewModelAction $kind")
        }
    }
}

/** The group screen's event handler: kind 20 shows an error as a toast. */
internal class ChatGroupEventHandler(
    private val fragment: ChatGroupFragment,
    private val continuation: Continuation<Unit>?,
    private val kind: Int,
) : suspend (ChatUiEvent) -> Unit {
    override suspend fun invoke(event: ChatUiEvent) {
        if (event is ChatGroupError) {
            android.widget.Toast.makeText(fragment.requireContext(), event.message ?: "", android.widget.Toast.LENGTH_SHORT).show()
        }
    }
}

/** The member list's adapter, a slot ChatGroupFragment keeps (null); no file shows it filled. */
class MemberListAdapter
