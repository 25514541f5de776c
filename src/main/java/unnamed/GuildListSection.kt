/*
 * Renders the guild list screen from what it is handed and holds no state beyond the paging items:
 * a header, the user's own guild when one is given, then the paged guilds, each row's button
 * chosen by that guild's apply state. Taps go back through the callbacks. A spinner covers the
 * list while the caller's loading flag is set or the paging refresh runs, and a refresh error
 * shows a retry in its place.
 */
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
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import coil3.compose.AsyncImage
import com.pk.data.network.response.GuildData
import com.pk.data.serialize.GuildApplyState
import com.pk.playone.R

/** True while the guild pages are being loaded afresh. */
fun CombinedLoadStates.isLoading(): Boolean = refresh is LoadState.Loading

/**
 * The plain row fill; the user's own guild gets the darker MyGuildFill below, which sets it apart
 * from the list.
 */
private val GuildRowFill = Color(0xFFF3F0FA)
private val MyGuildFill = Color(0xFFE3DAFB)

/**
 * The guild list: back and title, the user's own guild (opened with [onJoinGuild]) when they have
 * one, then the guilds page by page. A guild row opens the guild; its button applies to join when
 * the user applies to no guild or to another one ([applyToJoinGuild], given the guild), and shows "applying" for the
 * guild applied to. A failed first load offers a retry, which also calls [onReload].
 */
@Composable
fun GuildListSection(
    loading: Boolean,
    myGuild: GuildData?,
    guilds: LazyPagingItems<GuildData>,
    onOpenGuild: (String) -> Unit,
    onJoinGuild: (String) -> Unit,
    applyToJoinGuild: (GuildData) -> Unit,
    onReload: (Int, GuildData?) -> Unit,
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(stringResource(R.string.back), modifier = Modifier.clickable(onClick = onBack).padding(12.dp))
            Text(stringResource(R.string.gifts_guilds))
        }
        if (myGuild != null) {
            // Both the row and its enter text call onJoinGuild with the guild's id, so the whole
            // row is a way in, unlike list rows, which go to onOpenGuild.
            GuildRow(myGuild, MyGuildFill, onClick = { onJoinGuild(myGuild.id) }) {
                Text(stringResource(R.string.gifts_guild_enter), modifier = Modifier.clickable(onClick = { onJoinGuild(myGuild.id) }).padding(12.dp))
            }
        }
        val refresh = guilds.loadState.refresh
        Box(modifier = Modifier.fillMaxSize()) {
            LazyColumn(modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                items(guilds.itemCount) { index ->
                    val guild = guilds[index] ?: return@items
                    GuildRow(guild, GuildRowFill, onClick = { onOpenGuild(guild.id) }) {
                        // Only these three apply states get an action; any other state leaves the
                        // row without a button.
                        when (guild.applyState) {
                            GuildApplyState.THIS_GUILD_APPLYING -> Text(stringResource(R.string.gifts_guild_applying))
                            GuildApplyState.NOT_APPLY_ANY_GUILD, GuildApplyState.OTHER_GUILD_APPLYING ->
                                Text(stringResource(R.string.gifts_guild_apply), modifier = Modifier.clickable(onClick = { applyToJoinGuild(guild) }).padding(12.dp))
                            else -> Unit
                        }
                    }
                }
            }
            // The spinner is laid over the list in the same Box, so rows stay visible beneath it,
            // and the caller's loading flag shows it even while paging is idle.
            if (loading || refresh is LoadState.Loading) {
                CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
            } else if (refresh is LoadState.Error) {
                // The tap asks the paging items to retry the failed load, then tells onReload; the
                // count it passes is taken at the tap, before the retry has loaded anything.
                Text(
                    stringResource(R.string.gifts_retry),
                    modifier = Modifier.align(Alignment.Center).clickable { guilds.retry(); onReload(guilds.itemCount, myGuild) }.padding(12.dp),
                )
            }
        }
    }
}

@Composable
private fun GuildRow(guild: GuildData, fill: Color, onClick: () -> Unit, action: @Composable () -> Unit) {
    // The outer padding spaces rows apart outside the fill, clickable covers just the filled
    // shape, and the inner padding insets the content from its edge.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 4.dp)
            .background(fill, RoundedCornerShape(12.dp))
            .clickable(onClick = onClick)
            .padding(12.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        AsyncImage(model = guild.guildIcon, contentDescription = null, modifier = Modifier.size(48.dp))
        // The text column takes the remaining width, which pushes the action to the row's right
        // end.
        Column(modifier = Modifier.weight(1f)) {
            Text(guild.name)
            // The member count and the capacity fill the members string's two format arguments.
            Text(stringResource(R.string.gifts_guild_members, guild.memberCount, guild.maxMemberSize))
        }
        action()
    }
}
