package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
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
    ) : this(purchaseProcessor, userRepository)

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
        if (purchaseProcessor.processPendingPurchases()) events.emit(PurchaseReady)
        uiState.update { it.copy(loading = false) }
    }

    private suspend fun observeUser() {
        userRepository.observeCurrentUser().collect { user -> uiState.update { it.copy(userMeId = user?.id) } }
    }
}
