// The roles a parent fragment plays for GroupMembersFragment (as its calls use them). The chat
// group's screen (ChatGroupFragment) plays both.
package chatroom

import com.pk.data.network.response.ChatGroupData

/** Holds the group whose members are listed. */
interface ZoomableNode {
    val groupData: ChatGroupData
}

/** Shows one sheet of child screens at a time; [hideCurrent] closes the one shown. */
interface SheetController {
    fun hideCurrent()
}
