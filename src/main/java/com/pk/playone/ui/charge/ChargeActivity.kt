/*
 * Hosts the Compose charge screen and connects a ChargeViewModel's state and events to a
 * BillingDealer for store purchases. Clicks on a product start the buy flow directly, or trigger a
 * refresh when billing is not ready yet. Billing callbacks pass received purchases and
 * already-owned results to the view model; errors, cancels and unavailable items fall back to the
 * inherited handling. billingDealer is lateinit, so it must be assigned before Compose runs or any
 * product is clicked, or access throws.
 */
package com.pk.playone.ui.charge

import android.app.Activity
import android.content.Intent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import anim.finishAnim
import anim.startActivityAnim
import announcement.AnnouncementView
import com.android.billingclient.api.Purchase
import com.pk.billing.BillingDealer
import com.pk.data.repository.product.ProductEntity
import com.pk.playone.ui.web.WebActivity
import effect.LifecycleEffect
import event.CollectEvents
import kotlinx.coroutines.launch

class ChargeActivity : BaseChargeActivity(), BillingDealer.Callback {

    private val viewModel: ChargeViewModel by viewModels()

    lateinit var billingDealer: BillingDealer

    companion object {
        fun start(activity: Activity) {
            Intent(activity, ChargeActivity::class.java).apply {
                // If a ChargeActivity is already in the task, the activities above it are cleared
                // and that instance is reused instead of stacking a second one.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            }.also { activity.startActivity(it) }
            // Runs right after startActivity so the custom enter transition applies to this
            // launch.
            activity.startActivityAnim()
        }
    }

    @Composable
    override fun Compose() {
        val uiState = viewModel.state
            .collectAsStateWithLifecycle()
        // Events from the view model are routed to handleEvent.
        CollectEvents(viewModel::events, null, ::handleEvent)

        // Refreshes only when billing is disconnected and no load is already in progress, so a
        // running refresh is not started twice.
        LifecycleEffect({
            if (!billingDealer.isConnected && !uiState.value.isLoading) {
                viewModel.refresh()
            }
        })

        Box {
            ChargeScreen(
                state = uiState.value,
                refreshAction = viewModel::refresh,
                closeAction = this@ChargeActivity::finish,
                clickProduct = this@ChargeActivity::onProductClick,
                onViewHistory = {
                    WebActivity.start(this@ChargeActivity, viewModel.billHistoryUrl)
                },
                launchPaymentAction = { extraProps ->
                    if (extraProps is ExtraProps) {
                        // Reached only when the payload is ExtraProps; any other payload type is
                        // dropped without starting a payment.
                        viewModel.onPayOnline(
                            actualFundUnit = extraProps.actualFundUnit,
                            payTypeId = extraProps.payTypeId,
                            paymentCategory = extraProps.paymentCategory
                        )
                    }
                },
                modifier = Modifier
                    .fillMaxSize()
                    .systemBarsPadding()
            )
            // Drawn after ChargeScreen inside the Box, so the announcement sits on top of it,
            // 122dp below the top.
            val announcement = uiState.value.announcement
            if (announcement != null) {
                // Both the age-check click and the finish action call the same view model handler.
                AnnouncementView(
                    announcement = announcement,
                    clickR18Check = viewModel::onAnnouncementFinish,
                    finishAction = viewModel::onAnnouncementFinish,
                    modifier = Modifier
                        .padding(
                            top = 122.dp
                        )
                )
            }
        }
    }

    /**
     * Only OnProductClick starts a purchase; every other event is ignored here.
     */
    private fun handleEvent(event: ChargeEvent) {
        when (event) {
            is ChargeEvent.OnProductClick -> {
                billingDealer.launchBuyFlow(this@ChargeActivity, event.product.sku)
            }

            else -> {}
        }
    }

    /**
     * When billing is not ready, this refreshes instead of buying, and the click is not replayed
     * afterwards, so the user must tap again.
     */
    private fun onProductClick(product: ProductEntity) {
        if (!billingDealer.isReady) {
            lifecycleScope.launch {
                viewModel.refresh()
            }
            return
        }
        billingDealer.launchBuyFlow(this@ChargeActivity, product.sku)
    }

    override fun finish() {
        super.finish()
        // Called after super.finish so the custom exit transition replaces the default one.
        finishAnim()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Same as finish: the exit transition follows the default back handling.
        finishAnim()
    }

    override fun onItemAlreadyOwned() {
        // The view model decides how to react when the store reports the item as already owned.
        viewModel.onItemAlreadyOwned()
    }

    override fun onPurchaseError(message: String) {
        // Keeps the inherited handling; the message is not passed to the view model.
        super.onPurchaseError(message)
    }

    override fun onPurchaseReceived(purchase: Purchase) {
        // The received purchase is handed to the view model for further processing.
        viewModel.setPurchaseReceived(purchase)
    }

    override fun onUserCanceled() {
        super.onUserCanceled()
    }

    override fun onItemUnavailable() {
        super.onItemUnavailable()
    }
}
