package userprofile

/** Takes the member picked in GroupMembersFragment (written for this build from its call). */
interface MemberSelectionParent {
    fun onMemberSelected(userId: String)
}
