/*
 * Immutable state of the noble view: load status, tabs, progress scale and monthly charged amount,
 * plus nullable index, badge, privilege info and error.
 */
package unnamed

data class NobleUiState(
    val loadState: LoadState2,
    val nobleTabUiModels: List<NobleTabUiModel>,
    val initialNobleIndex: Int?,
    val isTopNoble: Boolean,
    val currentNobleBadge: String?,
    val moneyChargedThisMonth: Float,
    val nobleProgressScaleList: List<Int>,
    val noblePrivilegeInfoUiState: NoblePrivilegeInfoUiState?,
    val errorMessage: String?
)
