// A voice room invitation in the direct chat, after the two hand-lowered cards, which stay out
// with their files: the invitee's (UiHelpers4.voiceRoomInvitation:
// the room, accept and reject, then "you have accepted/rejected") and the inviter's
// (ComposeSupport.VoiceRoomInvitationMessage: the room, then "the recipient has accepted/rejected").
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.pk.data.network.socket.response.MessageExtraContent
import com.pk.data.serialize.VoiceRoomInvitationStatus
import com.pk.feature.chat.room.ChatRoomFragment
import com.pk.playone.R

/** The invitation to [extra]'s room; only the invitee answers it, and only while it is pending. */
@Composable
fun VoiceRoomInvitationCard(extra: MessageExtraContent, isInvitee: Boolean, fragment: ChatRoomFragment) {
    val status = VoiceRoomInvitationStatus.getInvitationStatus(extra.inviteStatusText.orEmpty())
    Column(
        Modifier.width(240.dp).background(Color(0xFFF3F0FA), RoundedCornerShape(12.dp)).padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp),
    ) {
        Text(stringResource(R.string.voice_room_invitation_message), fontWeight = FontWeight.Bold)
        Text(extra.title.orEmpty())
        // The status lines (as UiHelpers4.invitationStatusMessage and the inviter's card give
        // them).
        val answered = when (status) {
            VoiceRoomInvitationStatus.WAITING_FOR_RESPONSE -> null
            VoiceRoomInvitationStatus.ACCEPTED -> if (isInvitee) R.string.you_have_accepted_the_invitation else R.string.recipient_has_accepted_the_invitation
            VoiceRoomInvitationStatus.REJECTED -> if (isInvitee) R.string.you_have_rejected_the_invitation else R.string.recipient_has_rejected_the_invitation
            VoiceRoomInvitationStatus.EXPIRED -> R.string.private_voice_room_invitation_expired
        }
        if (answered != null) {
            Text(stringResource(answered), color = Color.DarkGray, fontSize = 12.sp)
        } else if (isInvitee) {
            val roomId = extra.roomId.orEmpty()
            val inviteId = extra.inviteId.orEmpty()
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                Text(
                    stringResource(R.string.voice_room_invitation_join),
                    Modifier.background(Cyan, RoundedCornerShape(16.dp))
                        .clickable { fragment.replyRoomInvitation(roomId, inviteId, true) }.padding(horizontal = 16.dp, vertical = 6.dp),
                    color = Color.White,
                )
                Text(
                    stringResource(R.string.voice_room_invitation_reject),
                    Modifier.background(Color(0xFFDDDDDD), RoundedCornerShape(16.dp))
                        .clickable { fragment.replyRoomInvitation(roomId, inviteId, false) }.padding(horizontal = 16.dp, vertical = 6.dp),
                    color = Color.Black,
                )
            }
        }
    }
}
