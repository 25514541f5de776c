package userprofile

/** Takes the member picked in GroupMembersFragment. */
interface MemberSelectionParent {
    fun onMemberSelected(userId: String)
}
