/*
 * Draws one relationship list as a column: a header row with a Back label and the title, then a
 * pull-to-refresh box that holds a lazy list fed by the paging items. The refresh spinner follows
 * the paging refresh state. Each row hands its user to onItemClick. The list type only decides
 * whether a visitor's last visit time is shown under the nickname.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import com.pk.data.network.response.RelationshipData
import com.pk.model.RelationshipType
import com.pk.playone.R

/**
 * A relationship list of the signed-in user (no file held it): Back and the title, then the users
 * paged, each with avatar and nickname (visitors also with their last visit); pulling down reloads.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RelationshipContent(
    type: RelationshipType,
    title: String,
    relationships: LazyPagingItems<RelationshipData>,
    onBack: () -> Unit,
    onItemClick: (RelationshipData) -> Unit,
    onRefresh: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier.fillMaxSize()) {
        Row(Modifier.fillMaxWidth().padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(stringResource(R.string.player_profile_back), Modifier.clickable(onClick = onBack))
            Text(title, Modifier.padding(horizontal = 12.dp), fontWeight = FontWeight.Bold)
        }
        // The spinner is up whenever the paging refresh state is Loading, so it also shows during
        // the first load. It drops once that refresh ends, whether it succeeded or failed.
        // onRefresh is what a pull calls.
        PullToRefreshBox(relationships.loadState.refresh is LoadState.Loading, onRefresh, Modifier.fillMaxSize()) {
            LazyColumn(Modifier.fillMaxSize()) {
                // itemCount includes placeholders. Reading relationships[index] also tells the
                // pager which item is on screen, so scrolling near the end asks for the next page.
                // A row whose item is still null draws nothing.
                items(relationships.itemCount) { index ->
                    val user = relationships[index] ?: return@items
                    Row(
                        Modifier.fillMaxWidth().clickable { onItemClick(user) }.padding(horizontal = 16.dp, vertical = 10.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        AvatarImage(user.userAvatar, Modifier.size(44.dp))
                        Column(Modifier.padding(start = 12.dp)) {
                            Text(user.nickName, fontSize = 16.sp)
                            // The visit time goes into a local so the null check can smart-cast
                            // it. It is shown only for VISITOR lists, as the text it arrives in.
                            val visited = user.lastVisitTime
                            if (type == RelationshipType.VISITOR && visited != null) {
                                Text(visited, fontSize = 12.sp, color = Color(0xFF8E8E96))
                            }
                        }
                    }
                }
            }
        }
    }
}
