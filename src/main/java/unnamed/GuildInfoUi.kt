/*
 * Draws the guild info screen from values and callbacks passed in, keeping no state except the
 * invite search text. The caller holds the selected tab and the invited users and changes them
 * through the callbacks. A non-null reviewList is what turns on the president's tabs. A Box then
 * picks one list to show: the invite search, the applications, or the members. A centred progress
 * indicator is drawn over whichever list is shown while a refresh runs.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import coil3.compose.AsyncImage
import com.pk.data.network.response.CouponTarget
import com.pk.data.network.response.GuildData
import com.pk.data.network.response.GuildMemberData
import com.pk.data.serialize.GuildApplyState
import com.pk.playone.R

/**
 * Fills for the guild header card and the member rows, the filled Agree and Invite buttons, the
 * grey Refuse and Remove buttons, the search field's border and the error line.
 */
private val GuildHeaderFill = Color(0xFFE3DAFB)
private val MemberRowFill = Color(0xFFF3F0FA)
private val AgreeFill = Color(0xFF7C5CE0)
private val RefuseFill = Color(0xFFDDDDDD)
private val FieldBorder = Color(0xFF9E9E9E)
private val ErrorText = Color(0xFFC62828)

/** A member's, applicant's or invitable user's row: a rounded card inset from the list's sides, clickable when [onClick] is given. */
private fun Modifier.memberRow(onClick: (() -> Unit)? = null): Modifier =
    fillMaxWidth().padding(horizontal = 16.dp).background(MemberRowFill, RoundedCornerShape(12.dp))
        .then(if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier).padding(12.dp)

/**
 * A guild's info: back and the guild's name, its member count and the apply button (or "applying"
 * for the guild applied to, which cancels the application) and its chat group when it has one, the
 * last refusal, then its members page by page; a member row opens the member. The
 * president also has the applications ([reviewList], the Review tab), each agreed to or refused,
 * a Remove on each other member, and the Invite tab: a user searched by account or id
 * ([invitableUserList]) is invited, then shows as invited.
 * Nothing but back shows until the guild is loaded.
 */
