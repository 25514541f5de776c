/*
 * Stateless: its only inputs are the signed-in user's id, the paged users and an optional
 * modifier, and every tap is handed to a callback. Rows are built lazily by index from the paging
 * items, which lets Paging fetch further pages as the list scrolls. Each row's follow pill depends
 * only on that user's followed flag.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.compose.LazyPagingItems
import coil3.compose.AsyncImage
import com.pk.playone.R

// The liked-users screen's content (no file in the tree holds it; written as source-level Compose
// from LikedUsersFragment's call): a title bar with back, then one row per user who likes the
// post (avatar, nickname, and a follow button except on the signed-in user's own row). Layout,
// colours and words are this build's own.

private val FollowBlue = Color(0xFF1E2A4A)
/**
 * Doubles as the background behind the avatar image, seen while the image is empty or not yet
 * drawn, and as the pill colour for users already followed.
 */
private val FollowedGrey = Color(0xFFB0B4BF)

@Composable
fun FollowUsersScreen(
    myUserId: String?,
    likedUsers: LazyPagingItems<NetworkLikedUserData>,
    onClickBack: () -> Unit,
    onItemClick: (String) -> Unit,
    onFollowClick: (NetworkLikedUserData) -> Unit,
    modifier: Modifier?,
) {
    // A null modifier falls back to the bare Modifier, so callers may pass null. The white
    // background is drawn before the system-bar padding, so it also fills the area behind the
    // bars.
    Column((modifier ?: Modifier).fillMaxSize().background(Color.White).systemBarsPadding()) {
        Row(Modifier.fillMaxWidth().height(56.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(
                stringResource(R.string.back),
                Modifier.clickable(onClick = onClickBack).padding(horizontal = 16.dp, vertical = 8.dp),
                color = FollowBlue,
            )
            Text(stringResource(R.string.liked_users_title), fontSize = 17.sp)
        }
        LazyColumn(Modifier.fillMaxSize()) {
            // itemCount counts every known position. Indexing into likedUsers may start a page
            // load and yields null for a placeholder not yet loaded, which leaves that slot empty
            // rather than showing a stale row.
            items(likedUsers.itemCount) { index ->
                val user = likedUsers[index] ?: return@items
                Row(
                    Modifier.fillMaxWidth().clickable { onItemClick(user.userId) }.padding(horizontal = 16.dp, vertical = 8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    AsyncImage(user.avatar, null, Modifier.size(40.dp).clip(CircleShape).background(FollowedGrey))
                    Text(user.nickname, Modifier.weight(1f).padding(horizontal = 12.dp))
                    // A null myUserId never equals a user id, so when it is null every row shows
                    // the button.
                    if (user.userId != myUserId) {
                        // followed may be null; comparing with true treats null as not followed,
                        // so that row shows the blue follow pill.
                        val followed = user.followed == true
                        // The inner clickable takes the tap, so pressing the pill calls
                        // onFollowClick with the whole user and does not also open the row; the
                        // caller decides whether that means follow or unfollow.
                        Box(
                            Modifier.clip(RoundedCornerShape(14.dp)).background(if (followed) FollowedGrey else FollowBlue)
                                .clickable { onFollowClick(user) }.padding(horizontal = 12.dp, vertical = 4.dp),
                        ) {
                            Text(stringResource(if (followed) R.string.already_followed else R.string.follow), color = Color.White)
                        }
                    }
                }
            }
        }
    }
}
