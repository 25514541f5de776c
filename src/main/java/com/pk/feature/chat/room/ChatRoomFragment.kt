/*
 * Runs a one-to-one chat screen as a Hilt-injected fragment whose Compose content is built from
 * the DirectChatViewModel's UI state and settings. The composed header, message list, input bar,
 * overlay and pivot section receive the fragment itself as their callback. Clicks on links, users,
 * images, invitations and the record and photo buttons therefore come back here, and each either
 * calls a navigator with parentFragmentManager and containerId or is forwarded to the view model.
 * In the other direction, the view model emits UI events, image-source choices and voice player
 * events, which composeContent collects and turns into dialogs, navigation or further view model
 * calls. The photo picker and taker launchers are registered in onViewCreated, before the album or
 * camera choice that the image result flow asks for can be served.
 */
package com.pk.feature.chat.room

import android.Manifest
import android.app.AlertDialog
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.fondesa.kpermissions.anyDenied
import com.fondesa.kpermissions.coroutines.sendSuspend
import com.fondesa.kpermissions.extension.permissionsBuilder
import com.pk.feature.report.api.model.ReportSource
import com.pk.feature.chat.room.gift_panel.ChatRoomGiftPanelFragment
import com.pk.feature.my_profile.recommend_game.RecommendGameFragment
import com.pk.media_picker.model.ImageResult
import com.pk.model.ChatRoomEntryPoint
import com.pk.model.MainNavDest
import com.pk.playone.R
import dialogs.showAlertDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import javax.inject.Inject
import unnamed.AnalyticsTracker
import unnamed.AppNavigator
import unnamed.ArgumentDelegate
import unnamed.AudioPlayer
import unnamed.ChannelingAnalyticsChannel
import unnamed.ChargeNavigator
import unnamed.ChatRoomActionListener
import unnamed.ChatRoomCallback
import unnamed.ChatRoomHeader
import unnamed.ChatRoomInputBar
import unnamed.ChatRoomMessageList
import unnamed.ChatRoomOverlay
import unnamed.ChatRoomPager
import unnamed.ChatRoomPivotSection
import unnamed.DirectChatViewModel
import unnamed.CollectFlowWithLifecycle
import unnamed.CreateVoiceRoomType
import unnamed.Cyan
import unnamed.DecorationNavigator
import unnamed.DecorationPage
import unnamed.DeepLinkType
import unnamed.DefaultCorner
import unnamed.FreeTrialNavigator
import unnamed.GiftNavigator
import unnamed.Gold
import unnamed.GuildNavigator
import unnamed.ImageSource
import unnamed.LifecycleEffects
import unnamed.LinkType
import unnamed.LoginNavigator
import unnamed.MyProfileNavigator
import unnamed.NobleNavigator
import unnamed.PermissionChecker
import unnamed.PhotoPicker
import unnamed.PhotoPreviewNavigator
import unnamed.PhotoTaker
import unnamed.PlayerProfileNavigator
import unnamed.PrimaryMuted
import unnamed.QuickOrderNavigator
import unnamed.ReportNavigator
import unnamed.ReportType
import unnamed.ScaffoldParams
import unnamed.ScreenCallback2
import unnamed.TagShape
import unnamed.VisitorType
import unnamed.VoicePlayerDelegateUiEvent
import unnamed.VoiceRoomNavigator
import unnamed.WebNavigator
import unnamed.argument
import unnamed.chatRoomEnterBlock
import unnamed.hideKeyboard
import unnamed.logger
import unnamed.navigateToChatRoom
import unnamed.pickChatRoomImage
import unnamed.nullableArgument
import unnamed.showPermissionDeniedDialog

/**
 * The screen's arguments are read through property delegates over the fragment's arguments.
 * containerId is the layout container that the fragment-based navigators use to place the next
 * screen.
 */
@AndroidEntryPoint
class ChatRoomFragment: Hilt_ChatRoomFragment(), ChatRoomCallback, ChatRoomActionListener, ScreenCallback2 {

    @Inject
    lateinit var analyticsHelper: AnalyticsTracker

    @Inject
    lateinit var photoPicker: PhotoPicker

    @Inject
    lateinit var photoTaker: PhotoTaker

    /**
     * Receives the visitor friend-click event from navigateToChat and any Long dispatch id carried
     * by a voice room dispatch link.
     */
    @Inject
    lateinit var analyticsChannel: ChannelingAnalyticsChannel

    @Inject
    lateinit var preferences: SharedPreferences

    @Inject
    lateinit var appNavigator: AppNavigator

