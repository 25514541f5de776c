package com.pk.feature.coupon.award

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.pk.data.network.response.CouponData
import com.pk.ui.interop.ComposeDialogFragment
import unnamed.ArgumentDelegate
import unnamed.CouponAwardContent
import unnamed.DialogOptions

internal class CouponAwardDialog : ComposeDialogFragment() {

    private val dialogOptions = DialogOptions(14, false)

    /**
     * Read from the fragment arguments, so the dialog must be created with a CouponData argument
     * before its content composes.
     */
    private val couponData: CouponData by ArgumentDelegate()

    override fun getDialogOptions(): DialogOptions = dialogOptions

    companion object

    @Composable
    override fun composeContent() {
        // remember(this) keeps one dismiss reference per dialog instance, so recomposition does
        // not hand CouponAwardContent new callbacks; confirm and dismiss both close the dialog.
        CouponAwardContent(
            couponData = couponData,
            onconfirm = remember(this) {
                ::dismiss
            },
            ondismiss = remember(this) {
                ::dismiss
            },
            null
        )
    }
}
