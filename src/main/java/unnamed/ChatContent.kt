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
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.compose.collectAsLazyPagingItems
import com.pk.data.db.entity.ChatSessionEntity
import com.pk.playone.R
import com.pk.playone.ui.chat.entry.ChatEntryViewModel
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/**
 * The chat list (no file in the tree; written from its callers): the Chat tab's body (MainScreen)
 * and the voice room's chat sheet (VoiceRoomChatEntryBottomSheetFragment, [isMainTab] false). It
 * shows the user's direct chats as [ChatEntryViewModel] pages them from `chats` (synced from the
 * server while the message socket is connected), newest first as stored: the peer's avatar, name,
 * the last message, its date and the unread count. A row opens the chat ([onSessionClick]); the
 * avatar opens the peer's profile ([onProfileClick]). In the tab an entry above opens the exclusive
 * recommended players' list ([onExclusivePlayerListClick]). The official messages, the recommended
 * players' summary and the game-task banner that the other callbacks answer have no source in the
 * build yet (`OfficialMessageViewModel` is out), so they are not shown.
 */
@Composable
internal fun ChatContent(
    isMainTab: Boolean,
    header: (@Composable () -> Unit)?,
    onProfileClick: (String) -> Unit,
    onOfficialMessageClick: () -> Unit,
    onExclusivePlayerClick: () -> Unit,
    onExclusivePlayerListClick: () -> Unit,
    onGameTaskClick: () -> Unit,
    onSessionClick: (ChatSessionEntity) -> Unit,
    modifier: Modifier?,
    chatComposableProvider: ChatComposableProvider,
    viewModel: ChatEntryViewModel = hiltViewModel(),
) {
    val sessions = viewModel.pagingFlow.collectAsLazyPagingItems()
    Column(modifier ?: Modifier.fillMaxSize()) {
        header?.invoke()
        if (isMainTab) {
            // The entry to the exclusive recommended players' list (its summary row has no source yet).
            Text(
                stringResource(R.string.exclusive_recommended_players),
                Modifier.fillMaxWidth().clickable(onClick = onExclusivePlayerListClick).padding(horizontal = 16.dp, vertical = 12.dp),
                fontSize = 15.sp,
            )
        }
        LazyColumn(Modifier.fillMaxWidth().weight(1f)) {
            items(sessions.itemCount) { index ->
                val session = sessions[index]
                if (session != null) {
                    SessionRow(session, onProfileClick, onSessionClick)
                }
            }
        }
    }
}

/** One session: avatar (a plain circle), name and last message, date and the unread count. */
@Composable
private fun SessionRow(
    session: ChatSessionEntity,
    onProfileClick: (String) -> Unit,
    onSessionClick: (ChatSessionEntity) -> Unit,
) {
    Row(
        Modifier.fillMaxWidth().clickable { onSessionClick(session) }.padding(horizontal = 16.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Box(
            Modifier.size(48.dp).clip(CircleShape).background(AVATAR_COLOR).clickable { onProfileClick(session.chatUserId) },
        )
        Column(Modifier.weight(1f)) {
            Text(session.senderName, fontSize = 16.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
            Text(session.content, fontSize = 13.sp, color = Color.Gray, maxLines = 1, overflow = TextOverflow.Ellipsis)
        }
        Column(horizontalAlignment = Alignment.End) {
            Text(sessionDate(session.updateTime), fontSize = 12.sp, color = Color.Gray)
            // The unread count is narrowed to int, as the first commit's row does.
            val unread = session.unreadCount.toInt()
            if (unread > 0) {
                Text(
                    unread.toString(),
                    Modifier.clip(CircleShape).background(UNREAD_COLOR).padding(horizontal = 6.dp),
                    fontSize = 12.sp,
                    color = Color.White,
                )
            }
        }
    }
}

/** The session's date: month and day within the current year, with the year outside it. */
private fun sessionDate(updateTime: String): String {
    val time = runCatching { LocalDateTime.parse(updateTime, SERVER_TIME) }.getOrNull() ?: return updateTime
    return time.format(if (time.year == LocalDate.now().year) SHORT_DATE else FULL_DATE)
}

private val SERVER_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
private val SHORT_DATE = DateTimeFormatter.ofPattern("MM/dd")
private val FULL_DATE = DateTimeFormatter.ofPattern("yyyy/MM/dd")
private val AVATAR_COLOR = Color(0xFFD0D4DC)
private val UNREAD_COLOR = Color(0xFFE8453C)
