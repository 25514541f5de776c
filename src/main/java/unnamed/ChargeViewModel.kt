package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.android.billingclient.api.Purchase
import com.pk.feature.charge.ChargeUiEvent
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * ChargeActivity's view model: the products on sale (PurchaseProcessor's product load), the
 * signed-in user's id, and [PurchaseReady] when a refresh found pending purchases.
 */
class ChargeViewModel(
    val purchaseProcessor: PurchaseProcessor,
    val userRepository: UserRepository,
    /** The wallet, whose blue diamonds the page shows as its balance (none shown without it). */
    val walletRepository: SnapshotRepository? = null,
) : ViewModel() {
    /**
     * The view-model component's form (ComponentProvider case 18): it hands in twelve bindings; this
     * view model's jobs read only the purchase processor and the user repository.
     */
    constructor(
        purchaseProcessor: PurchaseProcessor,
        snapshotRepository: SnapshotRepository,
        analyticsTracker: AnalyticsTracker,
        authStateHolder: AuthStateHolder,
        userRepository: UserRepository,
        configRepository: ConfigRepository,
        statusChecker: StatusChecker,
        session: MultiRoleHolder2,
        errorMapper: UrlBuilder,
        profileLoader: ProfileLoader,
        registerResumedOrder: MultiRoleHolder3,
        decorationResolver: StateHolder11,
    ) : this(purchaseProcessor, userRepository, snapshotRepository)

    val uiState = MutableStateFlow(ChargeUiState(false, null, false, emptyList(), null, false, null, false, null, null))
    val state: StateFlow<ChargeUiState> get() = uiState
    val events = MutableSharedFlow<ChargeUiEvent>()

    init {
        viewModelScope.launch { observeUser() }
        refresh()
    }

    /** A failed refresh only leaves the loading state. */
    fun refresh(): Job = viewModelScope.launch(CoroutineExceptionHandler { _, e ->
        AppLogger.error("error refresh: $e")
        uiState.update { it.copy(loading = false) }
    }) { loadProducts() }

    private suspend fun loadProducts() {
        uiState.update { it.copy(loading = true) }
        // A failed or throwing product load falls back to an empty list, so the screen still
        // leaves its loading state.
        val products = runCatching {
            withContext(purchaseProcessor.dispatcher.io) { purchaseProcessor.loadProducts() }
        }.getOrDefault(emptyList())
        uiState.update { it.copy(productEntities = products) }
        // The balance over the products (the charge page's wallet watch), read again with each refresh.
        walletRepository?.let { wallet ->
            runCatching { wallet.loadAll().blueDiamondAmount }.onSuccess { amount -> uiState.update { it.copy(balance = MyProfileScreens.formatBalance(amount)) } }
        }
        if (purchaseProcessor.processPendingPurchases()) events.emit(PurchaseReady)
        uiState.update { it.copy(loading = false) }
    }

    /**
     * A purchase Play handed on (ChargeActivity's PurchaseTask, no file): acknowledged, checked by
     * the server, consumed, under the processing flag; then the list is read again.
     */
    suspend fun commitPurchase(purchase: Purchase) {
        uiState.update { it.copy(processing = true) }
        try {
            val product = purchase.products.firstOrNull()?.let { purchaseProcessor.consumeToken(it) }
            purchaseProcessor.acknowledgeAndConsume(purchase, product, null, null)
        } finally {
            uiState.update { it.copy(processing = false) }
        }
        refresh()
    }

    /** A purchase that failed its check stays unconsumed; the screen is told (PurchaseErrorHandler). */
    fun onPurchaseFailed(purchase: Purchase, error: Throwable) {
        AppLogger.error("purchase failed: $purchase, $error")
        viewModelScope.launch { events.emit(PurchaseFailed(error.message.orEmpty())) }
    }

    /** Play says the item is owned already: the pending purchases are handed on (AlreadyOwnedTask). */
    suspend fun processOwnedPurchases() {
        if (purchaseProcessor.processPendingPurchases()) events.emit(PurchaseReady)
    }

    private suspend fun observeUser() {
        userRepository.observeCurrentUser().collect { user -> uiState.update { it.copy(userMeId = user?.id) } }
    }
}
