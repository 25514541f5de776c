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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import coil3.compose.AsyncImage
import com.pk.data.network.response.GuildData
import com.pk.data.network.response.GuildMemberData
import com.pk.data.serialize.GuildApplyState
import com.pk.playone.R

private val GuildHeaderFill = Color(0xFFE3DAFB)
private val MemberRowFill = Color(0xFFF3F0FA)
private val AgreeFill = Color(0xFF7C5CE0)
private val RefuseFill = Color(0xFFDDDDDD)

/**
 * A guild's info: back and the guild's name, its member count and the apply button (or "applying"
 * for the guild applied to, which cancels the application), then its members page by page; a member row opens the member. The
 * president also has the applications ([reviewList], the Review tab), each agreed to or refused.
 * Nothing but back shows until the guild is loaded.
 */
@Composable
fun GuildInfoUi(
    guildInfo: GuildData?,
    isRefreshing: Boolean,
    memberList: LazyPagingItems<GuildMemberData>,
    reviewList: LazyPagingItems<GuildMemberData>?,
    showReview: Boolean,
    onSelectReview: (Boolean) -> Unit,
    onReplyApplication: (String, Boolean) -> Unit,
    onClickOnMember: (String) -> Unit,
    onClickJoinOnGuild: () -> Unit,
    onCancelApplication: () -> Unit,
    onBack: () -> Unit,
) {
    Column(modifier = Modifier.fillMaxSize()) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(stringResource(R.string.back), modifier = Modifier.clickable(onClick = onBack).padding(12.dp))
            if (guildInfo != null) Text(guildInfo.name)
        }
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
                AsyncImage(model = guildInfo.guildIcon, contentDescription = null, modifier = Modifier.size(48.dp))
                Text(
                    stringResource(R.string.gifts_guild_members, guildInfo.memberCount, guildInfo.maxMemberSize),
                    modifier = Modifier.weight(1f),
                )
                when (guildInfo.applyState) {
                    GuildApplyState.THIS_GUILD_APPLYING ->
                        Text(stringResource(R.string.gifts_guild_applying), modifier = Modifier.clickable(onClick = onCancelApplication).padding(12.dp))
                    GuildApplyState.NOT_APPLY_ANY_GUILD, GuildApplyState.OTHER_GUILD_APPLYING ->
                        Text(stringResource(R.string.gifts_guild_apply), modifier = Modifier.clickable(onClick = onClickJoinOnGuild).padding(12.dp))
                    else -> Unit
                }
            }
        }
        // The president's tabs: the members and the applications to review.
        if (reviewList != null) Row(modifier = Modifier.padding(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(16.dp)) {
            Text(
                stringResource(R.string.guild_info_members), Modifier.clickable { onSelectReview(false) }.padding(vertical = 8.dp),
                fontWeight = if (showReview) FontWeight.Normal else FontWeight.Bold,
            )
            Text(
                stringResource(R.string.guild_info_review), Modifier.clickable { onSelectReview(true) }.padding(vertical = 8.dp),
                fontWeight = if (showReview) FontWeight.Bold else FontWeight.Normal,
            )
        }
        Box(modifier = Modifier.fillMaxSize()) {
            if (showReview && reviewList != null) LazyColumn(modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                items(reviewList.itemCount) { index ->
                    val applicant = reviewList[index] ?: return@items
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp)
                            .background(MemberRowFill, RoundedCornerShape(12.dp))
                            .padding(12.dp),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.spacedBy(12.dp),
                    ) {
                        AsyncImage(model = applicant.avatar, contentDescription = null, modifier = Modifier.size(40.dp))
                        Text(applicant.nickname, modifier = Modifier.weight(1f).clickable { onClickOnMember(applicant.userId) })
                        Text(
                            stringResource(R.string.guild_application_agree),
                            Modifier.background(AgreeFill, RoundedCornerShape(16.dp)).clickable { onReplyApplication(applicant.userId, true) }
                                .padding(horizontal = 12.dp, vertical = 6.dp),
                            color = Color.White,
                        )
                        Text(
                            stringResource(R.string.guild_application_refuse),
                            Modifier.background(RefuseFill, RoundedCornerShape(16.dp)).clickable { onReplyApplication(applicant.userId, false) }
                                .padding(horizontal = 12.dp, vertical = 6.dp),
                        )
                    }
                }
            } else LazyColumn(modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                items(memberList.itemCount) { index ->
                    val member = memberList[index] ?: return@items
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp)
                            .background(MemberRowFill, RoundedCornerShape(12.dp))
                            .clickable { onClickOnMember(member.userId) }
                            .padding(12.dp),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.spacedBy(12.dp),
                    ) {
                        AsyncImage(model = member.avatar, contentDescription = null, modifier = Modifier.size(40.dp))
                        Text(member.nickname)
                    }
                }
            }
            if (isRefreshing) CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
        }
    }
}
