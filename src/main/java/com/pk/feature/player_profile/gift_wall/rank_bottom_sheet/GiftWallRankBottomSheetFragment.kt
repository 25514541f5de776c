/*
 * Shows a gift-wall ranking inside a Compose bottom sheet. The sender type, time range and summary
 * read from the fragment's arguments go straight into GiftWallRankRouteContent, which fills the
 * full width.
 */
package com.pk.feature.player_profile.gift_wall.rank_bottom_sheet

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import unnamed.GiftWallSenderType
import com.pk.feature.player_profile.gift_wall.model.GiftWallRankSummaryData
import com.pk.model.TimeRange
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ArgumentDelegate
import unnamed.GiftWallRankRouteContent

@AndroidEntryPoint
class GiftWallRankBottomSheetFragment : Hilt_GiftWallRankBottomSheetFragment() {
    /**
     * The caller writes these through ArgumentDelegate before the sheet is composed, because
     * composeContent reads the last three with no fallback.
     */
    var containerId by ArgumentDelegate<Int>()
    var senderType by ArgumentDelegate<GiftWallSenderType>()
    var timeRange by ArgumentDelegate<TimeRange>()
    var summaryData by ArgumentDelegate<GiftWallRankSummaryData>()

    @Composable
    override fun composeContent() {
        Box {
            GiftWallRankRouteContent(
                senderType = senderType,
                timeRange = timeRange,
                summaryData = summaryData,
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }

    companion object
}
