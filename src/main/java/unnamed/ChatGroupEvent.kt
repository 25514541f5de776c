package unnamed

import com.pk.data.network.response.GroupMessageData

/**
 * A group chat message as the server sends it (the group message list and the on/group/message
 * push).
 */
typealias ChatGroupEvent = GroupMessageData
