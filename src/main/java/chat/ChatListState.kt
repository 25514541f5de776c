package chat

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/** The scroll state of a room's chat list, whose latest message is the last item. */
class ChatListState(val listState: LazyListState) {
    suspend fun scrollToLatest() {
        val count = listState.layoutInfo.totalItemsCount
        if (count > 0) listState.animateScrollToItem(count - 1)
    }
}

@Composable
fun rememberChatListState(): ChatListState {
    val listState = rememberLazyListState()
    return remember(listState) { ChatListState(listState) }
}
