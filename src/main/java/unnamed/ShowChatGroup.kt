/*
 * ChatUiEvent carrying the ChatGroupData of the group to show.
 */
package unnamed

import com.pk.data.network.response.ChatGroupData

data class ShowChatGroup(
    val groupData: ChatGroupData,
) : ChatUiEvent
