// A guild invitation in the direct chat, after the card's layout
// (view_holder_chat_guild_invitation_user: title, guild icon and name, the way to the guild, Accept
// and Reject while pending, else the invitation's state); no other file holds the card composable.
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import com.pk.data.network.response.GuildInvitationExtraData
import com.pk.data.serialize.GuildInvitationState
import com.pk.feature.chat.room.ChatRoomFragment
import com.pk.playone.R

/**
 * The same lavender as the guild list's row fill, so an invitation card matches the guild rows.
 */
private val InvitationFill = Color(0xFFF3F0FA)

/** The invitation; only the invitee answers it, and only while it is pending. */
@Composable
fun GuildInvitationCard(invitation: GuildInvitationExtraData, isInvitee: Boolean, fragment: ChatRoomFragment) {
    // The background comes before the padding, so the 12dp inset lies inside the rounded fill and
    // the card stays a fixed 240dp wide.
    Column(
        Modifier.width(240.dp).background(InvitationFill, RoundedCornerShape(12.dp)).padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp),
    ) {
        Text(stringResource(R.string.chat_guild_invitation_preview_msg), fontWeight = FontWeight.Bold)
        Row(verticalAlignment = Alignment.CenterVertically) {
            AsyncImage(model = invitation.guildIcon, contentDescription = null, modifier = Modifier.size(40.dp))
            Text(invitation.guildName, Modifier.padding(start = 8.dp))
        }
        // The message line is left out entirely when extraMessage is null, rather than drawn
        // empty.
        invitation.extraMessage?.let { Text(it, fontSize = 12.sp, color = Color.DarkGray) }
        Text(
            stringResource(R.string.guild_invitation_view_guild),
            Modifier.clickable {
                fragment.guildNavigator.guildInfo(fragment.parentFragmentManager, fragment.containerId, invitation.guildId, false)
            },
            color = Cyan, fontSize = 12.sp,
        )
        // The state checks come before isInvitee, so an accepted or rejected invitation shows its
        // outcome to both sides, and the buttons appear only for the invitee while the state is
        // anything else; the inviter sees nothing here in that case.
        when {
            invitation.invitationState == GuildInvitationState.Accepted -> Text(stringResource(R.string.guild_invitation_accepted), color = Color.DarkGray)
            invitation.invitationState == GuildInvitationState.Rejected -> Text(stringResource(R.string.guild_invitation_rejected), color = Color.DarkGray)
            isInvitee -> Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // Both buttons send the same invitationId and differ only in the agree flag;
                // clickable comes after the background and before the padding, so the whole padded
                // pill takes the tap.
                Text(
                    stringResource(R.string.guild_invitation_accept),
                    Modifier.background(Cyan, RoundedCornerShape(16.dp))
                        .clickable { fragment.replyGuildInvitation(invitation.invitationId, true) }.padding(horizontal = 16.dp, vertical = 6.dp),
                    color = Color.White,
                )
                Text(
                    stringResource(R.string.guild_invitation_reject),
                    Modifier.background(Color(0xFFDDDDDD), RoundedCornerShape(16.dp))
                        .clickable { fragment.replyGuildInvitation(invitation.invitationId, false) }.padding(horizontal = 16.dp, vertical = 6.dp),
                    color = Color.Black,
                )
            }
        }
    }
}