    @Inject
    lateinit var audioPlayer: AudioPlayer

    @Inject
    lateinit var chargeNavigator: ChargeNavigator

    @Inject
    lateinit var decorationNavigator: DecorationNavigator

    @Inject
    lateinit var giftNavigator: GiftNavigator

    @Inject
    lateinit var nobleNavigator: NobleNavigator

    @Inject
    lateinit var permissionChecker: PermissionChecker

    @Inject
    lateinit var photoPreviewNavigator: PhotoPreviewNavigator

    @Inject
    lateinit var quickOrderNavigator: QuickOrderNavigator

    @Inject
    lateinit var reportNavigator: ReportNavigator

    @Inject
    lateinit var tracker: AnalyticsTracker

    @Inject
    lateinit var voiceRoomNavigator: VoiceRoomNavigator

    @Inject
    lateinit var webNavigator: WebNavigator

    @Inject
    lateinit var freeTrialNavigator: FreeTrialNavigator

    @Inject
    lateinit var playerProfileNavigator: PlayerProfileNavigator

    @Inject
    lateinit var myProfileNavigator: MyProfileNavigator

    @Inject
    lateinit var guildNavigator: GuildNavigator

    @Inject
    lateinit var loginNavigator: LoginNavigator

    val containerId: Int by ArgumentDelegate()
    /**
     * The chat partner's id, which defaults to the empty string when absent; it is also the
     * recipient passed to ChatRoomGiftPanelFragment.show.
     */
    val userId: String by argument("")
    val senderName: String by argument("")
    val sessionId: String? by nullableArgument()
    val isOfficial: Boolean by argument(false)
    val isGM: Boolean? by nullableArgument()
    val isBlocked: Boolean by argument(false)
    /**
     * Passed to viewModel.onScreenEnter the first time the composable runs.
     */
    val shouldBringUpGiftPanel: Boolean by argument(false)
    val fromEntryPoint: ChatRoomEntryPoint by ArgumentDelegate()

    // The arguments (ChatViewModelArgs: userId, sessionId, isOfficial) reach the view model as
    // the fragment's arguments in its SavedStateHandle.
    val viewModel by viewModels<DirectChatViewModel>(factoryProducer = { defaultViewModelProviderFactory })

    /**
     * The screen callback's reload passes true to the view model's reload.
     */
    override fun onReload() {
        viewModel.reload(true)
    }

    /**
     * Routes a tapped link. WEB opens the page in the hosting activity. DEEP_LINK looks up the
     * DeepLinkType whose value equals the link string, so a null or unknown link matches no entry
     * and does nothing. Arguments are read from args by fixed keys and cast with as?, so a value
     * of another type is treated like a missing one.
     */
    fun handleLinkClick(linkType: LinkType, link: String?, args: Map<String, Any?>?) {
        logger.i("on link click. linkType:$linkType, link:$link")

        when (linkType) {
            LinkType.WEB -> {
                webNavigator.openWebPage(requireActivity(), link)
            }
            LinkType.DEEP_LINK -> {
                DeepLinkType.entries.find { it.value == link }?.let { type -> when(type) {
                    DeepLinkType.USER_PROFILE -> {
                        val userId = args?.get("user_id") as? String
                        // The return leaves handleLinkClick as a whole, because it sits inside the
                        // inline let lambda.
                        if (userId == null) {
                            logger.w("navigate to user profile with userId == null")
                            return
                        }
                        navigateToUserProfile(userId)
                    }
                    DeepLinkType.FREE_TRIAL -> {
                        // The keyboard is closed before each fragment navigation so it does not
                        // stay over the next screen.
                        hideKeyboard()
                        freeTrialNavigator(parentFragmentManager, containerId)
                    }
                    DeepLinkType.QUICK_ORDER -> {
                        hideKeyboard()
                        quickOrderNavigator(parentFragmentManager, containerId)
                    }
                    DeepLinkType.GROUP -> {
                        val groupId = args?.get("group_id") as? String
                        if (groupId == null) {
                            logger.w("navigate to group with groupId == null")
                            return
                        }
                        // If the fragment is not attached to an activity, no navigation happens.
                        activity?.let {
                            appNavigator.startMainAtDestination(it, MainNavDest.Group(groupId, true))
                        }

                    }
                    DeepLinkType.CHARGE -> chargeNavigator.openCharge(requireActivity())
                    DeepLinkType.MY_DECORATE -> {
                        hideKeyboard()
                        decorationNavigator.navigate(parentFragmentManager, containerId, DecorationPage.MyDecoration)
                    }
                    DeepLinkType.NOBLE -> {
                        hideKeyboard()
                        nobleNavigator(parentFragmentManager, containerId, null)
                    }
                    DeepLinkType.VOICE_ROOM_DISPATCH -> {
                        // A missing or non-String "room_id" aborts the navigation with a warning.
                        val roomId = args?.get("room_id") as? String
                        if (roomId == null) {
                            logger.w("navigate to voice room with roomId == null")
                            return
                        }
                        // The dispatch id is recorded only when it is a Long. For example, a boxed
                        // Int of 5 fails the as? Long cast and is skipped, while navigation to the
                        // room still goes ahead.
                        args?.get("dispatch_id").let {
                            (it as? Long)?.let {
                                analyticsChannel.onValue(it)
                            }
                        }
                        activity?.let {
                            appNavigator.startMainAtDestination(it, MainNavDest.VoiceRoom(roomId, CreateVoiceRoomType.DispatchHelper))
                        }
                    }
                    DeepLinkType.GUILD_INFO -> {
                        val guildId = args?.get("guild_id") as? String
                        // A missing guild id silently skips navigation, with no warning logged,
                        // unlike the profile, group and voice room cases.
                        if (guildId != null) {
                            hideKeyboard()
                            guildNavigator.guildInfo(
                                parentFragmentManager, containerId, guildId,
                                true
                            )
                        }
                    }
                    DeepLinkType.GUILD_LIST -> {
                        hideKeyboard()
                        guildNavigator.navGuildList(parentFragmentManager, containerId)
                    }
                    DeepLinkType.CREATE_GUILD_SUCCESS -> {
                        val id = args?.get("guild_id") as? String
                        if(id != null) {
                            hideKeyboard()
                            guildNavigator.navGuildSuccess(parentFragmentManager, containerId, id)
                        }
                    }
                    // These two link types are handed to the view model rather than opened through
                    // a navigator here.
                    DeepLinkType.GIFT_TRANSACTION -> viewModel.sendGift()
                    DeepLinkType.RECOMMEND_GAME -> viewModel.onRecommendGameClick()
                }
                }
            }
        }
    }

