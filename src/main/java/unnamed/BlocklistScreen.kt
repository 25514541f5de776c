/*
 * Draws the block list from the paged users, search state and progress flag it is given. It keeps
 * no state of its own, and every action goes back through a callback. Edits go to onInputChange,
 * and the keyboard's search key runs onSearchPress. Below the search box, a Box stacks the list
 * under either a spinner or an empty-list message.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import com.pk.data.network.response.CouponTarget
import com.pk.playone.R

/**
 * Shared by the search box's border and the Unblock button's clip.
 */
private val BlocklistShape = RoundedCornerShape(8.dp)

/**
 * The block list (structure of FriendsContentLambda case 0): a top bar with back and the title, the
 * search box (20 dp / 12 dp padding; the keyboard's search key searches), then the users, 30 dp
 * apart with 16 dp around, each with Unblock; a spinner while [isProgress], and a line when the list
 * has loaded empty.
 */
@Composable
fun BlocklistScreen(
    users: LazyPagingItems<CouponTarget>,
    searchState: SearchState,
    onBackPress: () -> Unit,
    onSearchPress: () -> Unit,
    onInputChange: (String) -> Unit,
    onUnblockPress: (String) -> Unit,
    isProgress: Boolean,
) {
    Column(Modifier.fillMaxSize()) {
        Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            // clickable comes before padding, so the 8 dp around the glyph is part of the touch
            // area.
            Text("‹", Modifier.clickable(onClick = onBackPress).padding(8.dp), style = MaterialTheme.typography.titleLarge)
            Text(stringResource(R.string.myprofile_blocklist_title), style = MaterialTheme.typography.titleMedium)
        }
        // The hint is drawn only while input is empty. Typing alone never searches; only the
        // search key calls onSearchPress.
        BasicTextField(
            value = searchState.input,
            onValueChange = onInputChange,
            modifier = Modifier.padding(horizontal = 20.dp, vertical = 12.dp).fillMaxWidth()
                .border(1.dp, Color.Gray, BlocklistShape).padding(10.dp),
            singleLine = true,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
            keyboardActions = KeyboardActions(onSearch = { onSearchPress() }),
            decorationBox = { field ->
                if (searchState.input.isEmpty()) Text(stringResource(R.string.myprofile_blocklist_search_hint), color = Color.Gray)
                field()
            },
        )
        // The Box lets the spinner or empty text sit centred over the list.
        Box(Modifier.fillMaxSize()) {
            LazyColumn(
                Modifier.fillMaxSize(),
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(30.dp),
            ) {
                // Reading users[index] is what asks Paging for more pages as the list nears its
                // end. An item not loaded yet (null) draws nothing.
                items(users.itemCount) { index ->
                    val user = users[index] ?: return@items
                    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                        Column(Modifier.weight(1f)) {
                            Text(user.nickname, style = MaterialTheme.typography.bodyLarge)
                            Text(user.username, color = Color.Gray, style = MaterialTheme.typography.bodySmall)
                        }
                        // Passes the user's userId, not the shown nickname or username.
                        Text(
                            stringResource(R.string.myprofile_unblock),
                            Modifier.clip(BlocklistShape).background(AppColors.ButtonBackground)
                                .clickable { onUnblockPress(user.userId) }.padding(horizontal = 16.dp, vertical = 8.dp),
                            color = Color.White,
                        )
                    }
                }
            }
            // The spinner takes precedence. The empty text needs zero items and a refresh that
            // finished without error, so it doesn't show during the first load or after a failed
            // one.
            if (isProgress) {
                CircularProgressIndicator(Modifier.align(Alignment.Center))
            } else if (users.itemCount == 0 && users.loadState.refresh is LoadState.NotLoading) {
                Text(stringResource(R.string.myprofile_blocklist_empty), Modifier.align(Alignment.Center), color = Color.Gray)
            }
        }
    }
}
