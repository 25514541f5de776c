/*
 * Dialog that confirms presenting a gift to a named receiver with a chosen payment source. While
 * its content is composed, it keeps a reference to the gift wall found in the activity's
 * container. Its top-up action forwards the gift to that wall's view model. The dialog dismisses
 * itself with state loss allowed.
 */
package com.pk.feature.player_profile.gift_wall.annual_gift_wall

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import com.pk.feature.player_profile.gift_wall.model.GiftWallItemData
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ArgumentDelegate
import unnamed.GiftWallPresentContent
import unnamed.GiftWallPresentWith

@AndroidEntryPoint
class GiftWallPresentDialogFragment : Hilt_GiftWallPresentDialogFragment() {

    private var containerId: Int by ArgumentDelegate()

    private var gift: GiftWallItemData by ArgumentDelegate()

    private var receiverName: String by ArgumentDelegate()

    private var giftWallPresentWith: GiftWallPresentWith by ArgumentDelegate()

    private var annualGiftWallFragment: AnnualGiftWallFragment? = null

    @Composable
    override fun composeContent() {
        DisposableEffect(Unit) {
            // The safe cast yields null if the container holds another kind of fragment or none at
            // all, and in that case the top-up click does nothing.
            annualGiftWallFragment = requireActivity().supportFragmentManager
                .findFragmentById(containerId) as? AnnualGiftWallFragment
            onDispose {
                // Clearing on dispose stops the dialog from holding the wall after its content
                // leaves composition.
                annualGiftWallFragment = null
            }
        }

        GiftWallPresentContent(
            gift = gift,
            receiverName = receiverName,
            giftWallPresentWith = giftWallPresentWith,
            onTopUpClick = {
                annualGiftWallFragment?.viewModel?.onPresentGift(gift)
            },
            dismissPresentDialog = ::dismissAllowingStateLoss
        )
    }

    companion object {

        fun newInstance(
            containerId: Int,
            gift: GiftWallItemData,
            receiverName: String,
            giftWallPresentWith: GiftWallPresentWith
        ) = GiftWallPresentDialogFragment().apply {
            this.containerId = containerId
            this.gift = gift
            this.receiverName = receiverName
            this.giftWallPresentWith = giftWallPresentWith
        }
    }
}
