/*
 * Dialog showing details of a gift the player owns, for the time range of the wall that opened it.
 * Both values are set by newInstance and passed straight to the composable content.
 */
package com.pk.feature.player_profile.gift_wall.annual_gift_wall

import androidx.compose.runtime.Composable
import com.pk.feature.player_profile.gift_wall.model.GiftWallItemData
import com.pk.model.TimeRange
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ArgumentDelegate
import unnamed.OwnedGiftInfoContent

@AndroidEntryPoint
class OwnedGiftInfoDialogFragment : Hilt_OwnedGiftInfoDialogFragment() {

    private var gift: GiftWallItemData by ArgumentDelegate()

    private var timeRange: TimeRange by ArgumentDelegate()

    @Composable
    override fun composeContent() {
        OwnedGiftInfoContent(
            gift = gift,
            timeRange = timeRange,
        )
    }

    companion object {

        /**
         * Takes the wall's range so that the details match the period being viewed.
         */
        fun newInstance(gift: GiftWallItemData, timeRange: TimeRange) =
            OwnedGiftInfoDialogFragment().apply {
                this.gift = gift
                this.timeRange = timeRange
            }
    }
}