    /**
     * Records a visitor friend click, then opens a chat room with the given user in the same
     * container, passing false and VisitorType.VISITOR.
     */
    fun navigateToChat(userId: String) {
        logger.d("onChatClick $userId")
        analyticsChannel.onFriendClick(VisitorType.VISITOR)
        hideKeyboard()
        navigateToChatRoom(parentFragmentManager, containerId, userId, false, VisitorType.VISITOR)
    }

    /**
     * Opens the report flow for one message by its content id, as a Chat report with no extra
     * data.
     */
    override fun onReportClick(contentId: String) {
        reportNavigator.open(fragmentManager!!, ReportSource.Default(contentId, ReportType.Chat, null))
    }

    /**
     * Examples: "" opens nothing, "official_7" opens nothing, and "u123" closes the keyboard and
     * opens that player's profile.
     */
    fun navigateToUserProfile(userId: String) {
        // Official accounts have no player profile page
        val validUserId = userId.isNotEmpty() && !userId.startsWith("official")
        logger.d("userId: $userId, validUserId: $validUserId")
        if (validUserId) {
            hideKeyboard()
            playerProfileNavigator.open(parentFragmentManager, containerId, userId)
        }
    }

    /**
     * Each UI event carries two lists. The ok events are handled in their order first, then every
     * fail event goes to the view model's default failure handler.
     */
    private fun handleEvent(event: ChatRoomUiEvent) {
        logger.d("get ev $event")
        event.okEvents.forEach {
            when (it) {
                is ChatRoomOkEvent.AutoRefreshSessions -> viewModel.autoRefreshSessions()
                ChatRoomOkEvent.NavToChargePage -> chargeNavigator.openCharge(requireActivity())
                // The message-limit prompt runs as a coroutine in the fragment's lifecycleScope,
                // so it is cancelled when the fragment is destroyed.
                ChatRoomOkEvent.NavToMsgLimitPrompt -> lifecycleScope.launch { chatRoomEnterBlock(this@ChatRoomFragment) }
                ChatRoomOkEvent.NavToCallInvitePage -> nobleNavigator.navigateCallGuide(parentFragmentManager, containerId)
                is ChatRoomOkEvent.ShowFloatingTip -> viewModel.showFloatingTip(it.tip)
                // Both guild hints show a notice dialog only while an activity is attached; the
                // null third argument is passed through to showAlertDialog unchanged.
                ChatRoomOkEvent.GuildAcceptHint -> activity?.run { showAlertDialog(getString(R.string.notice), getString(R.string.guild_invitation_accept_hint), null) }
                ChatRoomOkEvent.GuildRejectHint -> activity?.run { showAlertDialog(getString(R.string.notice), getString(R.string.guild_invitation_reject_hint), null) }
                ChatRoomOkEvent.OpenGiftPanel -> ChatRoomGiftPanelFragment.show(requireActivity(), userId)
                ChatRoomOkEvent.NavToRecommendGame -> RecommendGameFragment.show(parentFragmentManager, containerId)
            }
        }
        event.failEvents.forEach {
            viewModel.defaultFailEvHandler().accept(it)
        }
    }

