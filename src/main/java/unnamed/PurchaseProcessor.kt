/*
 * Runs in-app purchases between Google Play billing and the backend. Products are listed from the
 * backend and priced from Play, and each purchase is acknowledged with Play, verified by the
 * backend, then consumed. Pending purchases are replayed through the same acknowledgeAndConsume
 * path, with their product details looked up from the local store.
 */
package unnamed

import com.android.billingclient.api.Purchase as PurchaseRecord
import com.pk.billing.PlayStoreBilling
import com.pk.data.network.request.CommitPurchaseRequest
import com.pk.data.network.response.NetworkMinHumaRightProductInfo
import org.json.JSONObject
import unnamed.MessageDao as ProductStore
import java.util.Objects
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay

class PurchaseProcessor(
    val repository: IapApi,
    val billingClient: PlayStoreBilling,
    val settings: ProductStore,
    val dispatcher: AppCoroutineDispatchers
) {

    suspend fun fetchPurchaseResult(): NetworkMinHumaRightProductInfo? {
        return repository.getUserMessageLimit().data
    }

    /**
     * The products on sale: the backend's list, each priced by Google Play where Play knows it
     * (without Play the currency stays empty and the micro-unit price 0, and the list still shows).
     */
    suspend fun loadProducts(): List<ProductEntity> {
        val products = repository.getProducts().data
        // Any exception from the Play query becomes an empty list, so every product falls back to
        // having no offer.
        val details = runCatching { billingClient.productDetails(products.map { it.productId }, "inapp") }
            .getOrDefault(emptyList()).associateBy { it.productId }
        return products.map { product ->
            val offer = details[product.productId]?.oneTimePurchaseOfferDetails
            ProductEntity(
                product.productId, product.displayPrice, product.diamond, offer?.priceCurrencyCode ?: "",
                offer?.priceAmountMicros ?: 0L, product.firstChargeBonusInBlueDiamond,
            )
        }
    }

    suspend fun consumeToken(token: String): ProductEntity? {
        return settings.getProduct(token)
    }

    /**
     * Returns true when at least one purchase survived the filter. For each product id of each
     * purchase, it waits one second, looks the product up locally and runs acknowledgeAndConsume
     * without callbacks; an exception there stops the loop and propagates.
     */
    suspend fun processPendingPurchases(): Boolean {

        // Purchase state 4 is skipped; a missing state counts as 1
        val purchases = billingClient.queryPurchases("inapp").filter {
            it.json.optInt("purchaseState", 1) != 4
        }

        purchases.forEach { purchase ->
            purchase.products.forEach { productId ->
                AppLogger.info("process pending purchase: $purchase")

                delay(1.seconds)
                val product = consumeToken(productId)
                acknowledgeAndConsume(purchase, product, null, null)
            }
        }

        return purchases.isNotEmpty()
    }

    suspend fun acknowledgeAndConsume(
        purchase: PurchaseRecord,
        product: ProductEntity?,
        onAcknowledged: Function1<PurchaseRecord, Unit>?,
        onConsumed: Function1<PurchaseRecord, Unit>?
    ) {
        AppLogger.info("process purchase: $purchase")
        billingClient.acknowledgePurchase(purchase).let { onAcknowledged?.invoke(it) }
        // requireNonNull throws if the JSON or the signature is missing. The amount converts
        // micro-units to whole units, for example 1990000 becomes 1.99, and is null when no stored
        // product was found.
        val request = CommitPurchaseRequest(
            purchaseJson = Objects.requireNonNull(purchase.originalJson),
            signature = Objects.requireNonNull(purchase.signature),
            currency = product?.currency ?: "",
            amount = product?.priceMicroUnit?.let { it * 1.0f / 1E06f },
        )

        val response = RetryUtils.retryWithBackoffDefaults(3, block = {
            repository.verifyPurchase(request)
        })
        // 201002 is accepted like a success
        if (response.isSuccess() || response.code == 201002) {
            val json = purchase.json
            // Reads the token field, falls back to purchaseToken, and uses an empty string when
            // neither is present.
            val token = json.optString("token", json.optString("purchaseToken"))
            val consumeResult = billingClient.consumePurchase(token)
            onConsumed?.invoke(purchase)
            return
        } else {
            // A failed verification throws before consumePurchase runs, so the purchase is
            // acknowledged but stays unconsumed.
            throw java.io.IOException("purchase error " + response)
        }
    }
}

/**
 * Parses originalJson anew on each access; malformed JSON throws JSONException.
 */
private val PurchaseRecord.json: JSONObject
    get() = JSONObject(originalJson)
