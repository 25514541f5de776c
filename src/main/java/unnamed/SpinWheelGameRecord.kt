/*
 * One spin-wheel game record: date, owner, participants with count, gift details, winner.
 */
package unnamed

import java.time.LocalDateTime

data class SpinWheelGameRecord(
    val recordDate: LocalDateTime,
    val ownerNickname: String,
    val joinLists: List<Any>,
    val joinNumber: Int,
    val giftName: String,
    val giftCount: Int,
    val winner: String
) {}
