/*
 * Adapts PlayStoreBilling to the BillingDealer interface, running its work in a main-thread
 * coroutine scope that the dealer owns. When the lifecycle owner is created, it collects the
 * purchase-update flow and maps each update's response code to a call on the registered callback,
 * so setCallback should come first or those events are lost. purchaseProduct resolves product
 * details, then starts the purchase with a user id from the optional delegate. Destroying the
 * owner disconnects billing and cancels the scope, which ends collection for good.
 */
package com.pk.billing

import android.app.Activity
import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference
import unnamed.AppLogger

class PlayStoreDealer(
    private val context: Context,
    private val playStoreBilling: PlayStoreBilling
) : BillingDealer,
    CoroutineScope by MainScope() {

    /**
     * The context must be an Activity, or construction throws ClassCastException.
     */
    private var weakActivity = WeakReference(context as Activity)

    private var billingCallback: BillingDealer.Callback? = null

    /**
     * Optional; when unset, purchases are made with an empty user id.
     */
    private var userIdDelegate: (suspend () -> String?)? = null

    private fun handlePurchaseUpdate(update: PurchaseUpdate) {
        AppLogger.info("handlePurchaseUpdate = $update")
        when (update.billingResult.responseCode) {
            // OK
            0 -> {
                // An OK update without purchases does nothing.
                update.purchases?.let { processPurchases(it.toSet()) }
            }

            // user canceled
            1 -> {
                billingCallback?.onUserCanceled()
            }

            // item unavailable
            4 -> {
                billingCallback?.onItemUnavailable()
            }

            // item already owned
            7 -> {
                billingCallback?.onItemAlreadyOwned()
            }

            else -> {
                AppLogger.error("un-handled event: ${update.billingResult.responseCode}")
                billingCallback?.onPurchaseError(update.billingResult.debugMessage)
            }
        }
    }

    private fun processPurchases(purchaseSet: Set<Purchase>) {
        // Each purchase that is not pending is passed to the callback; pending ones are only
        // logged.
        purchaseSet.forEach {
            // a raw purchase state of 4 marks a pending purchase
            if (it.purchaseState != Purchase.PurchaseState.PENDING) {
                AppLogger.info("processPurchases : $it")
                billingCallback?.onPurchaseReceived(it)
            } else {
                AppLogger.error("un-handled purchase state: ${it.purchaseState}")
            }
        }
    }

    override fun disconnect() {
        AppLogger.info("disconnect dealer instance $this")
        playStoreBilling.disconnect()
        weakActivity.clear()
        // Cancelling the scope stops the update collection started in onCreate; later launches in
        // this scope will not run.
        cancel(null)
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        AppLogger.info("onActivityCreated")
        // The handler only logs a flow failure; collection then ends and is not restarted.
        launch(
            CoroutineExceptionHandler { _, throwable ->
                AppLogger.error(throwable, "error purchaseUpdates")
            }
        ) {
            playStoreBilling.purchaseUpdates().collect {
                AppLogger.info("purchaseUpdates $it")
                handlePurchaseUpdate(it)
            }
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        AppLogger.info("onActivityDestroy")
        disconnect()
    }

    override suspend fun purchaseProduct(productId: String, productType: String,activity: Activity): BillingError {
        AppLogger.info("purchaseSku: $productId")
        // Only the first matching detail is used; an empty result returns Unavailable without
        // starting a purchase.
        val skuDetail = playStoreBilling.productDetails(listOf(productId), productType).firstOrNull()
        AppLogger.info("skuDetail: $skuDetail")
        if (skuDetail == null) {
            AppLogger.error("skuDetail not found")
            return BillingError.Unavailable
        }
        // The delegate is invoked again on every purchase.
        val userId = userIdDelegate?.invoke() ?: ""
        AppLogger.warn("userId $userId")
        return playStoreBilling.purchaseItem(skuDetail,activity, userId)
    }


    override suspend fun loadPurchases(productType: String): List<Purchase> =
        playStoreBilling.queryPurchases(productType)

    override suspend fun loadProductList(productIdList: List<String>, productType: String): List<ProductDetails> =
        playStoreBilling.productDetails(productIdList, productType)

    override fun setCallback(callback: BillingDealer.Callback) {
        this.billingCallback = callback
    }

    override fun setUserIdDelegate(delegate: suspend () -> String) {
        this.userIdDelegate = delegate
    }
}
