/*
 * Serializable payload holding an optional list of cabin members for a game record.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class NetworkSpinWheelGameRecordPlayerInfo(
    val list: List<IntimateUserInfo.CabinMember>?,
)
