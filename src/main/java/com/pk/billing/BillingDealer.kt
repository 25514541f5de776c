/*
 * Contract for a Google Play Billing wrapper that observes a lifecycle, loads purchases and
 * product details, launches purchases, and reports purchase events through a registered Callback.
 */
package com.pk.billing

import android.app.Activity
import androidx.lifecycle.DefaultLifecycleObserver
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase

interface BillingDealer : DefaultLifecycleObserver {
    fun setCallback(callback: Callback)
    /**
     * @param productType - product type to query. Default is BillingClient.ProductType.INAPP.
     */
    suspend fun loadPurchases(productType: String = BillingClient.ProductType.INAPP): List<Purchase>

    suspend fun loadProductList(
        productIdList: List<String>,
        productType: String = BillingClient.ProductType.INAPP
    ): List<ProductDetails>

    /**
     * Because activity comes after a defaulted parameter, callers who keep the default productType
     * must pass activity by name.
     */
    suspend fun purchaseProduct(
        productId: String,
        productType: String = BillingClient.ProductType.INAPP,
        activity: Activity
    ): BillingError

    fun setUserIdDelegate(delegate: suspend () -> String)
    fun disconnect()

    /**
     * Only onPurchaseReceived must be implemented, and the other handlers default to doing
     * nothing.
     */
    interface Callback {
        fun onPurchaseReceived(purchase: Purchase)
        fun onUserCanceled() {}
        fun onItemUnavailable() {}
        fun onItemAlreadyOwned() {}
        fun onPurchaseError(reason: String) {}
    }
}
