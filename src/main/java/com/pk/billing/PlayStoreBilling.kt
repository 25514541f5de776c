/*
 * Wraps the Play Billing client in suspend functions for querying products and purchases,
 * launching a purchase, and acknowledging or consuming it. Every operation first calls
 * ensureConnected, which lazily builds the client and connects with retries on the main
 * dispatcher. The nullable billingClient is the shared state: disconnect or a cancelled connect
 * sets it to null, and the next operation rebuilds it. purchaseItem only opens the purchase UI, so
 * its outcome arrives later through onPurchasesUpdated and is emitted on the flow returned by
 * purchaseUpdates().
 */
package com.pk.billing

import android.app.Activity
import android.content.Context

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.acknowledgePurchase
import com.android.billingclient.api.consumePurchase
import com.android.billingclient.api.queryPurchasesAsync

import unnamed.AppLogger

import kotlinx.coroutines.withContext
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

import unnamed.AppCoroutineDispatchers

import unnamed.RetryUtils

/**
 * Acts as the client's PurchasesUpdatedListener, because initializeBilling registers this instance
 * with setListener.
 */
class PlayStoreBilling(
    private val context: Context,
    private val dispatchers: AppCoroutineDispatchers,
) : PurchasesUpdatedListener {

    /**
     * Stays null until the first connect and is reset to null by disconnect or by a cancelled
     * connect.
     */
    private var billingClient: BillingClient? = null
    /**
     * There is no replay, so an update emitted while nobody collects is dropped. The 100 extra
     * slots let tryEmit succeed while collectors are slow; once they are full, tryEmit returns
     * false.
     */
    private val purchaseUpdates =
        MutableSharedFlow<PurchaseUpdate>(
            extraBufferCapacity = MAX_PURCHASE_EVENT_BUFFER,
        )

    private fun initializeBilling() {
        val pendingPurchasesParams = PendingPurchasesParams
            .newBuilder()
            .enableOneTimeProducts()
            .build()
        billingClient = BillingClient
            .newBuilder(context)
            .enablePendingPurchases(pendingPurchasesParams)
            .setListener(this)
            .build()
    }

    /**
     * Resumes at once if the client is already ready. Otherwise it starts a connection and resumes
     * on an OK setup, or fails on any other response code or on a disconnect.
     */
    private suspend fun connect() =
        suspendCancellableCoroutine<Unit> { cont ->
            // billing already connected, return immediately
            if (billingClient == null) {
                initializeBilling()
            }
            if (billingClient?.isReady == true) {
                if (cont.isActive) {
                    cont.resume(Unit)
                }
                return@suspendCancellableCoroutine
            }

            // start setup
            cont.invokeOnCancellation {
                // Tearing down the half-connected client on cancellation means the next connect
                // builds a fresh one.
                billingClient?.endConnection()
                billingClient = null
            }

            billingClient?.startConnection(object : BillingClientStateListener {
                override fun onBillingServiceDisconnected() {
                    AppLogger.info("onBillingServiceDisconnected")
                    // A disconnect can arrive after setup has already resumed this continuation,
                    // and resuming twice would throw, so the isActive check guards it.
                    if (cont.isActive) {
                        cont.resumeWithException(
                            BillingResultHelper.createException(
                                "onBillingServiceDisconnected"
                            )
                        )
                    }
                }

                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    AppLogger.info("onBillingSetupFinished code ${billingResult.responseCode}")
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                        if (cont.isActive) {
                            cont.resume(Unit)
                        }
                    } else {
                        if (cont.isActive) {
                            cont.resumeWithException(
                                BillingResultHelper.createException(
                                    billingResult
                                )
                            )
                        }
                    }
                }
            })
        }

    // connecting is attempted up to 5 times
    private suspend fun ensureConnected() = withContext(dispatchers.main) {
        // Each exception from connect, such as a non-OK setup or a disconnect, counts as a failed
        // attempt. The loop runs on dispatchers.main, so connect touches billingClient from that
        // dispatcher.
        RetryUtils.retryWithBackoffDefaults(5) {
            connect()
        }
    }

    /**
     * The body runs on dispatchers.io, while ensureConnected switches to main for the connection.
     * If the client is null after connecting, the result is an empty list.
     */
    suspend fun productDetails(
        productIdList: List<String>,
        productType: String,
    ): List<ProductDetails> = withContext(dispatchers.io) {
        AppLogger.debug("productDetails")
        ensureConnected()
        val productClient = billingClient
            ?: return@withContext emptyList()

        // convert product IDs to query product params
        val productParam = productIdList.map { productId ->
            QueryProductDetailsParams.Product
                .newBuilder()
                .setProductType(productType)
                .setProductId(productId)
                .build()
        }
        val queryProductDetailsParams =
            QueryProductDetailsParams.newBuilder()
                .setProductList(productParam)
                .build()

        // query product details
        val (result, productDetailsList) = suspendCancellableCoroutine {
            // The response code is only logged below and never checked, so a failed query still
            // returns whatever list the callback gave.
            productClient.queryProductDetailsAsync(queryProductDetailsParams) { result, productDetailsList ->
                if (it.isActive) {
                    it.resume(Pair(result, productDetailsList))
                }
            }
        }
        AppLogger.debug("result = $result")
        return@withContext productDetailsList
    }

    /**
     * Unlike productDetails, this runs on the caller's context apart from the connection step, and
     * it throws instead of returning empty when the client is missing.
     */
    suspend fun queryPurchases(productType: String): List<Purchase> {
        AppLogger.debug("queryPurchases")
        ensureConnected()
        val queryPurchasesParams = QueryPurchasesParams
            .newBuilder()
            .setProductType(productType)
            .build()
        val billingClient = billingClient ?: throw IllegalStateException("billing not ready")
        // The return inside also exits queryPurchases itself, so the value of also is never used.
        billingClient.queryPurchasesAsync(queryPurchasesParams).also {
            if (it.billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
                throw BillingResultHelper.createException("queryPurchases err code: ${it.billingResult.responseCode}")
            }
            return it.purchasesList
        }
    }

    /**
     * this method does not suspend for the purchase to finish.
     * It only suspends until the UI is launched.
     */
    suspend fun purchaseItem(
        productDetails: ProductDetails,
        activity: Activity,
        userHashId: String,
    ): BillingError = withContext(dispatchers.main) {
        AppLogger.debug("purchaseItem")
        ensureConnected()

        val productParam = BillingFlowParams.ProductDetailsParams
            .newBuilder()
            .setProductDetails(productDetails)
            .build()
        // The account id passed here is userHashId, which ties the purchase to that user.
        val billingParam = BillingFlowParams
            .newBuilder()
            .setObfuscatedAccountId(userHashId)
            .setProductDetailsParamsList(listOf(productParam))
            .build()
        billingClient?.let {
            // The returned code only reports whether the purchase screen launched. Purchases made
            // through that screen reach onPurchasesUpdated instead.
            val purchaseResult = it.launchBillingFlow(activity, billingParam)
            return@withContext BillingResultHelper.createResult(purchaseResult)
        } ?: throw IllegalStateException("billing not ready")
    }

    suspend fun acknowledgePurchase(purchase: Purchase): Purchase {
        AppLogger.debug("acknowledgePurchase")
        // An already acknowledged purchase returns early, without connecting to the service.
        if (purchase.isAcknowledged) {
            AppLogger.warn("purchase isAcknowledged, return original one")
            return purchase
        } else {
            ensureConnected()
            val billingClient =
                billingClient ?: throw IllegalStateException("billing not ready")
            val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchase.purchaseToken)
                .build()
            // This uses the suspending acknowledgePurchase extension, so no callback bridge is
            // needed here.
            val ackResult = billingClient.acknowledgePurchase(acknowledgePurchaseParams)
            if (ackResult.responseCode != BillingClient.BillingResponseCode.OK) {
                throw BillingResultHelper.createException("error acknowledgePurchase")
            }
        }
        // Returns the same Purchase object that was passed in, not a refreshed one, so its
        // isAcknowledged flag is unchanged after a successful acknowledge.
        return purchase
    }

    /**
     * Unlike acknowledgePurchase, a failed consume is turned into a BillingError result rather
     * than thrown. A client that is missing after connecting still throws.
     */
    suspend fun consumePurchase(
        purchaseToken: String,
    ): BillingError {
        AppLogger.debug("consumePurchase")
        ensureConnected()
        val billingClient =
            billingClient ?: throw IllegalStateException("billing not ready")

        val consumeParams = ConsumeParams.newBuilder()
            .setPurchaseToken(purchaseToken)
            .build()
        val result = billingClient.consumePurchase(consumeParams)
        return BillingResultHelper.createResult(result.billingResult)
    }

    /**
     * The client is not reused after this call: the next operation goes through ensureConnected
     * and builds a new one.
     */
    fun disconnect() {
        AppLogger.info("billing disconnect")
        billingClient?.endConnection()
        billingClient = null
    }

    fun purchaseUpdates(): Flow<PurchaseUpdate> = purchaseUpdates

    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchases: List<Purchase>?,
    ) {
        AppLogger.debug("onPurchasesUpdated - code = ${billingResult.responseCode}, purchases = $purchases")
        // The client calls this callback from outside a coroutine, so the update is sent with the
        // non-suspending tryEmit. The purchases list may be null, for example when the flow fails
        // or is cancelled, and it is passed on unchanged.
        val emitResult = purchaseUpdates.tryEmit(
            PurchaseUpdate(
                billingResult = billingResult,
                purchases = purchases,
            )
        )
        AppLogger.debug("onPurchasesUpdated emitResult $emitResult")
    }

    companion object {
        private const val MAX_PURCHASE_EVENT_BUFFER = 100
    }
}
