package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.compose.LazyPagingItems
import coil3.compose.AsyncImage
import com.pk.feature.voice_room.api.model.VoiceRoom

/** A paged list of rooms (the on-air list): each room drawn by [itemContent], a tap hands it to [onClick]. */
@Composable
fun VoiceRoomPagingList(
    items: LazyPagingItems<VoiceRoom>,
    itemContent: @Composable (VoiceRoom) -> Unit,
    onClick: (VoiceRoom) -> Unit,
    modifier: Modifier = Modifier,
) {
    LazyColumn(modifier.fillMaxSize(), contentPadding = PaddingValues(14.dp, 8.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        items(items.itemCount) { index ->
            val room = items[index]
            if (room != null) {
                Column(Modifier.fillMaxWidth().clickable { onClick(room) }) { itemContent(room) }
            }
        }
    }
}

/** One room of a list: its cover, name, owner and member count. */
@Composable
fun VoiceRoomItem(room: VoiceRoom, modifier: Modifier = Modifier) {
    Row(modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        AsyncImage(room.roomCover, null, Modifier.size(64.dp).clip(RoundedCornerShape(8.dp))
            .background(MaterialTheme.colorScheme.surfaceVariant))
        Spacer(Modifier.width(8.dp))
        Column {
            Text(room.roomName, fontSize = 14.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
            Text("${room.ownerNickname} · ${room.memberCount}", fontSize = 12.sp, maxLines = 1,
                color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
    }
}
