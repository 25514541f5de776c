package unnamed

import com.pk.billing.PlayStoreBilling
import java.util.Objects
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay

class PurchaseProcessor(
    val repository: IapApi,
    val billingClient: PlayStoreBilling,
    val settings: ProductStore,
    val dispatcher: AppCoroutineDispatchers
) {

    /**
     * Returns only the response data, which may be null.
     */
    suspend fun fetchPurchaseResult(): IapFetchNotConsumedResponseDataModel? {
        return repository.getUserMessageLimit().data
    }

    suspend fun consumeToken(token: String): ProductEntity? {
        // Takes the first product whose id equals the given token.
        return FlowLookups.firstMatching(settings.currentConsumeToken, true, false) {
            it.id == token
        }
    }

    suspend fun processPendingPurchases(): Boolean {

        // Purchase state 4 is skipped; a missing state counts as 1
        val purchases = billingClient.queryPurchases("inapp").filter {
            // The default of 1 means purchases without a purchaseState field are kept.
            it.json.optInt("purchaseState", 1) != 4
        }

        purchases.forEach { purchase ->
            purchase.productIds().forEach { productId ->
                AppLogger.info("process pending purchase: $purchase")

                // Waits one second before each product is handled, so the pass takes at least one
                // second per product id.
                delay(1.seconds)
                val product = consumeToken(productId)
                acknowledgeAndConsume(purchase, product, null, null)
            }
        }

        // Reports whether any purchase survived the filter, even if processing one of them threw
        // partway.
        return purchases.isNotEmpty()
    }

    suspend fun acknowledgeAndConsume(
        purchase: PurchaseRecord,
        product: ProductEntity?,
        onAcknowledged: Function1<PurchaseRecord, Unit>?,
        onConsumed: Function1<PurchaseRecord, Unit>?
    ) {
        AppLogger.info("process purchase: $purchase")
        // Acknowledgement runs before server verification, so a purchase can be acknowledged yet
        // never consumed if verification fails.
        billingClient.acknowledgePurchase(purchase).let { onAcknowledged?.invoke(it) }
        val request = CommitPurchaseRequest(
            productId = Objects.requireNonNull(purchase.productId),
            noOfCredits = Objects.requireNonNull(purchase.noOfCredits),
            currencyCode = product?.currencyCode ?: "",
            amount = product?.priceMicros?.let { it * 1.0f / 1E06f },
        )

        // Verification is tried up to three times with backoff.
        val response = RetryUtils.retryWithBackoffDefaults(3, block = {
            repository.verifyPurchase(request)
        })
        // 201002 is accepted like a success
        if (response.isSuccessful() || response.code == 201002) {
            val json = purchase.json
            // Falls back to the purchaseToken field when token is absent.
            val token = json.optString("token", json.optString("purchaseToken"))
            val consumeResult = billingClient.consumePurchase(token)
            onConsumed?.invoke(purchase)
            return
        } else {
            // Any other response code throws, so the purchase is left unconsumed.
            ExceptionThrower.throwIo(response, "purchase error ")
        }
    }
}
