/*
 * Immutable state of the chat group list screen, with its banners, tabs, authorization check and
 * owned groups.
 */
package unnamed

import com.pk.model.BlockedCheck

data class ChatGroupListUiState(
    val loadState: LoadState,
    val allChatTopBannerList: List<ChatCardListItem>,
    val tabs: List<ChatGroupListTabEntity>,
    val authState: BlockedCheck,
    val ownerGroupList: List<ChatListItemData>,
)
