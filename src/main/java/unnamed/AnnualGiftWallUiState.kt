/*
 * Holds the annual gift wall screen state: loading, time range, ownership, ranking finalization
 * and cabin stage.
 */
package unnamed

import com.pk.model.TimeRange

data class AnnualGiftWallUiState(
    val loading: Boolean,
    val timeRange: TimeRange,
    val isMyGiftWall: Boolean,
    val isRankingFinalized: Boolean,
    val myCabinStage: Int
)
