/*
 * Shows the coupon list screen: the Hilt-supplied view model's current user and paged items are
 * collected as Compose state on each composition and handed to CouponContent, whose pay click
 * routes to openPayment.
 */
package com.pk.feature.coupon

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import dagger.hilt.android.AndroidEntryPoint
import unnamed.CouponContent
import unnamed.CouponListViewModel
import unnamed.collectFlowAsState

@AndroidEntryPoint
internal class CouponFragment : Hilt_CouponFragment() {
    @Composable
    override fun composeContent() {
        val vm = hiltViewModel<CouponListViewModel>()
        val user = vm.currentUser.collectFlowAsState()
        val items = vm.pagedItems.collectFlowAsState()

        CouponContent(
            user = user,
            pagedItems = items,
            onPayClick = { openPayment() },
            null
        )
    }

    private fun openPayment() { }
}
