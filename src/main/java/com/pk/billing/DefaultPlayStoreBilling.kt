/*
 * Wraps a callback-based billing client behind the suspend functions of BillingApi, and also
 * serves as the purchase listener that client reports to. Every client operation except an
 * already-acknowledged acknowledgePurchase first calls ensureConnected, which runs connect on the
 * main dispatcher through RetryUtils; connect builds the client lazily through initializeBilling
 * and suspends until setup reports its result. The nullable billingClient field is the shared
 * state: cancelling a pending connect or calling disconnect ends it and sets it to null, so the
 * next call builds a fresh one. Client callbacks become coroutine results either through
 * suspendCancellableCoroutine or through listener objects that complete a CompletableDeferred,
 * which the calling method then awaits. Purchase updates pushed by the client land in
 * onPurchasesUpdated and are re-emitted on a shared flow.
 */
package com.pk.billing

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import unnamed.AppCoroutineDispatchers
import unnamed.BillingActionResult
import unnamed.BillingApi
import unnamed.BillingClient
import unnamed.BillingClientBuilder
import unnamed.BillingClientImpl
import unnamed.BillingFlowParamsBuilder
import unnamed.BillingFlowParamsProductDetails
import unnamed.BillingFlowParamsProductDetailsBuilder
import unnamed.BillingResult
import unnamed.BillingSetupListener
import unnamed.ConsumeParams
import unnamed.ConsumeResult
import unnamed.DeferredAcknowledgeListener
import unnamed.DeferredConsumeListener
import unnamed.DeferredPurchasesListener
import unnamed.ExtendedBillingClientImpl
import unnamed.FailureReason
import unnamed.FrozenArrayList
import unnamed.FrozenList
import unnamed.Logger
import unnamed.PendingPurchasesConfig
import unnamed.ProductDetailsHolder
import unnamed.ProductDetailsQuery
import unnamed.ProductDetailsQueryBuilder
import unnamed.ProductDetailsRequest
import unnamed.ProductDetailsRequestBuilder
import unnamed.ProductDetailsResult
import unnamed.PurchaseParams
import unnamed.PurchaseRecord
import unnamed.PurchaseUpdate
import unnamed.PurchaseUpdateListener
import unnamed.PurchasesResult
import unnamed.PurchasesTimeoutRunnable
import unnamed.QueryPurchasesRunnable
import unnamed.RetryUtils
import unnamed.UpdateParamsHolder

/**
 * Implements BillingApi and is itself the purchase-update listener handed to every client it
 * builds, so updates for flows started by purchaseItem come back through onPurchasesUpdated.
 */
