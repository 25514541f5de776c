// The voice room's screen (VoiceRoomActivity's content) as source-level Compose: the
// hand-lowered VoiceRoomScreen and its slot contents have no file. A header (title,
// owner, online count, Chat, Gift, Leave), the seats in rows of three (tap a free seat to take it, one's own to
// leave it, another's to see their card; an owner or manager gets the seat menu), the chat messages (a gift sent as "Amy sent Rose ×2"; a sender's line opens their card), and the input bar with the mic (on a seat) and Send.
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
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.pk.data.network.response.RoomMessageData
import com.pk.playone.R

@Composable
fun VoiceRoomScreen(
    state: VoiceRoomUiState,
    owner: RoomInfo,
    seats: List<SeatInfo>,
    messages: List<RoomMessageData>,
    onSeatClick: (SeatInfo) -> Unit,
    onSend: (String) -> Unit,
    onLeave: () -> Unit,
    onChat: () -> Unit,
    tools: @Composable () -> Unit = {},
    onGift: () -> Unit,
    onUserClick: (String) -> Unit,
    mySeat: SeatInfo? = null,
    onMic: (Boolean) -> Unit = {},
) {
    Column(Modifier.fillMaxSize().background(Color(0xFF1E1B2E))) {
        Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                Text(state.roomName.orEmpty(), color = Color.White, fontSize = 18.sp, fontWeight = FontWeight.Bold)
                Text(owner.nickname.ifEmpty { owner.ownerId }, color = Color(0xFFB8B5C8), fontSize = 13.sp)
                Text(stringResource(R.string.voice_room_online_count, state.onlineCount), color = Color(0xFFB8B5C8), fontSize = 13.sp)
            }
            Text(
                stringResource(R.string.chat),
                Modifier.padding(end = 8.dp).background(Color(0xFF7C5CFF), RoundedCornerShape(16.dp)).clickable(onClick = onChat)
                    .padding(horizontal = 14.dp, vertical = 6.dp),
                color = Color.White,
            )
            Text(
                stringResource(R.string.send_gift),
                Modifier.padding(end = 8.dp).background(Color(0xFFFF8A3D), RoundedCornerShape(16.dp)).clickable(onClick = onGift)
                    .padding(horizontal = 14.dp, vertical = 6.dp),
                color = Color.White,
            )
            Text(
                stringResource(R.string.voice_room_leave),
                Modifier.background(Color(0xFFE0475B), RoundedCornerShape(16.dp)).clickable(onClick = onLeave)
                    .padding(horizontal = 14.dp, vertical = 6.dp),
                color = Color.White,
            )
        }
        tools()
        seats.chunked(3).forEach { row ->
            Row(Modifier.fillMaxWidth().padding(vertical = 6.dp), horizontalArrangement = Arrangement.SpaceEvenly) {
                row.forEach { seat -> VoiceRoomSeat(seat, onSeatClick) }
            }
        }
        LazyColumn(
            Modifier.weight(1f).fillMaxWidth().padding(horizontal = 12.dp, vertical = 8.dp),
            verticalArrangement = Arrangement.spacedBy(6.dp),
        ) {
            items(messages, key = { it.messageId }) { message ->
                val sender = message.nickname ?: message.senderName ?: message.senderId.orEmpty()
                val gift = message.extraContent?.takeIf { message.format == "gift" }
                Text(
                    if (gift == null) "$sender: ${message.content}"
                    else stringResource(R.string.vroom_gift_message, sender, gift.giftName.orEmpty(), gift.quantity ?: 1),
                    Modifier.background(Color(0x33FFFFFF), RoundedCornerShape(10.dp))
                        .clickable(enabled = message.senderId != null) { onUserClick(message.senderId!!) }
                        .padding(horizontal = 10.dp, vertical = 6.dp),
                    color = Color.White,
                )
            }
        }
        VoiceRoomInputBar(onSend, mySeat as? OccupiedSeat, onMic)
    }
}

/**
 * A seat: the sitter's name on a filled circle; an empty one says "Free" ("Owner" for the owner's seat), a locked one "Locked";
 * a seat whose mic is blocked, or whose sitter is muted, says "Muted" under it.
 */
@Composable
private fun VoiceRoomSeat(seat: SeatInfo, onSeatClick: (SeatInfo) -> Unit) {
    val (label, colour) = when (seat) {
        is OccupiedSeat -> seat.nickname.ifEmpty { seat.userId } to Color(0xFF7C5CFF)
        is ClosedSeat -> stringResource(R.string.voice_room_seat_locked) to Color(0xFF55526A)
        is EmptySeat -> stringResource(if (seat.seatType == OwnerSeatType) R.string.owner_nickname else R.string.voice_room_seat_free) to Color(0xFF33304A)
        else -> "" to Color(0xFF33304A)
    }
    Column(Modifier.clickable { onSeatClick(seat) }, horizontalAlignment = Alignment.CenterHorizontally) {
        Box(Modifier.size(56.dp).background(colour, CircleShape))
        Text(label, Modifier.padding(top = 4.dp), color = Color.White, fontSize = 12.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
        if (seat.isMicBlocked || (seat as? OccupiedSeat)?.isMicMuted == true) {
            Text(stringResource(R.string.voice_room_seat_muted), color = Color(0xFFFF6B6B), fontSize = 10.sp)
        }
    }
}

@Composable
private fun VoiceRoomInputBar(onSend: (String) -> Unit, mySeat: OccupiedSeat?, onMic: (Boolean) -> Unit) {
    var input by remember { mutableStateOf("") }
    Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
        // The mic (MicSlotContent) shows while the user is on a seat: it says what a tap does,
        // blue while the seat's mic is open, red while it is muted or blocked.
        if (mySeat != null) {
            val micOn = mySeat.isAvailable
            Text(
                stringResource(if (micOn) R.string.block_mic else R.string.unblock_mic),
                Modifier.padding(end = 8.dp).background(if (micOn) Color(0xFF3A4A8C) else Color(0xFFE0475B), RoundedCornerShape(18.dp))
                    .clickable { onMic(!micOn) }.padding(horizontal = 12.dp, vertical = 8.dp),
                color = Color.White,
            )
        }
        BasicTextField(
            input, { input = it },
            Modifier.weight(1f).background(Color(0xFFF2F2F2), RoundedCornerShape(18.dp)).padding(horizontal = 12.dp, vertical = 8.dp),
            singleLine = true,
            decorationBox = { field ->
                Box {
                    if (input.isEmpty()) Text(stringResource(R.string.voice_room_input_hint), color = Color.Gray)
                    field()
                }
            },
        )
        val enabled = input.isNotBlank()
        Text(
            stringResource(R.string.voice_room_send),
            Modifier.padding(start = 8.dp).background(if (enabled) Color(0xFF7C5CFF) else Color.LightGray, RoundedCornerShape(18.dp))
                .clickable(enabled = enabled) { onSend(input.trim()); input = "" }.padding(horizontal = 16.dp, vertical = 8.dp),
            color = Color.White,
        )
    }
}
