package com.pk.feature.charge

import android.widget.Toast
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.android.billingclient.api.Purchase
import com.pk.billing.BillingDealer
import com.pk.playone.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import unnamed.AppLogger
import unnamed.BaseComposeActivity
import unnamed.ChargeScreen
import unnamed.ChargeViewModel
import unnamed.CollectEvents
import unnamed.FloatingManager
import unnamed.ProductEntity
import unnamed.PurchaseFailed
import unnamed.PurchaseReady

// Source form of the hand-lowered activity (its Composer calls name about 25 classes that have
// no file), in the same order: state, the view model's events, the floating announcements, the
// billing setup, then the charge screen in a box padded by the system bars. It has no theme holder
// field (ThemeProvider, no file, never read); the store press and result callbacks
// (ActionLambda 25, CallbackLambda 28, no body) are not passed.
@AndroidEntryPoint
class ChargeActivity : BaseComposeActivity(0), BillingDealer.Callback {
    private val viewModelLazy = viewModels<ChargeViewModel>()

    val viewModel: ChargeViewModel
        get() = viewModelLazy.value

    @Inject
    lateinit var billingDealer: BillingDealer

    @Inject
    lateinit var floatingManager: FloatingManager

    /**
     * The purchase is handled in the view model scope, so the work is cancelled together with the
     * view model and not with this callback.
     */
    override fun onPurchaseReceived(purchase: Purchase) {
        val model = viewModel
        AppLogger.debug("onPurchaseReceived purchase $purchase")
        // Failures in the purchase task go to the purchase error handler instead of propagating
        // out of the billing callback.
        model.viewModelScope.launch(CoroutineExceptionHandler { _, e -> model.onPurchaseFailed(purchase, e) }) {
            model.commitPurchase(purchase)
        }
    }

    override fun onItemAlreadyOwned() {
        val model = viewModel
        // Handled like a purchase, in the view model scope with its own error handler.
        model.viewModelScope.launch(CoroutineExceptionHandler { _, e -> AppLogger.error(e) }) {
            model.processOwnedPurchases()
        }
    }

    /** Asks Play for the product (ChargeActionLambda 21, MultiCaseSuspendLambda 8); Play's answer comes back through the callback. */
    fun onProductClick(product: ProductEntity) {
        AppLogger.info("productEntity $product")
        lifecycleScope.launch {
            billingDealer.purchaseProduct(product.productId, activity = this@ChargeActivity)
        }
    }

    private fun handleEvent(event: ChargeUiEvent) {
        AppLogger.debug("event $event")
        when (event) {
            PurchaseReady -> Toast.makeText(this, R.string.charge_success, Toast.LENGTH_SHORT).show()
            is PurchaseFailed -> Toast.makeText(this, R.string.charge_failed, Toast.LENGTH_SHORT).show()
        }
    }

    @Composable
    override fun Content() {
        val state = viewModel.state.collectAsState()
        CollectEvents(viewModel::events) { handleEvent(it) }
        CollectEvents(floatingManager::floatingFlow) { floatingManager.showFloatingAnnouncement(this, it) }
        // The billing setup: this activity takes the dealer's results, the dealer follows this
        // activity's lifecycle and asks for the signed-in user's id.
        DisposableEffect(this) {
            billingDealer.setCallback(this@ChargeActivity)
            billingDealer.setUserIdDelegate { state.value.userMeId.orEmpty() }
            lifecycle.addObserver(billingDealer)
            onDispose { lifecycle.removeObserver(billingDealer) }
        }
        Box {
            val onRefresh = remember(viewModel) { { viewModel.refresh(); Unit } }
            ChargeScreen(
                state.value,
                onRefresh,
                ::onProductClick,
                ::finish,
                Modifier.windowInsetsPadding(WindowInsets.systemBars),
            )
        }
    }
}
