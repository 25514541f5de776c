/*
 * Immutable screen state: the chat group data, a loading flag and untyped menu items.
 */
package unnamed

import com.pk.data.network.response.ChatGroupData

data class OwnerMenuViewState(
    val groupData: ChatGroupData,
    val loading: Boolean,
    val menuItems: List<Any>,
)
