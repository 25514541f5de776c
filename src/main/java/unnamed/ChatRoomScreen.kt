// The chat room's screen (ChatRoomFragment.composeContent's sections). A header with the peer's
// name, the messages (mine on the right; a voice message plays on a tap), the input bar with its
// voice mode, Photo, Gift and Send, the failed sends to retry, and the pivot section's settings
// link.
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.pk.data.network.socket.response.MessageData
import com.pk.feature.chat.room.ChatRoomFragment
import com.pk.feature.chat.room.gift_panel.ChatRoomGiftPanelFragment
import com.pk.playone.R

/** The room's layout: header, messages, pivot section and input bar in a column, the overlay over them; a spinner while loading. */
@Composable
fun ChatRoomPager(
    isLoading: Boolean,
    showHeader: Boolean,
    header: @Composable () -> Unit,
    messageList: @Composable () -> Unit,
    inputBar: @Composable () -> Unit,
    overlay: @Composable () -> Unit,
    pivotSection: @Composable () -> Unit,
    modifier: Modifier?,
) {
    Box((modifier ?: Modifier).fillMaxSize()) {
        Column(Modifier.fillMaxSize()) {
            if (showHeader) header()
            Box(Modifier.weight(1f).fillMaxWidth()) { messageList() }
            pivotSection()
            inputBar()
        }
        overlay()
        if (isLoading) Text("…", Modifier.align(Alignment.Center), fontSize = 24.sp)
    }
}

@Composable
fun ChatRoomHeader(chatPartner: String, state: ChatRoomUiState2, fragment: ChatRoomFragment) {
    Row(Modifier.fillMaxWidth().background(PrimaryMuted).padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(
            chatPartner.ifEmpty { state.userId }, Modifier.weight(1f).clickable { fragment.onUserClick(state.userId) },
            fontSize = 18.sp, fontWeight = FontWeight.Bold,
        )
        Text(stringResource(R.string.report), Modifier.clickable { state.sessionId?.let(fragment::onReportClick) }, color = Cyan)
    }
}

