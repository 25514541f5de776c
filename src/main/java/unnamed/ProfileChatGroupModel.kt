/*
 * Pairs a chat group's data with an isOwner flag for profile use.
 */
package unnamed

import com.pk.data.network.response.ChatGroupData

data class ProfileChatGroupModel(val chatGroupData: ChatGroupData, val isOwner: Boolean)
