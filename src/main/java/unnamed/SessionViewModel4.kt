package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SessionViewModel4(
    private val config: ChatRepository,
    private val repository: PurchaseProcessor,
    private val useCase: SnapshotRepository,
    private val dispatcher: ProfileLoader,
    private val logger: AnalyticsTracker,
) : ViewModel() {
    /**
     * Starts with no charge type and zero or empty defaults; the two jobs below have no source to
     * fill it from.
     */
    private val mutableState = MutableStateFlow(ChargePromptUiState(null, 0L, "", false))
    val uiState = mutableState.asStateFlow()
    /**
     * Each event sent here is received by only one collector of eventFlow, and the buffer lets
     * sends go through while no one is collecting.
     */
    private val events = Channel<Any>(Channel.BUFFERED)
    val uiEvent = events.receiveAsFlow()

    /**
     * The product ids to buy: Play's purchase flow needs the activity, so the prompt
     * (ChargePromptActivity) takes each one to its billing dealer.
     */
    private val purchases = Channel<String>(Channel.BUFFERED)
    val purchaseRequests = purchases.receiveAsFlow()

    init {
        // Each job has its own coroutine so neither waits on the other.
        viewModelScope.launch { collectChargeType() }
        viewModelScope.launch { collectFirstChargePromptType() }
    }

    /**
     * The charge-type flow this job collected into the state's chargeType (read from the
     * ChatRepository) exists in no file, so the job only logs.
     */
    private suspend fun collectChargeType() {
        AppLogger.debug("collectChargeType: no charge-type source")
    }

    /**
     * The first-charge prompt-type flow (read from the PurchaseProcessor) exists in no file either.
     */
    private suspend fun collectFirstChargePromptType() {
        AppLogger.debug("collectFirstChargePromptType: no prompt-type source")
    }

    /** The signed-in user's id, which Play's purchase carries (the activity's user-id delegate). */
    val userId: String?
        get() = logger.stateFlow.value?.id

    /**
     * Loads what the prompt shows: the offer (the product that lifts the limit, its threshold and
     * diamonds) and the wallet's blue diamonds. Both limit types show the same offer.
     */
    fun rechargeRebate(type: ChargePromptType) {
        viewModelScope.launch {
            mutableState.update { it.copy(isLoading = true) }
            try {
                val offer = repository.fetchPurchaseResult()
                val balance = useCase.loadAll().blueDiamondAmount.toLong()
                mutableState.update { it.copy(offer = offer, balance = balance) }
            } catch (e: Exception) {
                AppLogger.error(e, "charge prompt $type: load failed")
            } finally {
                mutableState.update { it.copy(isLoading = false) }
            }
        }
    }

    /** Asks Play for the offer's product (its name); without Play it stays null. */
    fun getProductDetail(type: ChargePromptType) {
        viewModelScope.launch {
            val offer = runCatching { mutableState.value.offer ?: repository.fetchPurchaseResult() }.getOrNull()
                ?: return@launch
            val detail = runCatching {
                repository.billingClient.productDetails(listOf(offer.productIdToUnlock), BillingClient.ProductType.INAPP)
            }.getOrDefault(emptyList()).firstOrNull()
            AppLogger.debug("charge prompt $type: product $detail")
            mutableState.update { it.copy(product = detail) }
        }
    }

    /** Buys the offer's product: its id goes to the activity, which starts Play's purchase. */
    fun purchase(type: ChargePromptType) {
        val productId = mutableState.value.offer?.productIdToUnlock ?: return
        AppLogger.info("charge prompt $type: purchase $productId")
        purchases.trySend(productId)
    }

    /**
     * A purchase Play handed back: checked with the server and consumed (PurchaseProcessor), then
     * the prompt is told, which closes it. A refused check throws to the caller's handler.
     */
    suspend fun syncPurchase(purchase: Purchase) {
        mutableState.update { it.copy(isLoading = true) }
        try {
            val product = purchase.products.firstOrNull()?.let { repository.consumeToken(it) }
            repository.acknowledgeAndConsume(purchase, product, null, null)
        } finally {
            mutableState.update { it.copy(isLoading = false) }
        }
        events.send(purchase)
    }

    /** A purchase whose check failed stays unconsumed and the prompt stays open (PurchaseErrorHandler). */
    fun onPurchaseFailed(purchase: Purchase, error: Throwable) {
        AppLogger.error("charge prompt purchase failed: $purchase, $error")
    }
}

/** ChargePromptActivity's name for SessionViewModel4 (binding 17). */
typealias ChargePromptViewModel = SessionViewModel4
