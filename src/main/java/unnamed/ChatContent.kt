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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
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
import com.pk.data.network.response.SimpleExclusiveRecommendedPlayer
import com.pk.data.serialize.OfficialMessageType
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
 * avatar opens the peer's profile ([onProfileClick]). In the tab ([OfficialMessageViewModel] in full
 * mode) the official messages come first, one per type with its unread count
 * ([onOfficialMessageClick]), then an entry to the exclusive recommended players' list
 * ([onExclusivePlayerListClick]) over their summary row (a player: [onExclusivePlayerClick]), and the
 * game-task banner while the server has tasks for it ([onGameTaskClick]). A language change reads
 * the sessions again.
 */
@Composable
internal fun ChatContent(
    isMainTab: Boolean,
    header: (@Composable () -> Unit)?,
    onProfileClick: (String) -> Unit,
    onOfficialMessageClick: (OfficialMessageType) -> Unit,
    onExclusivePlayerClick: (String) -> Unit,
    onExclusivePlayerListClick: () -> Unit,
    onGameTaskClick: () -> Unit,
    onSessionClick: (ChatSessionEntity) -> Unit,
    modifier: Modifier?,
    chatComposableProvider: ChatComposableProvider,
    viewModel: ChatEntryViewModel = hiltViewModel(),
    officialMessageViewModel: OfficialMessageViewModel = hiltViewModel<OfficialMessageViewModel, OfficialMessageViewModel.Factory>(
        creationCallback = { factory -> factory.create(isMainTab) }
    ),
) {
    val sessions = viewModel.pagingFlow.collectAsLazyPagingItems()
    val official by officialMessageViewModel.uiState.collectAsState()
    LaunchedEffect(officialMessageViewModel) {
        officialMessageViewModel.eventFlow.collect { if (it == RefreshChatSessions) sessions.refresh() }
    }
    Column(modifier ?: Modifier.fillMaxSize()) {
        header?.invoke()
        if (isMainTab) {
            if (official.messages.isNotEmpty()) {
                LazyRow(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
                    items(official.messages.size) { index -> OfficialMessageItem(official.messages[index], onOfficialMessageClick) }
                }
            }
            // The entry to the exclusive recommended players' list, over their summary row.
            Text(
                stringResource(R.string.exclusive_recommended_players),
                Modifier.fillMaxWidth().clickable(onClick = onExclusivePlayerListClick).padding(horizontal = 16.dp, vertical = 12.dp),
                fontSize = 15.sp,
            )
            if (official.recommendedPlayers.isNotEmpty()) {
                LazyRow(Modifier.fillMaxWidth().padding(horizontal = 8.dp)) {
                    items(official.recommendedPlayers.size) { index -> RecommendedPlayerItem(official.recommendedPlayers[index], onExclusivePlayerClick) }
                }
            }
            if (official.gameTasks.isNotEmpty()) {
                Text(
                    stringResource(R.string.game_task_banner),
                    Modifier.fillMaxWidth().padding(16.dp, 8.dp).clip(RoundedCornerShape(8.dp)).background(BANNER_COLOR)
                        .clickable(onClick = onGameTaskClick).padding(16.dp),
                    fontSize = 15.sp,
                    color = Color.White,
                )
            }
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
            // The unread count is narrowed to int, as the left-out row does.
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

/**
 * One official message: its type's mark (a plain circle in the type's colour, 56 wide in a column
 * 99 wide, as the left-out item is) with the unread count, and the type's title below.
 */
@Composable
private fun OfficialMessageItem(message: OfficialMessage, onClick: (OfficialMessageType) -> Unit) {
    Column(Modifier.width(99.dp).clickable { onClick(message.type) }, horizontalAlignment = Alignment.CenterHorizontally) {
        Box(Modifier.size(56.dp)) {
            Box(Modifier.size(56.dp).clip(CircleShape).background(message.type.color()))
            if (message.unreadCount > 0) {
                Text(
                    message.unreadCount.toString(),
                    Modifier.align(Alignment.TopEnd).clip(CircleShape).background(UNREAD_COLOR).padding(horizontal = 6.dp),
                    fontSize = 12.sp,
                    color = Color.White,
                )
            }
        }
        Text(stringResource(message.type.titleResId()), Modifier.padding(top = 4.dp), fontSize = 14.sp, maxLines = 2)
    }
}

/** One recommended player of the summary row: the avatar (a plain circle) over the nickname. */
@Composable
private fun RecommendedPlayerItem(player: SimpleExclusiveRecommendedPlayer, onClick: (String) -> Unit) {
    Column(Modifier.width(72.dp).clickable { onClick(player.userId) }.padding(4.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Box(Modifier.size(48.dp).clip(CircleShape).background(AVATAR_COLOR))
        Text(player.nickname, fontSize = 12.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
    }
}

/** The title of an official message's type (NOT_OFFICIAL does not come here). */
private fun OfficialMessageType.titleResId(): Int = when (this) {
    OfficialMessageType.OfficialAnnouncement -> R.string.official_message_announcement
    OfficialMessageType.Campaign -> R.string.official_message_campaign
    OfficialMessageType.BidDispatchHelper -> R.string.official_message_bid_dispatch_helper
    OfficialMessageType.MessageNotification -> R.string.official_message_notification
    OfficialMessageType.Visit -> R.string.official_message_visit
    OfficialMessageType.NewFollower -> R.string.official_message_new_follower
    OfficialMessageType.NOT_OFFICIAL -> {
        AppLogger.debug("OfficialMessageType.titleResId() no gonna come to this case")
        R.string.official_message_notification
    }
}

/** Each type's mark: one colour per type, so the six tell apart. */
private fun OfficialMessageType.color(): Color = when (this) {
    OfficialMessageType.OfficialAnnouncement -> Color(0xFF3D7BE0)
    OfficialMessageType.Campaign -> Color(0xFFE0823D)
    OfficialMessageType.BidDispatchHelper -> Color(0xFF3DB07A)
    OfficialMessageType.MessageNotification -> Color(0xFF8A5CD6)
    OfficialMessageType.Visit -> Color(0xFFD65C9A)
    OfficialMessageType.NewFollower -> Color(0xFF2FA8B8)
    OfficialMessageType.NOT_OFFICIAL -> Color.Transparent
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
private val BANNER_COLOR = Color(0xFF5B4BC4)
