package com.pk.playone.ui.streaming_room.live_room

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import chat.ChatListState
import com.pk.playone.R

private val TextColor = Color.White
private val DimText = Color(0xFFB8B4D8)
private val ControlFill = Color(0x33FFFFFF)

/**
 * The live room in portrait, over the gradient the activity draws (no hand-lowered screen of it
 * exists, so it is written here in source-level Compose): in the 90 dp above the player the room's
 * title, its streamer (a tap opens their card, as the VTuber room's top bar does) and how many
 * watch, then Full screen (where [canEnterLandscape]: the VTuber room has no landscape), Mini and
 * close; under the player the resolutions (when there are more
 * than one), the room's tools where [showRoomTools] (its notice board; its lucky draw, or the last draw's result, when it
 * has one; the streamer's member list), the bullet comments as "name: text" (a tap on the name
 * opens the sender's card), and
 * the input with Gift, Send and the danmaku switch. A room whose join failed offers Retry in place
 * of the comments.
 */
@Composable
fun LiveRoomPortraitScreen(
    state: LiveRoomUiState,
    chatListState: ChatListState,
    modifier: Modifier?,
    canEnterLandscape: Boolean = true,
    showRoomTools: Boolean = true,
    onAction: (LiveRoomAction) -> Unit,
) {
    Column((modifier ?: Modifier).fillMaxSize()) {
        Row(
            Modifier.fillMaxWidth().height(90.dp).padding(horizontal = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(Modifier.weight(1f)) {
                BasicText(state.title, style = TextStyle(color = TextColor, fontSize = 17.sp, fontWeight = FontWeight.Bold))
                BasicText(state.ownerName, Modifier.clickable { onAction(ShowUserCard(state.playerId)) }, style = TextStyle(color = DimText, fontSize = 14.sp))
                BasicText(stringResource(R.string.live_room_watching, state.memberCount), style = TextStyle(color = DimText, fontSize = 12.sp))
            }
            if (canEnterLandscape) {
                BasicText(
                    stringResource(R.string.live_room_full_screen),
                    Modifier.padding(end = 8.dp).background(ControlFill, RoundedCornerShape(12.dp)).clickable { onAction(EnterLandscape) }
                        .padding(horizontal = 10.dp, vertical = 4.dp),
                    style = TextStyle(color = TextColor, fontSize = 13.sp),
                )
            }
            BasicText(
                stringResource(R.string.live_room_pip),
                Modifier.background(ControlFill, RoundedCornerShape(12.dp)).clickable { onAction(EnterPip) }
                    .padding(horizontal = 10.dp, vertical = 4.dp),
                style = TextStyle(color = TextColor, fontSize = 13.sp),
            )
            BasicText(
                "✕",
                Modifier.clickable { onAction(CloseRoom) }.padding(8.dp),
                style = TextStyle(color = TextColor, fontSize = 20.sp),
            )
        }
        // The player is drawn by the activity in this space.
        Spacer(Modifier.fillMaxWidth().aspectRatio(1.77f))
        if (state.resolutions.size > 1) {
            Row(Modifier.padding(8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                state.resolutions.forEach { resolution ->
                    val selected = resolution == state.resolution
                    BasicText(
                        resolution.name,
                        Modifier.background(if (selected) TextColor else ControlFill, RoundedCornerShape(12.dp))
                            .clickable { onAction(SelectResolution(resolution)) }
                            .padding(horizontal = 10.dp, vertical = 4.dp),
                        style = TextStyle(color = if (selected) Color.Black else TextColor, fontSize = 13.sp),
                    )
                }
            }
        }
        if (showRoomTools) Row(Modifier.padding(horizontal = 8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            RoomTool(stringResource(R.string.live_notice_board)) { onAction(OpenNoticeBoard) }
            val draw = state.luckyDraw
            if (draw != null && draw.isEventFinished) {
                RoomTool(stringResource(R.string.live_lucky_draw_result)) { onAction(OpenLuckyDrawResult(state.roomId)) }
            } else if (draw != null) {
                RoomTool(stringResource(R.string.live_lucky_draw)) { onAction(OpenLuckyDraw(state.roomId)) }
            }
            if (state.isOwner) {
                RoomTool(stringResource(R.string.live_members)) { onAction(OpenMemberManagement) }
            }
        }
        Box(Modifier.weight(1f).fillMaxWidth()) {
            if (state.isFailed) {
                BasicText(
                    stringResource(R.string.live_room_retry),
                    Modifier.align(Alignment.Center).background(ControlFill, RoundedCornerShape(16.dp))
                        .clickable { onAction(Retry) }.padding(horizontal = 20.dp, vertical = 8.dp),
                    style = TextStyle(color = TextColor, fontSize = 15.sp),
                )
            } else {
                LazyColumn(Modifier.fillMaxSize().padding(horizontal = 12.dp), state = chatListState.listState) {
                    items(state.messages, key = { it.messageId }) { message ->
                        val name = message.nickname ?: message.senderName.orEmpty()
                        // The sender's name opens their card.
                        Row(Modifier.padding(vertical = 3.dp)) {
                            BasicText(
                                "$name:",
                                Modifier.clickable { onAction(ShowUserCard(message.senderId.orEmpty())) },
                                style = TextStyle(color = DimText, fontSize = 14.sp, fontWeight = FontWeight.Bold),
                            )
                            BasicText(message.content, Modifier.padding(start = 4.dp), style = TextStyle(color = TextColor, fontSize = 14.sp))
                        }
                    }
                }
            }
        }
        LiveRoomInputBar(
            state, Modifier.fillMaxWidth().padding(12.dp), ControlFill, 8.dp, Modifier,
            { onAction(ToggleDanmaku) }, { onAction(OpenGiftPanel) }, { onAction(SendMessage(it)) },
        )
    }
}

/** One of the room's tools under the player: a label on a rounded chip. */
@Composable
private fun RoomTool(label: String, onClick: () -> Unit) {
    BasicText(
        label,
        Modifier.background(ControlFill, RoundedCornerShape(12.dp)).clickable(onClick = onClick).padding(horizontal = 10.dp, vertical = 4.dp),
        style = TextStyle(color = TextColor, fontSize = 13.sp),
    )
}

/**
 * The bottom bar of both screens: the danmaku switch, the comment input ([fieldModifier] bounds it),
 * Gift and Send (which clears a non-blank input), on [fill] with [vertical] padding in the controls.
 */
@Composable
internal fun LiveRoomInputBar(
    state: LiveRoomUiState,
    modifier: Modifier,
    fill: Color,
    vertical: Dp,
    fieldModifier: Modifier,
    onToggleDanmaku: () -> Unit,
    onGift: () -> Unit,
    onSend: (String) -> Unit,
) {
    var input by remember { mutableStateOf("") }
    Row(modifier, verticalAlignment = Alignment.CenterVertically) {
        BasicText(
            stringResource(if (state.isDanmakuEnabled) R.string.live_room_danmaku_on else R.string.live_room_danmaku_off),
            Modifier.background(if (state.isDanmakuEnabled) TextColor else fill, RoundedCornerShape(16.dp))
                .clickable(onClick = onToggleDanmaku).padding(horizontal = 10.dp, vertical = vertical),
            style = TextStyle(color = if (state.isDanmakuEnabled) Color.Black else TextColor, fontSize = 13.sp),
        )
        Box(
            Modifier.weight(1f).then(fieldModifier).padding(horizontal = 8.dp).background(fill, RoundedCornerShape(16.dp))
                .padding(horizontal = 12.dp, vertical = vertical),
        ) {
            if (input.isEmpty()) {
                BasicText(stringResource(R.string.live_room_comment_hint), style = TextStyle(color = DimText, fontSize = 14.sp))
            }
            BasicTextField(
                input,
                { input = it },
                Modifier.fillMaxWidth(),
                textStyle = TextStyle(color = TextColor, fontSize = 14.sp),
                cursorBrush = SolidColor(TextColor),
                singleLine = true,
            )
        }
        BasicText(
            stringResource(R.string.send_gift),
            Modifier.clickable(onClick = onGift).padding(8.dp),
            style = TextStyle(color = TextColor, fontSize = 15.sp),
        )
        BasicText(
            stringResource(R.string.live_room_send),
            Modifier.clickable {
                onSend(input)
                if (input.isNotBlank()) input = ""
            }.padding(8.dp),
            style = TextStyle(color = TextColor, fontSize = 15.sp, fontWeight = FontWeight.Bold),
        )
    }
}
