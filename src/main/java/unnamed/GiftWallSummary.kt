package unnamed

import com.pk.model.TimeRange

/**
 * 기프트 월 요약 정보
 *
 * @property rank 현재ユーザー 순위
 * @property giftCount 기프트 개수
 * @property rankUpThreshold 순위 상승 기준치
 * @property hasSameGiftCountAsOthers 다른 사람과 기프트 개수가 동일한지 여부
 * @property reportingYear 보고 연도
 * @property isYearlyRankingEnded 연간 순위 종료 여부
 * @property percentileRanking ユーザー 백분율 순위
 * @property firstSenderRankList 첫 번째 기프트 발송자 순위 목록
 * @property mostSenderRankList 가장 많은 기프트 발송자 순위 목록
 */
data class GiftWallSummary(
    val rank: Long,
    val giftCount: Long,
    val rankUpThreshold: Long,
    val hasSameGiftCountAsOthers: Boolean,
    val reportingYear: Int?,
    val isYearlyRankingEnded: Boolean,
    val percentileRanking: Float?,

    val firstSenderRankList: List<GiftWallRankInfo>,
    val mostSenderRankList: List<GiftWallRankInfo>,
) {

    /**
     * A null reporting year means the all-time range; any year gives a yearly range for that year.
     */
    val timeRange: TimeRange = when (reportingYear) {
        null -> TimeRange.AllTime
        else -> TimeRange.Yearly(reportingYear)
    }

    /**
     * This is false for the all-time range and otherwise equals isYearlyRankingEnded.
     */
    val yearlyRankingActive: Boolean = when (timeRange) {
        TimeRange.AllTime -> false
        is TimeRange.Yearly -> isYearlyRankingEnded
    }
}