@Composable
fun ChatRoomMessageList(state: ChatRoomUiState2, fragment: ChatRoomFragment) {
    LazyColumn(Modifier.fillMaxSize().padding(horizontal = 12.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        items(state.messages, key = { it.messageId }) { message ->
            val mine = message.senderId != state.userId
            Box(Modifier.fillMaxWidth(), contentAlignment = if (mine) Alignment.CenterEnd else Alignment.CenterStart) {
                // A guild or voice room invitation shows as its card; an image message (its content is the
                // image's address) opens the photo preview.
                val invitation = message.extraContent?.guildInvitation
                val roomInvitation = message.extraContent?.takeIf { it.roomId != null && it.inviteId != null }
                if (invitation != null) GuildInvitationCard(invitation, !mine, fragment)
                else if (roomInvitation != null) VoiceRoomInvitationCard(roomInvitation, !mine, fragment)
                else if (message.format == "audio") VoiceMessage(message, mine, state.voicePlayState, fragment)
                else if (message.format == "image") PhotoImage(
                    message.content, Modifier.size(160.dp).clickable { fragment.onPreviewImageClick(message.content) },
                    stringResource(R.string.chat_photo),
                ) else Text(
                    linkedText(message, fragment),
                    Modifier.background(if (mine) Cyan else Color(0xFFEEEEEE), RoundedCornerShape(12.dp))
                        .clickable(enabled = !mine) { fragment.onUserClick(message.senderId) }
                        .padding(horizontal = 12.dp, vertical = 8.dp),
                    color = if (mine) Color.White else Color.Black,
                )
            }
        }
    }
}

/**
 * A message's text with its coloured part (the extra content's `text`), as the left-out
 * LinkTextComposable builds it: with no link the part is only coloured; with one it is a link whose
 * tap goes to the room's handleLinkClick with the link's type, the link, and for a profile or group
 * link the user or group id. A part not found in the text is logged and the text shown plain.
 */
private fun linkedText(message: MessageData, fragment: ChatRoomFragment): AnnotatedString {
    val extra = message.extraContent
    val part = extra?.targetColorText ?: return AnnotatedString(message.content)
    val start = message.content.indexOf(part)
    if (start < 0) {
        AppLogger.warn("linkText not found in ColorMessage")
        return AnnotatedString(message.content)
    }
    val link = extra.link
    return buildAnnotatedString {
        append(message.content)
        if (link.isNullOrEmpty()) {
            addStyle(SpanStyle(color = Cyan), start, start + part.length)
        } else {
            val args = when (link) {
                DeepLinkType.USER_PROFILE.value -> mapOf("user_id" to extra.userId)
                DeepLinkType.GROUP.value -> mapOf("group_id" to extra.groupId)
                else -> null
            }
            val style = TextLinkStyles(SpanStyle(color = Cyan, textDecoration = TextDecoration.Underline))
            addLink(LinkAnnotation.Url(link, style) { fragment.handleLinkClick(LinkType.of(extra.linkType), link, args) }, start, start + part.length)
        }
    }
}

/**
 * A voice message: its length, marked playing while the player names its clip; a tap plays or
 * stops it (ChatAudioClickAction's body: its url, empty when it has none, to the room's audio events).
 */
@Composable
private fun VoiceMessage(message: MessageData, mine: Boolean, playState: RoomStateKey?, fragment: ChatRoomFragment) {
    val url = message.extraContent?.audioUrl.orEmpty()
    val playing = (playState as? NamedRoomState)?.url == url
    Text(
        stringResource(if (playing) R.string.chat_room_voice_playing else R.string.chat_room_voice, message.extraContent?.audioLength ?: 0),
        Modifier.background(if (playing) Gold else if (mine) Cyan else Color(0xFFEEEEEE), RoundedCornerShape(12.dp))
            .clickable {
                AppLogger.debug("on chat audio player click")
                fragment.viewModel.audioEvents.trySend(url)
            }
            .padding(horizontal = 12.dp, vertical = 8.dp),
        color = if (mine && !playing) Color.White else Color.Black,
    )
}

/**
 * The input bar: Voice/Keyboard switches the input's mode, Photo takes or picks a photo to send;
 * the text field, or in voice mode Record/Stop and then the recorded clip with Delete; Gift; Send
 * (the text, or the clip).
 */
@Composable
fun ChatRoomInputBar(state: ChatRoomUiState2, fragment: ChatRoomFragment) {
    val viewModel = fragment.viewModel
    Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(
            stringResource(if (state.isVoiceMode) R.string.chat_room_keyboard else R.string.chat_room_voice_mode),
            Modifier.clickable(onClick = viewModel::toggleVoiceMode).padding(end = 8.dp), color = Cyan,
        )
        Text(
            stringResource(R.string.photo),
            Modifier.clickable(enabled = !state.isUploadingPhoto, onClick = fragment::onPhotoClick).padding(end = 8.dp),
            color = if (state.isUploadingPhoto) Color.LightGray else Cyan,
        )
        if (!state.isVoiceMode) BasicTextField(
            state.input, viewModel::onInputChange,
            Modifier.weight(1f).background(Color(0xFFF2F2F2), RoundedCornerShape(18.dp)).padding(horizontal = 12.dp, vertical = 8.dp),
            singleLine = true,
            decorationBox = { field ->
                Box {
                    if (state.input.isEmpty()) Text(stringResource(R.string.chat_room_input_hint), color = Color.Gray)
                    field()
                }
            },
        ) else if (state.audioLocalPath.isEmpty()) Text(
            stringResource(if (state.isRecording) R.string.chat_room_stop else R.string.chat_room_record),
            Modifier.weight(1f).background(if (state.isRecording) Color(0xFFE53935) else Color(0xFFF2F2F2), RoundedCornerShape(18.dp))
                .clickable(onClick = fragment::onRecordClick).padding(horizontal = 12.dp, vertical = 8.dp),
            color = if (state.isRecording) Color.White else Color.Black,
        ) else Row(Modifier.weight(1f), verticalAlignment = Alignment.CenterVertically) {
            Text(stringResource(R.string.chat_room_voice, state.audioLength), Modifier.weight(1f))
            Text(stringResource(R.string.delete), Modifier.clickable(onClick = viewModel::disposeRecording).padding(horizontal = 8.dp), color = Color.Red)
        }
        // The gift button opens the chat's gift panel for the peer (ChatRoomActionLambda 3).
        Text(
            stringResource(R.string.send_gift),
            Modifier.padding(start = 8.dp).background(Color(0xFFFF8A3D), RoundedCornerShape(18.dp))
                .clickable { ChatRoomGiftPanelFragment.show(fragment.requireActivity(), fragment.userId) }.padding(horizontal = 12.dp, vertical = 8.dp),
            color = Color.White,
        )
        val enabled = (if (state.isVoiceMode) state.audioLocalPath.isNotEmpty() && !state.isLoading else state.input.isNotBlank()) && !state.isOffline
        Text(
            stringResource(R.string.chat_room_send),
            Modifier.padding(start = 8.dp).background(if (enabled) Cyan else Color.LightGray, RoundedCornerShape(18.dp))
                .clickable(enabled = enabled, onClick = if (state.isVoiceMode) viewModel::sendVoice else viewModel::sendText)
                .padding(horizontal = 16.dp, vertical = 8.dp),
            color = Color.White,
        )
    }
}

/** The sends that failed, each with Retry, and the floating tip or error. */
@Composable
fun ChatRoomOverlay(state: ChatRoomUiState2, fragment: ChatRoomFragment) {
    Column(Modifier.fillMaxWidth().padding(top = 64.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        (state.floatingTip ?: state.error)?.let {
            Text(it, Modifier.background(Color(0xCC000000), RoundedCornerShape(8.dp)).padding(8.dp), color = Color.White)
        }
        state.failedMessages.forEach { failed ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(failed.content, color = Color.Red)
                Text(stringResource(R.string.chat_room_retry), Modifier.padding(start = 8.dp).clickable { fragment.resendMessage(failed) }, color = Cyan)
            }
        }
    }
}

/** Above the input: the notification settings link (not for official accounts). */
@Composable
fun ChatRoomPivotSection(chatPartner: String, state: ChatRoomUiState2, settings: ChatRoomSettings, fragment: ChatRoomFragment) {
    if (state.isOfficial || settings.isLoading) return
    Text(
        stringResource(R.string.chat_room_notif_settings), Modifier.padding(horizontal = 12.dp).clickable { fragment.onNotifSettingsClick() },
        color = Gold, fontSize = 12.sp,
    )
}
