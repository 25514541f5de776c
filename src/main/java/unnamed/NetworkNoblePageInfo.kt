package unnamed

import kotlinx.serialization.Serializable

/**
 * Every field is nullable with no default, so an explicit null decodes without error.
 */
@Serializable
data class NetworkNoblePageInfo(
    val prevMonthNobleLevel: Int?,
    val currentMonthNobleLevel: Int?,
    val prevMonthNobleLevelExpiredDateText: String?,
    val currentMonthNobleLevelExpiredDateText: String?,
    val moneyChargedThisMonth: Float?,
    val noblePrivilegeList: List<NetworkNoblePrivilege>?,
    val nobleLevelList: List<NetworkNobleLevelGiftInfo>?,
    val currentBadgeIcon: String?,
    val previousBadgeIcon: String?
)