@Composable
fun GuildInfoUi(
    guildInfo: GuildData?,
    isRefreshing: Boolean,
    errorMessage: String?,
    memberList: LazyPagingItems<GuildMemberData>,
    reviewList: LazyPagingItems<GuildMemberData>?,
    invitableUserList: LazyPagingItems<CouponTarget>?,
    invitedUserIds: Set<String>,
    selectedContent: GuildInfoContent,
    onSelectContent: (GuildInfoContent) -> Unit,
    onReplyApplication: (String, Boolean) -> Unit,
    onClickOnMember: (String) -> Unit,
    onRemoveMember: ((GuildMemberData) -> Unit)?,
    onClickJoinOnGuild: () -> Unit,
    onCancelApplication: () -> Unit,
    onOpenChatGroup: () -> Unit,
    onSearchUser: (String) -> Unit,
    onClearUserQuery: () -> Unit,
    onInviteUserToGuild: (String) -> Unit,
    onBack: () -> Unit,
) {
    // The screen is stacked top to bottom: back bar, guild header, error line, tabs, and then a
    // Box that takes all the remaining height for the list.
    Column(modifier = Modifier.fillMaxSize()) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(stringResource(R.string.back), modifier = Modifier.clickable(onClick = onBack).padding(12.dp))
            // The name appears only once the guild has loaded, so until then the bar holds just
            // the back action.
            if (guildInfo != null) Text(guildInfo.name)
        }
        // Only the header card and the chat group link wait for the guild. The error line, the
        // tabs and the lists below are drawn whether or not guildInfo is null.
        if (guildInfo != null) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 4.dp)
                    .background(GuildHeaderFill, RoundedCornerShape(12.dp))
                    .padding(12.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                // Coil loads the icon from guildIcon. A null contentDescription means
                // accessibility services skip it.
                AsyncImage(model = guildInfo.guildIcon, contentDescription = null, modifier = Modifier.size(48.dp))
                // The weight makes the member count fill the free width, which pushes the apply or
                // applying action to the card's right edge.
                Text(
                    stringResource(R.string.gifts_guild_members, guildInfo.memberCount, guildInfo.maxMemberSize),
                    modifier = Modifier.weight(1f),
                )
                // Applying to this guild shows the cancel action. Having no application, or an
                // application to another guild, shows Apply. For example, a user already applying
                // elsewhere still sees Apply here. Every other apply state shows no action.
                when (guildInfo.applyState) {
                    GuildApplyState.THIS_GUILD_APPLYING ->
                        Text(stringResource(R.string.gifts_guild_applying), modifier = Modifier.clickable(onClick = onCancelApplication).padding(12.dp))
                    GuildApplyState.NOT_APPLY_ANY_GUILD, GuildApplyState.OTHER_GUILD_APPLYING ->
                        Text(stringResource(R.string.gifts_guild_apply), modifier = Modifier.clickable(onClick = onClickJoinOnGuild).padding(12.dp))
                    else -> Unit
                }
            }
            // The guild's chat group (GuildInfoAction's first case), for a guild that has one.
            if (guildInfo.chatGroup != null) Text(
                stringResource(R.string.guild_chat_group),
                Modifier.padding(horizontal = 16.dp).clickable(onClick = onOpenChatGroup).padding(vertical = 8.dp),
            )
        }
        // The error sits above the tabs, so it stays visible whichever tab is selected.
        if (errorMessage != null) Text(errorMessage, Modifier.padding(horizontal = 16.dp), color = ErrorText)
        // The president's tabs: the members, the applications to review and the users to invite.
        if (reviewList != null) Row(modifier = Modifier.padding(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(16.dp)) {
            // Each tab pairs a content value with its label, and the selected one is bold. A tap
            // only reports the choice through onSelectContent, so the tab actually changes only
            // when the caller passes back a new selectedContent.
            listOf(
                GuildInfoContent.Members to R.string.guild_info_members,
                GuildInfoContent.Review to R.string.guild_info_review,
                GuildInfoContent.Invite to R.string.guild_info_invite,
            ).forEach { (content, label) ->
                Text(
                    stringResource(label), Modifier.clickable { onSelectContent(content) }.padding(vertical = 8.dp),
                    fontWeight = if (selectedContent == content) FontWeight.Bold else FontWeight.Normal,
                )
            }
        }
        Box(modifier = Modifier.fillMaxSize()) {
            // Each special tab needs both its selection and its list to be non-null. Any other
            // case falls back to the members. For example, Review selected with a null reviewList
            // shows the members.
            if (selectedContent == GuildInfoContent.Invite && invitableUserList != null) InviteUserList(
                invitableUserList, invitedUserIds, onSearchUser, onClearUserQuery, onInviteUserToGuild,
            ) else if (selectedContent == GuildInfoContent.Review && reviewList != null) LazyColumn(modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // Reading reviewList[index] is what lets paging load further pages as the list
                // scrolls. An item that is not loaded yet comes back null and draws nothing.
                items(reviewList.itemCount) { index ->
                    val applicant = reviewList[index] ?: return@items
                    // This row is built without an onClick, so taps on Agree or Refuse do not also
                    // open the applicant.
                    Row(
                        modifier = Modifier.memberRow(),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.spacedBy(12.dp),
                    ) {
                        AsyncImage(model = applicant.avatar, contentDescription = null, modifier = Modifier.size(40.dp))
                        // Only the nickname opens the applicant, by passing their userId.
                        Text(applicant.nickname, modifier = Modifier.weight(1f).clickable { onClickOnMember(applicant.userId) })
                        // Agree answers the application with true.
                        Text(
                            stringResource(R.string.guild_application_agree),
                            Modifier.background(AgreeFill, RoundedCornerShape(16.dp)).clickable { onReplyApplication(applicant.userId, true) }
                                .padding(horizontal = 12.dp, vertical = 6.dp),
                            color = Color.White,
                        )
                        // Refuse answers the same applicant with false.
                        Text(
                            stringResource(R.string.guild_application_refuse),
                            Modifier.background(RefuseFill, RoundedCornerShape(16.dp)).clickable { onReplyApplication(applicant.userId, false) }
                                .padding(horizontal = 12.dp, vertical = 6.dp),
                        )
                    }
                }
            } else LazyColumn(modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // The members list is the fallback for every case not handled above, including the
                // Members tab.
                items(memberList.itemCount) { index ->
                    val member = memberList[index] ?: return@items
                    // Here the whole row is clickable and opens the member.
                    Row(
                        modifier = Modifier.memberRow { onClickOnMember(member.userId) },
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.spacedBy(12.dp),
                    ) {
                        // The avatar uses the same 40 dp Coil image as the application rows.
                        AsyncImage(model = member.avatar, contentDescription = null, modifier = Modifier.size(40.dp))
                        // The weight pushes the optional Remove button to the row's end.
                        Text(member.nickname, modifier = Modifier.weight(1f))
                        // Remove appears only when the caller gives onRemoveMember and the member
                        // is not the president. While guildInfo is null the president's id is
                        // null, so every member gets Remove.
                        if (onRemoveMember != null && member.userId != guildInfo?.president?.userId) Text(
                            stringResource(R.string.remove_member),
                            Modifier.background(RefuseFill, RoundedCornerShape(16.dp)).clickable { onRemoveMember(member) }
                                .padding(horizontal = 12.dp, vertical = 6.dp),
                        )
                    }
                }
            }
            // The indicator is drawn after the list, so it sits on top of it, centred in the Box.
            if (isRefreshing) CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
        }
    }
}

