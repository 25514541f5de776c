package com.pk.feature.charge.charge_prompt

import android.os.Build
import com.pk.billing.BillingDealer
import unnamed.AnalyticsTracker
import unnamed.AppUtils
import unnamed.BaseComposeActivity
import unnamed.ChargePromptNavigator
import unnamed.ChargePromptScreen
import unnamed.ChargePromptType
import unnamed.ChargePromptViewModel
import androidx.compose.runtime.Composer
import unnamed.ComposerEmpty
import unnamed.CoroutineLaunchers
import unnamed.Logger
import unnamed.PurchaseErrorHandler
import unnamed.PurchaseRecord
import unnamed.PurchaseSyncContinuation
import unnamed.StateCollector
import unnamed.UiEventCollector
import unnamed.ViewModelCoroutineScopes
import androidx.lifecycle.ViewModelLazy

class ChargePromptActivity : BaseComposeActivity(1), BillingDealer.Callback {

    companion object {
        const val KEY_CHARGE_PROMPT_TYPE = "KEY_CHARGE_PROMPT_TYPE"
        const val KEY_PLAYER_AVATAR = "KEY_PLAYER_AVATAR"
        const val KEY_PLAYER_NICKNAME = "KEY_PLAYER_NICKNAME"
    }

    lateinit var analyticsTracker: AnalyticsTracker

    lateinit var billingDealer: BillingDealer

    lateinit var navigator: ChargePromptNavigator

    private val viewModel by ViewModelLazy(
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
        Logger.tree.debug("onPurchaseReceived purchase $purchase")
        CoroutineLaunchers.launch(
            ViewModelCoroutineScopes.of(model),
            PurchaseErrorHandler(purchase, model),
            null,
            PurchaseSyncContinuation(model, purchase, null, 0),
            2
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun onContent(composer: Composer?, changed: Int) {
        val composerImpl = composer as Composer
        composerImpl.startRestartGroup(1290122096)
        // Bit 4 marks this activity instance as changed and 2 as unchanged; if bits 0 and 1 equal
        // 2 and the forced bit 1 is clear, nothing changed and the body is skipped.
        val dirty = (if (composerImpl.changedInstance(this)) 4 else 2) or changed
        if (composerImpl.shouldExecute((dirty and 3) != 2, dirty and 1)) {
            // API 34 adds the class-typed getSerializableExtra; older levels use the untyped
            // overload, and the safe cast yields null for a missing or foreign value instead of
            // throwing.
            val type: ChargePromptType? = if (Build.VERSION.SDK_INT >= 34) {
                intent.getSerializableExtra(KEY_CHARGE_PROMPT_TYPE, ChargePromptType::class.java)
            } else {
                intent.getSerializableExtra(KEY_CHARGE_PROMPT_TYPE) as? ChargePromptType
            }
            // With no prompt type the screen cannot be built, so the activity closes; the restart
            // group must still be ended and its block set before returning, or the composer's
            // group stack stays unbalanced.
            if (type == null) {
                Logger.tree.error("charge prompt type missing")
                finish()
                // Re-run this content when the recompose scope is invalidated.
                composerImpl.endRestartGroup()?.updateScope({ c: Composer?, _: Int -> onContent(c, changed or 1) })
                return
            }
            // A missing avatar or nickname becomes an empty string rather than null.
            val playerAvatar = intent?.extras?.getString(KEY_PLAYER_AVATAR).orEmpty()
            val playerName = intent?.extras?.getString(KEY_PLAYER_NICKNAME).orEmpty()

            // Cached callbacks are rebuilt only when their inputs change.
            val backChanged = composerImpl.changedInstance(this)
            // rememberedValue returns ComposerEmpty.Empty on first composition, which is why each
            // cached callback is compared against empty before use.
            var onBack = composerImpl.rememberedValue()
            val empty = ComposerEmpty.Empty
            if (backChanged || onBack === empty) {
                onBack = { finish() }
                composerImpl.updateRememberedValue(onBack)
            }
            AppUtils.DialogSystemBackHandler(
                null, onBack as () -> Unit, null, null, null, null, null, composerImpl, 0, 125
            )

            val uiState = StateCollector.collectAsState(viewModel.uiState, null, composerImpl, 0, 7)
            val uiEventSource = viewModel::uiEvent
            val eventChanged = composerImpl.changedInstance(this)
            var onEvent = composerImpl.rememberedValue()
            if (eventChanged || onEvent === empty) {
                // Any ui event, whatever its value, closes the activity.
                val handler: suspend (Any?) -> Unit = { _ -> finish() }
                onEvent = handler
                composerImpl.updateRememberedValue(onEvent)
            }
            UiEventCollector.Event(uiEventSource, null, onEvent as suspend (Any?) -> Unit, composerImpl, 0, 2)

            val product = uiState.value.product
            val productName = product?.name ?: ""
            val balance = uiState.value.balance
            val isLoading = uiState.value.isLoading

            // Each callback captures type, so a different ordinal or a new activity instance
            // replaces the cached lambda; otherwise the remembered one is reused and the screen
            // sees a stable reference.
            val refreshChanged = composerImpl.changed(type.ordinal) or composerImpl.changedInstance(this)
            var onRefreshList = composerImpl.rememberedValue()
            if (refreshChanged || onRefreshList === empty) {
                onRefreshList = { viewModel.rechargeRebate(type) }
                composerImpl.updateRememberedValue(onRefreshList)
            }
            val purchaseChanged = composerImpl.changed(type.ordinal) or composerImpl.changedInstance(this)
            var onPurchaseClick = composerImpl.rememberedValue()
            if (purchaseChanged || onPurchaseClick === empty) {
                onPurchaseClick = { viewModel.purchase(type) }
                composerImpl.updateRememberedValue(onPurchaseClick)
            }
            val detailChanged = composerImpl.changed(type.ordinal) or composerImpl.changedInstance(this)
            var onDetailRequest = composerImpl.rememberedValue()
            if (detailChanged || onDetailRequest === empty) {
                onDetailRequest = { viewModel.getProductDetail(type) }
                composerImpl.updateRememberedValue(onDetailRequest)
            }
            ChargePromptScreen(
                type,
                isLoading,
                productName,
                playerAvatar,
                playerName,
                balance,
                onRefreshList as () -> Unit,
                onPurchaseClick as () -> Unit,
                onDetailRequest as () -> Unit,
                null,
                composerImpl,
                0
            )
        } else {
            composerImpl.skipToGroupEnd()
        }
        // Recomposition re-enters with bit 1 set in changed, which forces the body to run again.
        composerImpl.endRestartGroup()?.updateScope({ c: Composer?, _: Int -> onContent(c, changed or 1) })
    }

}
