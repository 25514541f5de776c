package unnamed

// ---------------------------------------------------------------------------
// 群成员管理界面状态
// ---------------------------------------------------------------------------

data class GroupMemberManageUiState(
    val loading: Boolean,
    val muteList: List<Any?>,
    val applicants: List<Any?>
)
