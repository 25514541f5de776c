/*
 * Builds the global group list screen and its add-button callback. ChatGroupListCallback runs one
 * action chosen by its kind: kind 0 opens the create-group form, and any other kind is only
 * logged. ChatGroupListScreen puts a title bar above a pull-to-refresh area. Inside that area, the
 * pinned banner groups come first and the paged groups follow. Each row is drawn by GroupRow, and
 * every tap hands the row's group id to onGroupClick.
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
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.compose.LazyPagingItems
import com.pk.data.network.response.ChatGroupData
import com.pk.feature.chat_group.chat_group_list.create_chat_group.CreateChatGroupFragment
import com.pk.feature.chat_group.global_chat_group.GlobalChatGroupListFragment
import com.pk.playone.R

/** The global group list's callbacks: kind 0, the add button, opens the create form. */
class ChatGroupListCallback(private val fragment: GlobalChatGroupListFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            // Null is passed as the group, while the manage menu's Edit entry passes the group's
            // data to the same form.
            0 -> CreateChatGroupFragment.show(fragment.parentFragmentManager, null)
            else -> AppLogger.debug("ChatGroupListCallback $kind")
        }
    }
}

// The global group list (`ChatGroupListScreens.ChatGroupListScreen`, no file), written as
// source-level Compose from the fragment's call: a title bar with the add button, then under
// material3's pull-to-refresh the pinned world group and every group, newest first, each with its
// name, member count and topic; a tap opens the group. Look and texts are this build's.
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ChatGroupListScreen(
    groups: LazyPagingItems<ChatGroupData>,
    banners: List<ChatGroupData>,
    onAddGroup: () -> Unit,
    onRefresh: () -> Unit,
    onGroupClick: (Any?) -> Any?,
    onBannerClick: (Any?) -> Any?,
    modifier: Modifier?,
) {
    // A null modifier falls back to the plain Modifier, so callers may pass null.
    Column((modifier ?: Modifier).fillMaxSize().background(Color.White)) {
        Row(Modifier.fillMaxWidth().height(48.dp).padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(stringResource(R.string.group_list_title), Modifier.weight(1f), fontSize = 17.sp)
            // The "+" text is the add button and calls onAddGroup directly.
            Text("+", Modifier.clickable(onClick = onAddGroup).padding(horizontal = 8.dp), fontSize = 22.sp)
        }
        // The refreshing flag is passed as a constant false, so pulling calls onRefresh without
        // the box itself holding a spinning state. weight(1f) gives the box all the height left
        // under the 48 dp title bar.
        PullToRefreshBox(false, onRefresh, Modifier.weight(1f).fillMaxWidth()) {
            LazyColumn(Modifier.fillMaxSize(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // Banners are drawn before the paged groups with the pinned tint. Both kinds of
                // row report the group id string, not the group object.
                items(banners.size) { index -> GroupRow(banners[index], pinned = true) { onGroupClick(it) } }
                // Indexing LazyPagingItems lets the paging library fetch the next page as the list
                // nears its end. An index whose item is not loaded yet returns null and draws
                // nothing.
                items(groups.itemCount) { index -> groups[index]?.let { GroupRow(it, pinned = false) { id -> onGroupClick(id) } } }
            }
        }
    }
}

/**
 * Draws one group as a row: a grey placeholder square, then the name and member count, then the
 * tag. Tapping anywhere on the row passes groupId to onClick.
 */
@Composable
private fun GroupRow(group: ChatGroupData, pinned: Boolean, onClick: (String) -> Unit) {
    // clickable comes before background and padding, so the whole padded, tinted row is the tap
    // area.
    Row(
        Modifier.fillMaxWidth().clickable { onClick(group.groupId) }
            .background(if (pinned) Color(0xFFE6F7FA) else Color.White).padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(Modifier.size(48.dp).background(Color(0xFFC9CCD2), RoundedCornerShape(8.dp)))
        // weight(1f) lets the name column take the width left between the square and the tag.
        Column(Modifier.weight(1f).padding(start = 12.dp)) {
            Text(group.groupName, fontSize = 15.sp)
            Text(stringResource(R.string.group_members_count, group.groupMemberCount), fontSize = 12.sp, color = Color(0xFF7A7D85))
        }
        // The tag is drawn only when non-empty, so groups without a tag get no trailing text.
        if (group.groupTag.isNotEmpty()) Text(group.groupTag, fontSize = 12.sp, color = Color(0xFF00B8D4))
    }
}