internal class DefaultPlayStoreBilling(
    private val context: Context,
    private val dispatchers: AppCoroutineDispatchers
) : BillingApi, PurchaseUpdateListener {

    companion object {
        /**
         * Extra buffer slots and no replay. If nobody is collecting, tryEmit drops an update. With
         * collectors present, tryEmit fails once 100 updates are waiting, and that update is lost.
         */
        private const val MAX_PURCHASE_EVENT_BUFFER = 100
    }

    /**
     * Null means no client has been built yet or the last one was torn down. connect fills it, and
     * disconnect or cancellation of connect clears it.
     */
    private var billingClient: BillingClient? = null

    private val _purchaseUpdates: MutableSharedFlow<PurchaseUpdate> =
        MutableSharedFlow(extraBufferCapacity = MAX_PURCHASE_EVENT_BUFFER)
    override val purchaseUpdates: SharedFlow<PurchaseUpdate> =
        _purchaseUpdates

    /**
     * Method to connect to the billing client and set the response listener.
     * 1. if already available to make billing requests return
     * 2. if not ready create new instance and connect
     */
    private suspend fun connect(): Unit = suspendCancellableCoroutine { cont ->
        if (billingClient == null) {
            // Builds the client and assigns billingClient as a side effect, so the readiness check
            // below sees the new instance.
            initializeBilling()
        }
        // A client that is already ready resumes at once, without calling startConnection again.
        if (billingClient?.isReady() == true) {
            if (cont.isActive) {
                cont.resume(Unit)
            }
        } else {
            // Ending and discarding the client on cancellation means the next connect goes through
            // initializeBilling again instead of reusing a half-set-up instance.
            cont.invokeOnCancellation {
                // cancel call. set client to null. So next time will recreate it
                billingClient?.endConnection()
                billingClient = null
            }
            billingClient?.startConnection(object : BillingSetupListener {
                override fun onBillingServiceDisconnected() {
                    Logger.info("onBillingServiceDisconnected")
                    // A disconnect arriving after setup has already resumed the continuation finds
                    // it inactive and is ignored here. Only a disconnect during setup fails the
                    // call.
                    if (cont.isActive) {
                        cont.resumeWithException(BillingResultHelper.createException("onBillingServiceDisconnected"))
                    }
                }

                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    Logger.info("onBillingSetupFinished code ${billingResult.responseCode}")
                    // Response code 0 counts as success. Any other code resumes with the helper's
                    // exception, which reaches the retry wrapper in ensureConnected.
                    if (billingResult.responseCode == 0) {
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
    }

    /**
     * Runs the whole connect on the main dispatcher, with connect passed to
     * RetryUtils.retryWithBackoffDefaults along with 5, and returns only once it completes or the
     * retry wrapper gives up.
     */
    private suspend fun ensureConnected() {
        withContext(dispatchers.main) {
            RetryUtils.retryWithBackoffDefaults(5) { connect() }
        }
    }

    private fun initializeBilling() {
        val context = this.context
        val builder = BillingClientBuilder(context)
        builder.pendingPurchases = PendingPurchasesConfig(25)
        // Registering this instance is what routes the client's purchase updates to
        // onPurchasesUpdated.
        builder.listener = this
        if (context == null) {
            throw IllegalArgumentException("Please provide a valid Context.")
        }
        if (builder.listener == null) {
            throw IllegalArgumentException("Please provide a valid listener for purchases updates.")
        }
        val pendingPurchases = builder.pendingPurchases
            ?: throw IllegalArgumentException("Pending purchases for one-time products must be supported.")
        val listener = builder.listener
        // Because listener was set to this just above, the branch that passes the listener is the
        // one used. usesExtendedClient then picks the extended or the plain implementation.
        billingClient = if (listener != null) {
            if (builder.usesExtendedClient()) {
                ExtendedBillingClientImpl(pendingPurchases, context, listener, builder)
            } else {
                BillingClientImpl(pendingPurchases, context, listener, builder)
            }
        } else {
            if (builder.usesExtendedClient()) {
                ExtendedBillingClientImpl(pendingPurchases, context, builder)
            } else {
                BillingClientImpl(pendingPurchases, context, builder)
            }
        }
    }

    /**
     * Runs on the io dispatcher. ensureConnected switches to main only for the connect step and
     * then returns here.
     */
    override suspend fun productDetails(
        productIdList: List<String>,
        productType: String,
    ): List<ProductDetailsHolder> =
        withContext(dispatchers.io) {
            Logger.debug("productDetails")
            ensureConnected()
            // If no client exists after connecting, the method returns an empty list rather than
            // throwing.
            val client = billingClient ?: return@withContext emptyList()
            val params = productIdList.map { productId ->
                val requestBuilder = ProductDetailsRequestBuilder()
                requestBuilder.productType = productType
                requestBuilder.productId = productId
                // Every request shares productType, so a "first_party" type fails on the first id
                // while the list is being mapped.
                if ("first_party" == productType) {
                    throw IllegalArgumentException("Serialized doc id must be provided for first party products.")
                }
                if (requestBuilder.productId == null) {
                    throw IllegalArgumentException("Product id must be provided.")
                }
                if (productType == null) {
                    throw IllegalArgumentException("Product type must be provided.")
                }
                ProductDetailsRequest(requestBuilder)
            }
            val queryBuilder = ProductDetailsQueryBuilder()
            // The empty-list check comes after mapping, so an empty productIdList builds nothing
            // and fails here.
            if (params.isEmpty()) {
                throw IllegalArgumentException("Product list cannot be empty.")
            }
            // Collects the distinct types, leaving out "play_pass_subs". Example: type "subs" with
            // ids ["a","b"] gives {"subs"}, size 1, which passes. Since all requests share one
            // type, the set never holds more than one entry.
            val productTypes = HashSet<String>()
            for (request in params) {
                if ("play_pass_subs" != request.productType) {
                    productTypes.add(request.productType)
                }
            }
            if (productTypes.size > 1) {
                throw IllegalArgumentException("All products should be of the same product type.")
            }
            queryBuilder.productList = FrozenList.copyOf(params)
            if (queryBuilder.productList == null) {
                throw IllegalArgumentException("Product list must be set to a non empty list.")
            }
            val queryParams = ProductDetailsQuery(queryBuilder)
            // The callback's billingResult is only logged. The details list is returned whatever
            // the response code, and a callback that arrives after cancellation is skipped by the
            // isActive check.
            val result = suspendCancellableCoroutine<ProductDetailsResult> { cont ->
                client.queryProductDetailsAsync(queryParams) { billingResult: BillingResult, productDetailsResult: ProductDetailsResult ->
                    Logger.debug("result = $billingResult")
                    if (cont.isActive) {
                        cont.resume(productDetailsResult)
                    }
                }
            }
            return@withContext result.productDetailsList
        }

    /**
     * Runs on the main dispatcher, where launchBillingFlow is called with the Activity.
     */
    override suspend fun purchaseItem(
        productDetails: ProductDetailsHolder,
        activity: Activity,
        userHashId: String
    ): BillingActionResult =
        withContext(dispatchers.main) {
            Logger.debug("purchaseItem")
            ensureConnected()
            val client = billingClient ?: error("billing not ready")
            val paramsBuilder = BillingFlowParamsProductDetailsBuilder()
            paramsBuilder.productDetails = productDetails
            // An offer token is attached only when the product has one-time offer details carrying
            // a token. Otherwise the params go out without one.
            if (productDetails.oneTimeOfferDetails() != null) {
                val offerToken = productDetails.oneTimeOfferDetails().offerToken
                if (offerToken != null) {
                    paramsBuilder.offerToken = offerToken
                }
            }
            if (paramsBuilder.productDetails == null) {
                throw NullPointerException("ProductDetails is required for constructing ProductDetailsParams.")
            }
            // The list always holds exactly one entry built from productDetails, so the empty and
            // null checks that follow pass.
            val productDetailsParamsList = ArrayList(listOf(BillingFlowParamsProductDetails(paramsBuilder)))
            if (productDetailsParamsList.isEmpty()) {
                throw IllegalArgumentException("Details of the products must be provided.")
            }
            for (params in productDetailsParamsList) {
                if (params == null) {
                    throw IllegalArgumentException("ProductDetailsParams cannot be null.")
                }
            }
            val billingFlowParams = BillingFlowParamsBuilder()
            // Set true when the product JSON has a non-empty "packageName" value.
            billingFlowParams.hasPackageName =
                !productDetailsParamsList[0].productDetails.json.optString("packageName").isEmpty()
            billingFlowParams.obfuscatedProfileId = userHashId
            // no old purchase data and no external transaction id are passed, so these checks always pass
            val hasOldSkuInfo = !TextUtils.isEmpty(null) || !TextUtils.isEmpty(null)
            val noExternalTransactionId = TextUtils.isEmpty(null)
            if (hasOldSkuInfo && !noExternalTransactionId) {
                throw IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.")
            }
            billingFlowParams.updateParams = UpdateParamsHolder(12)
            billingFlowParams.replaceProductsList = ArrayList()
            billingFlowParams.productDetailsParamsList = FrozenList.copyOf(productDetailsParamsList)
            // The returned value reflects only the launch response code. Purchases the client
            // reports later arrive through onPurchasesUpdated and purchaseUpdates.
            val responseCode = client.launchBillingFlow(activity, billingFlowParams)
            return@withContext BillingResultHelper.createResult(responseCode)
        }

    /**
     * Unlike productDetails and purchaseItem, this runs on the caller's dispatcher, except for the
     * connect step.
     */
    override suspend fun queryPurchases(productType: String?): List<PurchaseRecord> {
        Logger.debug("queryPurchases")
        ensureConnected()
        val client = billingClient ?: error("billing not ready")
        if (productType == null) {
            throw IllegalArgumentException("Product type must be set")
        }
        // The listener completes this deferred when the purchases response arrives, whether from
        // the scheduled query, the timeout runnable, or the failure path below.
        val deferred = CompletableDeferred<PurchasesResult>()
        val listener = DeferredPurchasesListener(9, false)
        listener.deferred = deferred
        val impl = client as BillingClientImpl
        // if the query could not be scheduled, the listener gets the failure right away
        if (BillingClientImpl.executeAsync(
                QueryPurchasesRunnable(impl, listener, productType),
                30000L,
                PurchasesTimeoutRunnable(20, impl, listener),
                impl.handler(),
                impl.executor()
            ) == null
        ) {
            // The failure is logged and delivered through the same listener with an empty list, so
            // the await below still completes.
            val failedResult = impl.executeFailedResult()
            impl.logFailure(FailureReason.MISSING_RESULT_FROM_EXECUTE_ASYNC, 9, failedResult)
            listener.onQueryPurchasesResponse(failedResult, FrozenArrayList.EMPTY)
        }
        val queryResult = deferred.await()
        val responseCode = queryResult.billingResult.responseCode
        // Any non-zero code throws, with the code placed in the message.
        if (responseCode != 0) {
            throw BillingResultHelper.createException("queryPurchases err code: $responseCode")
        }
        return queryResult.purchases
    }

    /**
     * Unlike queryPurchases, a non-zero consume result does not throw. It is mapped to a
     * BillingActionResult and returned.
     */
    override suspend fun consumePurchase(purchaseToken: String?): BillingActionResult {
        Logger.debug("consumePurchase")
        ensureConnected()
        val client = billingClient ?: error("billing not ready")
        // The null-token check runs only after connecting, so a missing token still causes a
        // connect attempt.
        if (purchaseToken == null) {
            throw IllegalArgumentException("Purchase token must be set")
        }
        val consumeParams = ConsumeParams()
        consumeParams.purchaseToken = purchaseToken
        val deferred = CompletableDeferred<ConsumeResult>()
        val listener = DeferredConsumeListener(7)
        listener.deferred = deferred
        client.consumeAsync(listener, consumeParams)
        val consumeResult = deferred.await()
        return BillingResultHelper.createResult(consumeResult.billingResult)
    }

    override suspend fun acknowledgePurchase(purchase: PurchaseRecord): PurchaseRecord {
        Logger.debug("acknowledgePurchase")
        // Defaults to true when the key is absent, so a purchase whose JSON lacks "acknowledged"
        // is returned without calling the client.
        val acknowledged: Boolean = purchase.json.optBoolean("acknowledged", true)
        if (acknowledged) {
            Logger.warn("purchase isAcknowledged, return original one")
        } else {
            ensureConnected()
            val client = billingClient ?: error("billing not ready")
            val json = purchase.json
            // Prefers the "token" field and falls back to "purchaseToken" only when "token" is
            // missing.
            val token = json.optString("token", json.optString("purchaseToken"))
            if (token == null) {
                throw IllegalArgumentException("Purchase token must be set")
            } else {
                val acknowledgePurchaseParams = PurchaseParams()
                acknowledgePurchaseParams.purchaseToken = token
                val deferred = CompletableDeferred<BillingResult>()
                val listener = DeferredAcknowledgeListener()
                listener.deferred = deferred
                client.acknowledgePurchase(acknowledgePurchaseParams, listener)
                val result = deferred.await()
                // Any non-zero response code throws, and the purchase is not returned.
                if (result.responseCode != 0) {
                    throw BillingResultHelper.createException("error acknowledgePurchase")
                }
            }
        }
        // The same PurchaseRecord comes back in every non-throwing path. Its JSON is not refreshed
        // after acknowledging.
        return purchase
    }


    /**
     * Ends and clears the client, so the next operation rebuilds and reconnects through connect.
     */
    override fun disconnect() {
        Logger.info("billing disconnect")
        billingClient?.endConnection()
        billingClient = null
    }

    /**
     * Called by the client. tryEmit does not suspend, so the update is either buffered, handed to
     * collectors, or lost, and the boolean outcome is only logged. The purchases list may be null.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<PurchaseRecord>?) {
        Logger.debug("onPurchasesUpdated - code = ${billingResult.responseCode}, purchases = $purchases")
        _purchaseUpdates.tryEmit(PurchaseUpdate(billingResult, purchases)).also { result ->
            Logger.debug("onPurchasesUpdated emitResult $result")
        }
    }
}