    /**
     * Turns the source the user chose in onPhotoClick, after it passes through the view model,
     * into the matching launcher: Album opens the picker and Camera starts a photo. Both depend on
     * the registration done in onViewCreated.
     */
    private fun handleImageResult(result: ImageResult) {
        when (result.type) {
            ImageSource.Album -> photoPicker.openPhotoPickerPage(this)
            ImageSource.Camera  -> photoTaker.takePhoto(this)
        }
    }

    fun onUserClick(userId: String) {
        logger.d("userId $userId")
        // The current state is read directly, so while offline a tap on a user does nothing.
        if (viewModel.uiState.value.isOffline) return
        navigateToUserProfile(userId)
    }

    fun onPreviewImageClick(url: String) {
        logger.d("onPreviewImageClick $url")
        hideKeyboard()
        photoPreviewNavigator.preview(parentFragmentManager, containerId, url, null)
    }

    fun resendMessage(payload: ScaffoldParams) {
        logger.d("onResend $payload")
        viewModel.onResend(payload)
    }

    fun replyGuildInvitation(invitationId: String, isAccept: Boolean) {
        logger.d("onReplyGuildInvitation invitationId: $invitationId, isAccept: $isAccept")
        viewModel.replyGuildInviteInfo(invitationId, isAccept)
    }

    /**
     * The invitee's answer to a voice room invitation (StateUpdateCoroutine): joining opens the
     * room with the invitation (EventHandler2's NavigateToVoiceRoom, ChatVoiceRoomInvite); declining
     * goes to the view model.
     */
    fun replyRoomInvitation(roomId: String, inviteId: String, isAccept: Boolean) {
        logger.d("onReplyRoomInvitation roomId: $roomId, inviteId: $inviteId, isAccept: $isAccept")
        // Declining hands the reply to the view model and returns its Unit result, so no
        // navigation follows.
        if (!isAccept) return viewModel.rejectRoomInvitation(roomId, inviteId)
        activity?.let { appNavigator.startMainAtDestination(it, MainNavDest.VoiceRoom(roomId, CreateVoiceRoomType.ChatVoiceRoomInvite, inviteId)) }
    }

    @Composable
    override fun composeContent() {
        // Keyed on Unit, this runs once each time the content enters composition, not on every
        // recomposition.
        LaunchedEffect(Unit) {
            viewModel.onScreenEnter(shouldBringUpGiftPanel)
        }
        // Audio playback is stopped whenever the lifecycle reaches STOPPED.
        LifecycleEffects(onStop = viewModel::stopPlayingAudio)

        CollectFlowWithLifecycle(viewModel::uiEvent, collector = ::handleEvent)

        // This collection stays active down to CREATED, so an image-source choice is still handled
        // while the screen is stopped, unlike the default collectors above.
        CollectFlowWithLifecycle(viewModel::imageResultFlow, Lifecycle.State.CREATED, ::handleImageResult)

        // A denied permission shows the denied dialog with the permission and text from the event.
        // A recording that passes 60 seconds shows the floating tip with no argument.
        CollectFlowWithLifecycle(viewModel::voicePlayerDelegateUiEvent) {
            when (it) {
                is VoicePlayerDelegateUiEvent.ShowPermissionDeniedAlert -> requireActivity().showPermissionDeniedDialog(
                    it.permission,
                    it.text
                )
                is VoicePlayerDelegateUiEvent.ShowRecordingBeyond60S -> viewModel.showFloatingTip()
            }
        }

        // Both states are collected, and the pager shows loading while either the chat state or
        // the settings are still loading.
        val uiState = viewModel.uiState.collectAsState()
        val settings = viewModel.settingsHolder.settings.collectAsState()
        // chatPartner is read once per recomposition and shared by the header and the pivot
        // section.
        val chatPartner = uiState.value.chatPartner
        ChatRoomPager(
            uiState.value.isLoading || settings.value.isLoading,
            uiState.value.headerState,
            { ChatRoomHeader(chatPartner, uiState.value, this@ChatRoomFragment) },
            { ChatRoomMessageList(uiState.value, this@ChatRoomFragment) },
            { ChatRoomInputBar(uiState.value, this@ChatRoomFragment) },
            { ChatRoomOverlay(uiState.value, this@ChatRoomFragment) },
            { ChatRoomPivotSection(chatPartner, uiState.value, settings.value, this@ChatRoomFragment) },
            null
        )
    }

