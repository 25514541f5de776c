/*
 * Immutable record of one group member, holding identity, display, ownership, instant-order and
 * online-status fields.
 */
package unnamed

import com.pk.model.NicknameStyle
import com.pk.data.serialize.OnlineStatus

data class GroupMember(
    val isOwner: Boolean,
    val avatar: String,
    val nickname: String,
    val nicknameStyle: NicknameStyle?,
    val account: String,
    val userId: String,
    val isInstantOrderEnabled: Boolean,
    val onlineStatus: OnlineStatus
)
