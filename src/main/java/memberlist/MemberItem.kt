package memberlist

import com.pk.data.network.response.GroupMemberData

/** One row of the group's member list: the member and whether they own the group. */
data class MemberItem(val id: String, val nickname: String, val account: String, val avatar: String, val isOwner: Boolean) {
    companion object {
        fun of(member: GroupMemberData, ownerId: String) =
            MemberItem(member.userId, member.nickname, member.account, member.avatar, member.userId == ownerId)
    }
}