/**
 * The Invite tab: a field for a user's account or id with Search and Clear, then the users found,
 * each with Invite, or Invited once invited.
 */
@Composable
private fun InviteUserList(
    users: LazyPagingItems<CouponTarget>,
    invitedUserIds: Set<String>,
    onSearchUser: (String) -> Unit,
    onClearUserQuery: () -> Unit,
    onInviteUserToGuild: (String) -> Unit,
) {
    // The typed text survives configuration changes through rememberSaveable. Typing sends
    // nothing; only Search hands the text to the caller.
    var query by rememberSaveable { mutableStateOf("") }
    Column(modifier = Modifier.fillMaxSize()) {
        // Holds the search field with its Search and Clear actions, above the results.
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // The field is a single bordered line that takes the width left over by the two
            // actions.
            BasicTextField(
                value = query,
                onValueChange = { query = it },
                singleLine = true,
                modifier = Modifier.weight(1f).border(1.dp, FieldBorder, RoundedCornerShape(8.dp)).padding(8.dp),
            )
            // Sends the current text as typed. An empty field is sent as an empty query.
            Text(stringResource(R.string.search), Modifier.clickable { onSearchUser(query) }.padding(8.dp))
            // Clear empties both the local field and the caller's query, so the two stay the same.
            Text(stringResource(R.string.guild_invite_clear), Modifier.clickable { query = ""; onClearUserQuery() }.padding(8.dp))
        }
        // Takes the rest of the tab's height below the search row.
        LazyColumn(modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // A user not loaded yet comes back null and draws nothing, the same as in the other
            // lists.
            items(users.itemCount) { index ->
                val user = users[index] ?: return@items
                // Invite rows are not clickable as a whole. Only the Invite button acts.
                Row(
                    modifier = Modifier.memberRow(),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The nickname takes the free width, leaving the invite status at the row's
                    // end.
                    Text(user.nickname, modifier = Modifier.weight(1f))
                    // The invited state comes only from invitedUserIds passed in by the caller. A
                    // user shows as invited for as long as the caller keeps their id in that set.
                    if (user.userId in invitedUserIds) {
                        Text(stringResource(R.string.guild_invite_sent))
                    } else {
                        // Passes the user's id to the caller's invite callback.
                        Text(
                            stringResource(R.string.guild_invite_action),
                            Modifier.background(AgreeFill, RoundedCornerShape(16.dp)).clickable { onInviteUserToGuild(user.userId) }
                                .padding(horizontal = 12.dp, vertical = 6.dp),
                            color = Color.White,
                        )
                    }
                }
            }
        }
    }
}
