package com.pk.billing

import android.app.Activity
import android.content.Context
import kotlinx.coroutines.CoroutineExceptionHandler
import java.lang.ref.WeakReference
import unnamed.BillingOutcome
import unnamed.CoroutineScope2
import unnamed.HashUtils
import unnamed.Logger5
import unnamed.PlayStoreBilling
import unnamed.PurchaseRecord
import unnamed.PurchaseUpdate
import unnamed.SkuNotFound
import unnamed.StringFormatter
import unnamed.cancelScope
import unnamed.launchScopeDefault
import unnamed.newScope
import unnamed.wb8

class PlayStoreDealer(
    private val context: Context,
    private val playStoreBilling: PlayStoreBilling
) : BillingDealer,
    CoroutineScope2 by newScope() {

    /**
     * Assumes the context is an Activity; any other Context throws ClassCastException at
     * construction.
     */
    private var weakActivity = WeakReference(context as Activity)

    private var billingCallback: BillingDealer.Callback? = null

    private var userIdDelegate: (suspend () -> String?)? = null

    private fun handlePurchaseUpdate(update: PurchaseUpdate) {
        Logger5.logger.info("handlePurchaseUpdate = $update")
        // Codes 0, 1, 4 and 7 get their own callbacks; every other code is logged and reported as
        // a purchase error with its message.
        when (update.billingResult.a) {
            // OK
            0 -> {
                // A null purchase list on success is ignored; converting to a set drops duplicate
                // records.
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
                Logger5.logger.error(StringFormatter.format(update.billingResult.a,"un-handled event: "))
                billingCallback?.onPurchaseError(update.billingResult.c)
            }
        }
    }

    private fun processPurchases(purchaseSet: Set<PurchaseRecord>) {
        purchaseSet.forEach {
            // a raw purchase state of 4 marks a pending purchase
            if (it.json.optInt("purchaseState", 1) != 4) {
                Logger5.logger.info("processPurchases : $it")
                billingCallback?.onPurchaseReceived(it)
            } else {
                // Only pending purchases reach this branch, so the formatted value is always 2.
                Logger5.logger.error(StringFormatter.format(if (it.json.optInt("purchaseState", 1) == 4) 2 else 1,"un-handled purchase state: "))
            }
        }
    }

    override fun disconnect() {
        Logger5.logger.info("disconnect dealer instance $this")
        playStoreBilling.disconnect()
        // Clears the activity reference and cancels the scope, ending the purchase-update
        // collection started in onCreate.
        weakActivity.clear()
        cancelScope(null)
    }

    override fun onCreate(owner: wb8) {
        super.onCreate(owner)
        Logger5.logger.info("onActivityCreated")
        // Collection errors are logged and not rethrown, so a failure only stops update handling.
        launchScopeDefault(
            CoroutineExceptionHandler { _, throwable ->
                Logger5.logger.error(throwable, "error purchaseUpdates")
            }
        ) {
            playStoreBilling.purchaseUpdates.b {
                Logger5.logger.info("purchaseUpdates $it")
                handlePurchaseUpdate(it)
            }
        }
    }

    override fun onDestroy(owner: wb8) {
        super.onDestroy(owner)
        Logger5.logger.info("onActivityDestroy")
        // Destroying the owner tears down the billing connection and scope; this dealer instance
        // is not reused afterwards.
        disconnect()
    }

    override suspend fun purchaseProduct(productId: String?, productType: String?,activity: Activity?): BillingOutcome {
        Logger5.logger.info(HashUtils.concat("purchaseSku: ", productId))
        // Only the first returned detail is used; an empty result yields SkuNotFound without
        // starting a purchase.
        val skuDetail = playStoreBilling.productDetails(listOf(productId), productType).firstOrNull()
        Logger5.logger.info("skuDetail: $skuDetail")
        if (skuDetail == null) {
            Logger5.logger.error("skuDetail not found")
            return SkuNotFound
        }
        // With no delegate, or a delegate returning null, an empty user id is passed to the
        // purchase.
        val userId = userIdDelegate?.invoke() ?: ""
        Logger5.logger.warn("userId $userId")
        return playStoreBilling.purchaseItem(skuDetail,activity, userId)
    }


    override fun setCallback(callback: BillingDealer.Callback) {
        this.billingCallback = callback
    }

    override fun setUserIdDelegate(delegate: (suspend () -> String?)?) {
        this.userIdDelegate = delegate
    }
}
