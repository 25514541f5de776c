/*
 * Serializable model that maps snake_case JSON keys to differently named Kotlin properties, for
 * example exp to moneyChargedThisMonth as a Float, covering previous and current levels, expiry
 * date text, privileges, levels and badge images; every field is nullable.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NetworkNoblePageInfo(
    @SerialName("previous_level") val prevMonthNobleLevel: Int?,
    @SerialName("current_level") val currentMonthNobleLevel: Int?,
    @SerialName("previous_expired_date") val prevMonthNobleLevelExpiredDateText: String?,
    @SerialName("current_expired_date") val currentMonthNobleLevelExpiredDateText: String?,
    @SerialName("exp") val moneyChargedThisMonth: Float?,
    @SerialName("privilege") val noblePrivilegeList: List<NetworkNoblePrivilege>?,
    @SerialName("levels") val nobleLevelList: List<NetworkNobleLevel>?,
    @SerialName("current_badge_stage_image") val currentBadgeIcon: String?,
    @SerialName("previous_badge_stage_image") val previousBadgeIcon: String?
)
