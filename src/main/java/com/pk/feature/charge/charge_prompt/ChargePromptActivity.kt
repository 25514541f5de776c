package com.pk.feature.charge.charge_prompt

import android.os.Build
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.viewModelScope
import com.android.billingclient.api.Purchase as PurchaseRecord
import com.pk.billing.BillingDealer
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import unnamed.AnalyticsTracker
import unnamed.AppLogger
import unnamed.BaseComposeActivity
import unnamed.ChargeNavigator
import unnamed.ChargePromptClickAction2
import unnamed.ChargePromptScreen
import unnamed.ChargePromptType
import unnamed.ChargePromptViewModel
import unnamed.CollectEvents

@AndroidEntryPoint
class ChargePromptActivity : BaseComposeActivity(1), BillingDealer.Callback {

    companion object {
        const val KEY_CHARGE_PROMPT_TYPE = "KEY_CHARGE_PROMPT_TYPE"
        const val KEY_PLAYER_AVATAR = "KEY_PLAYER_AVATAR"
        const val KEY_PLAYER_NICKNAME = "KEY_PLAYER_NICKNAME"
    }

    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    @Inject
    lateinit var billingDealer: BillingDealer

    @Inject
    lateinit var navigator: ChargeNavigator

    val viewModel by ViewModelLazy(
        ChargePromptViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory },
        { defaultViewModelCreationExtras }
    )

    /**
     * Purchase sync runs in the view model's scope, so it outlives this screen only as long as the
     * view model; failures for this purchase go to PurchaseErrorHandler.
     */
    override fun onPurchaseReceived(purchase: PurchaseRecord) {
        val model = viewModel
        AppLogger.debug("onPurchaseReceived purchase $purchase")
        model.viewModelScope.launch(CoroutineExceptionHandler { _, e -> model.onPurchaseFailed(purchase, e) }) {
            model.syncPurchase(purchase)
        }
    }

    // Source form of the hand-lowered content (its Composer calls name classes with no file), in
    // the same order: the prompt type (none: the activity closes), the player's avatar and name,
    // back, the view model's state and events, the callbacks, the screen. The billing setup
    // (DispatchingFunction02 case 26) and the purchase requests (Play needs this activity) join it.
    @Composable
    override fun Content() {
        // API 34 adds the class-typed getSerializableExtra; older levels use the untyped
        // overload, and the safe cast yields null for a missing or foreign value instead of
        // throwing.
        val type: ChargePromptType? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            intent.getSerializableExtra(KEY_CHARGE_PROMPT_TYPE, ChargePromptType::class.java)
        } else {
            intent.getSerializableExtra(KEY_CHARGE_PROMPT_TYPE) as? ChargePromptType
        }
        // With no prompt type the screen cannot be built, so the activity closes.
        if (type == null) {
            AppLogger.error("charge prompt type missing")
            finish()
            return
        }
        // A missing avatar or nickname becomes an empty string rather than null.
        val playerAvatar = intent?.extras?.getString(KEY_PLAYER_AVATAR).orEmpty()
        val playerName = intent?.extras?.getString(KEY_PLAYER_NICKNAME).orEmpty()
        BackHandler(onBack = ::finish)

        val uiState = viewModel.uiState.collectAsState()
        // Any ui event, whatever its value, closes the activity.
        CollectEvents(viewModel::uiEvent) { finish() }
        CollectEvents(viewModel::purchaseRequests) { productId ->
            val result = billingDealer.purchaseProduct(productId, activity = this@ChargePromptActivity)
            AppLogger.info("charge prompt purchase $productId: $result")
        }
        DisposableEffect(this) {
            billingDealer.setCallback(this@ChargePromptActivity)
            billingDealer.setUserIdDelegate { viewModel.userId ?: error("setUserIdDelegate but userMe == null") }
            lifecycle.addObserver(billingDealer)
            onDispose { lifecycle.removeObserver(billingDealer) }
        }

        val product = uiState.value.product
        val productName = product?.name ?: ""
        val balance = uiState.value.balance
        val isLoading = uiState.value.isLoading
        ChargePromptScreen(
            type,
            isLoading,
            productName,
            playerAvatar,
            playerName,
            balance,
            remember(type) { { viewModel.rechargeRebate(type) } },
            // Buy is the prompt's agree (ChargePromptClickAction2 1): the chat limit buys the
            // offer, the free-trial limit opens the charge page; top up (0) opens the charge page,
            // reject (2) closes the prompt.
            remember(type) { ChargePromptClickAction2(type, this, 1) },
            remember(type) { { viewModel.getProductDetail(type) } },
            remember(type) { ChargePromptClickAction2(type, this, 0) },
            remember(type) { ChargePromptClickAction2(type, this, 2) },
        )
    }

}