    /**
     * Hides the keyboard before super tears the view down.
     */
    override fun onDestroyView() {
        hideKeyboard()
        super.onDestroyView()
    }

    override fun onPause() {
        logger.d("ChatRoom onPause")
        // The view model is told about the pause before super runs the framework's pause handling.
        viewModel.onScreenPaused()
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Both launchers are registered before the two collecting coroutines start. These
        // coroutines use the view lifecycle's scope, so they end when the view is destroyed and
        // start again with a new view.
        photoPicker.registerLauncher(this)
        photoTaker.registerLauncher(this)
        // The picked and the taken photos go to the view model, which sends them (ChatRoomSyncBlock
        // case 6, ChatRoomActionLambda case 8).
        viewLifecycleOwner.lifecycleScope.launch { photoPicker.pickImage(viewModel::onImageResult) }
        viewLifecycleOwner.lifecycleScope.launch { pickChatRoomImage(this@ChatRoomFragment) }
    }

    /**
     * The input's Record: the microphone permission is asked first (as WorkStateCodec's
     * requestRecordAudioFor does); a refusal shows its notice and nothing records. Stop ends the
     * recording.
     */
    fun onRecordClick() {
        // While recording, a tap stops the recording straight away without asking for the
        // permission again.
        if (viewModel.uiState.value.isRecording) return viewModel.onAudioRecordingClick()
        lifecycleScope.launch {
            // sendSuspend suspends until the user answers the system prompt. A single denial shows
            // the notice and leaves recording off; otherwise the view model starts recording.
            val results = requireActivity().permissionsBuilder(Manifest.permission.RECORD_AUDIO).build().sendSuspend()
            if (results.anyDenied()) requireActivity().showPermissionDeniedDialog(Manifest.permission.RECORD_AUDIO, getString(R.string.chat_room_mic_permission_required))
            else viewModel.onAudioRecordingClick()
        }
    }

    /** The input's photo button: take a photo or choose one from the gallery. */
    fun onPhotoClick() {
        hideKeyboard()
        // Index 0 of photo_choose_items is taken as Camera and any other index as Album, so the
        // array's order must match this mapping.
        AlertDialog.Builder(requireContext()).setItems(R.array.photo_choose_items) { _, which ->
            viewModel.onImageSourceClick(if (which == 0) ImageSource.Camera else ImageSource.Album)
        }.show()
    }

    override fun onNotifSettingsClick() {
        myProfileNavigator.navigateToNotifSettings(parentFragmentManager, containerId)
    }

    @Composable
    fun composeBirthdayText( modifier: Modifier = Modifier,
                             onClick: () -> Unit,){
        // Builds the birthday hint with only the first occurrence of the localized gift word
        // colored gold. For example, "Pick a gift" with "gift" styles the range from 7 to 11. If
        // the word is not found in the sentence, a warning is logged and the text stays uncolored.
        val styleGold = SpanStyle(color = Gold)
        val fullText = getString(R.string.today_is_his_birthday_pick_a_gift_to_him)
        val giftText = getString(R.string.gift)
        val giftTextStartIndex = fullText.indexOf(giftText)
        val annotatedString = buildAnnotatedString {
            append(fullText)
            if(giftTextStartIndex == -1) logger.w("giftTextStartIndex == -1. giftText:$giftText, fullText:$fullText")
            else addStyle(
                styleGold,
                giftTextStartIndex, giftTextStartIndex + giftText.length
            )
        }

        // The modifier order matters: clipping before background and clickable keeps the ripple
        // inside TagShape, and padding after clickable puts the padded area inside the tap target.
        androidx.compose.material3.Text(
            text = annotatedString,
            modifier = modifier
                .clip(TagShape)
                .background(PrimaryMuted,DefaultCorner)
                .clickable(onClick = onClick)
                .padding(horizontal = 10.dp, vertical = 4.dp),
            color = Cyan,
            fontSize = 12.sp,
            fontWeight = FontWeight.W400,
        )
    }

}
