package unnamed

import com.pk.data.network.response.ChatGroupData

/** 群組選單的視圖狀態 */
data class GroupMenuViewState(
    val groupData: ChatGroupData,
    val menuItems: List<Any?>
)
