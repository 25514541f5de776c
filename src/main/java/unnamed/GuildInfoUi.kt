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
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import coil3.compose.AsyncImage
import com.pk.data.network.response.GuildData
import com.pk.data.network.response.GuildMemberData
import com.pk.data.serialize.GuildApplyState
import com.pk.playone.R

private val GuildHeaderFill = Color(0xFFE3DAFB)
private val MemberRowFill = Color(0xFFF3F0FA)

/**
 * A guild's info: back and the guild's name, its member count and the apply button (or "applying"
 * for the guild applied to), then its members page by page; a member row opens the member.
 * Nothing but back shows until the guild is loaded.
 */
@Composable
fun GuildInfoUi(
    guildInfo: GuildData?,
    isRefreshing: Boolean,
    memberList: LazyPagingItems<GuildMemberData>,
    onClickOnMember: (String) -> Unit,
    onClickJoinOnGuild: () -> Unit,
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
                    GuildApplyState.THIS_GUILD_APPLYING -> Text(stringResource(R.string.gifts_guild_applying))
                    GuildApplyState.NOT_APPLY_ANY_GUILD, GuildApplyState.OTHER_GUILD_APPLYING ->
                        Text(stringResource(R.string.gifts_guild_apply), modifier = Modifier.clickable(onClick = onClickJoinOnGuild).padding(12.dp))
                    else -> Unit
                }
            }
        }
        Box(modifier = Modifier.fillMaxSize()) {
            LazyColumn(modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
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
