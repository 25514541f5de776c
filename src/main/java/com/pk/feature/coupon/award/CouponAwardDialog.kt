package com.pk.feature.coupon.award

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.fragment.app.FragmentManager
import com.pk.data.network.response.CouponData
import com.pk.ui.interop.ComposeDialogFragment
import unnamed.ArgumentDelegate
import unnamed.ComposeDialogSettings as DialogOptions
import unnamed.CouponAwardCallback
import unnamed.CouponAwardContent

internal class CouponAwardDialog : ComposeDialogFragment() {

    private val dialogOptions = DialogOptions(14, false)

    /**
     * Read from the fragment arguments, so the dialog must be created with a CouponData argument
     * before its content composes.
     */
    private var couponData: CouponData by ArgumentDelegate()

    override val options: DialogOptions get() = dialogOptions

    companion object {
        /** Shows [couponData] over the fragment whose child manager [fragmentManager] is (it gets the choice, `CouponAwardCallback`). */
        fun show(fragmentManager: FragmentManager, couponData: CouponData) {
            val dialog = CouponAwardDialog()
            dialog.couponData = couponData
            dialog.show(fragmentManager, "CouponAwardDialog")
        }
    }

    @Composable
    override fun composeContent() {
        // remember(this) keeps one callback per dialog instance, so recomposition does not hand
        // CouponAwardContent new callbacks; confirm and dismiss each tell the parent fragment
        // (CouponAwardCallback 0 and 1) and close the dialog.
        CouponAwardContent(
            couponData = couponData,
            onconfirm = remember<() -> Unit>(this) {
                { CouponAwardCallback(this, 0).invoke() }
            },
            ondismiss = remember<() -> Unit>(this) {
                { CouponAwardCallback(this, 1).invoke() }
            },
            null
        )
    }
}
