/*
 * Renders a group's member management list in one LazyColumn with three sections from two sources:
 * join requests and muted users come from the UI state, and members come from the separate members
 * list. Approve and reject pass both the request's applyId and the applicant's userId. Unmute
 * passes the whole MutedUser, and a member tap passes only the userId. MemberRow keeps the rows
 * uniform with a placeholder avatar circle, the name and an action slot, and ActionText draws each
 * rounded, coloured button.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.pk.data.network.response.Applicant
import com.pk.data.network.response.GroupMemberData
import com.pk.data.network.response.MutedUser
import com.pk.playone.R

// The member management screen (no file: `GroupMemberManageScreens.GroupMemberManageScreen`),
// written as source-level Compose from GroupMemberManageFragment's call, which fixes its parameters
// and order. What it shows and its look are this build's: a title bar with back, then the join
// requests (Approve, Reject), the muted members (Unmute) and the members, each of whom opens their
// profile card. Buttons are clickable Text, as on the group screens.

@Composable
fun GroupMemberManageScreen(
    state: GroupMemberManageUiState,
    members: List<GroupMemberData>,
    onBack: () -> Unit,
    onMemberClick: (String) -> Unit,
    onUnmute: (MutedUser) -> Unit,
    onReject: (String, String) -> Unit,
    onApprove: (String, String) -> Unit,
    modifier: Modifier?,
) {
    // modifier is nullable, so a null falls back to an empty Modifier before the screen's own size
    // and background are chained on.
    Column((modifier ?: Modifier).fillMaxSize().background(Color(0xFFF4F5F7))) {
        // A fixed 48 dp title bar stays above the list and does not scroll with it.
        Row(Modifier.fillMaxWidth().height(48.dp).background(Color.White).padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
            Text("<", Modifier.clickable(onClick = onBack).padding(end = 16.dp), fontSize = 18.sp)
            Text(stringResource(R.string.group_member_manage_title), fontSize = 16.sp)
        }
        // weight(1f) gives the list all the height left below the title bar.
        LazyColumn(Modifier.weight(1f).fillMaxWidth()) {
            // A section heading appears only when its section has rows. The members heading below
            // is always shown, even with zero members.
            if (state.applicants.isNotEmpty()) item { SectionTitle(stringResource(R.string.group_join_requests)) }
            // Each applicant element must be an Applicant, since the cast throws otherwise. Keys
            // get a per-section prefix because LazyColumn keys must be unique, and the same id may
            // appear in more than one section.
            items(state.applicants.map { it as Applicant }, key = { "apply" + it.applyId }) { applicant ->
                MemberRow(applicant.userName) {
                    // Approve and reject both pass the request id first, then the user id.
                    ActionText(stringResource(R.string.group_approve), Color(0xFF00B8D4)) { onApprove(applicant.applyId, applicant.userId) }
                    ActionText(stringResource(R.string.group_reject), Color(0xFF7A7D85)) { onReject(applicant.applyId, applicant.userId) }
                }
            }
            if (state.muteList.isNotEmpty()) item { SectionTitle(stringResource(R.string.group_muted_members)) }
            // Muted users are cast the same way, and keyed by user id under their own prefix.
            items(state.muteList.map { it as MutedUser }, key = { "muted" + it.userId }) { user ->
                MemberRow(user.userName) {
                    ActionText(stringResource(R.string.group_unmute), Color(0xFF00B8D4)) { onUnmute(user) }
                }
            }
            // The count in the heading is members.size, the length of the list passed in.
            item { SectionTitle(stringResource(R.string.group_members_count, members.size)) }
            // Member rows pass an empty action slot. The whole row is the tap target, not a
            // button.
            items(members, key = { "member" + it.userId }) { member ->
                MemberRow(member.nickname, Modifier.clickable { onMemberClick(member.userId) }) {}
            }
        }
    }
}

/**
 * A small grey heading that opens each section.
 */
@Composable
private fun SectionTitle(text: String) {
    Text(text, Modifier.padding(start = 16.dp, top = 12.dp, bottom = 4.dp), fontSize = 12.sp, color = Color(0xFF7A7D85))
}

@Composable
private fun MemberRow(name: String, modifier: Modifier = Modifier, actions: @Composable () -> Unit) {
    // The caller's modifier comes first in the chain, so a clickable passed by a member row also
    // covers the row's padding.
    Row(modifier.fillMaxWidth().background(Color.White).padding(horizontal = 16.dp, vertical = 10.dp), verticalAlignment = Alignment.CenterVertically) {
        // The avatar is a plain grey circle, drawn the same for every row.
        Box(Modifier.size(36.dp).background(Color(0xFFC9CCD2), CircleShape))
        Spacer(Modifier.width(12.dp))
        // The name takes all width left between the avatar and the actions.
        Text(name, Modifier.weight(1f), fontSize = 15.sp)
        // The actions slot is composed last in the row, at its end.
        actions()
    }
}

@Composable
private fun ActionText(text: String, color: Color, onClick: () -> Unit) {
    // The first padding lies outside the background and spaces the buttons apart. clickable sits
    // between the background and the inner padding, so the whole coloured pill is tappable but the
    // outer gap is not.
    Text(
        text,
        Modifier.padding(start = 8.dp).background(color, RoundedCornerShape(14.dp)).clickable(onClick = onClick)
            .padding(horizontal = 12.dp, vertical = 6.dp),
        color = Color.White, fontSize = 13.sp,
    )
}
