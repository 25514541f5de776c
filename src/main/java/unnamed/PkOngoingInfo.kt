/*
 * Snapshot of an ongoing PK: optional result, both team scores, progress value and end time.
 */
package unnamed

import java.time.LocalDateTime

data class PkOngoingInfo(
    val pkResult: PkResult?,
    // 蓝方积分
    val blueTeamScore: Int,
    // 红方积分
    val redTeamScore: Int,
    // 进度条双方积分进度
    val scoreProgress: Float,
    // pk 结束时间
    val expirationTime: LocalDateTime,
)
