/*
 * Runs the charge screen: it registers with the sku repository for billing callbacks, gives it an
 * account provider from the fetched user, loads the sku list and keeps the formatted wallet
 * balance in ChargeState. refresh reloads the wallet and skus together under isLoading. A received
 * purchase is recorded, logged to analytics and reported through events, which carry one-shot
 * results while ChargeState holds the screen data.
 */
package com.pk.playone.ui.charge

import com.android.billingclient.api.Purchase
import com.pk.billing.BillingDealer
import com.pk.data.repository.user.UserRepository
import com.pk.playone.analytics.AnalyticsChannel
import lib.common.text.format.PriceFormatter
import lib.core.data.repository.sku.SkuRepository
import lib.core.data.repository.wallet.WalletRepository
import com.pk.base.BaseViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import timber.log.Timber

class ChargeViewModel(
        private val skuRepo: SkuRepository,
        private val walletRepo: WalletRepository,
        private val userRepo: UserRepository,
        private val analyticsChannel: AnalyticsChannel
) : BaseViewModel<ChargeState>(
        ChargeState()
), BillingDealer.Callback {

    /**
     * With no replay and one spare buffer slot, events sent while nobody collects are dropped, and
     * tryEmit fails once the slot is full behind a slow collector.
     */
    private val eventChannel = MutableSharedFlow<ChargeEvent>(extraBufferCapacity = 1)

    val events = eventChannel.asSharedFlow()

    init {
        // Registers this view model to receive the BillingDealer.Callback methods below.
        skuRepo.addCallback(this)

        // Pass the current user to the sku repository.
        viewModelScope.launch(dispatcher() + CoroutineExceptionHandler { _, e ->
            Timber.e(e, "error fetching current user")
        }) {
            // If fetchMe throws, the error is logged and the account provider is never set.
            val me = userRepo.fetchMe()
            // The provider reads me on each call, and no provider is set by this code until
            // fetchMe returns.
            skuRepo.setAccountProvider { me.accountId() }
        }

        // Load the sku list.
        val skuErrorHandler = CoroutineExceptionHandler { _, e ->
            Timber.e(e, "error loading sku list")
            // Shutdown loading state only.
            updateState {
                copy(
                        isLoading = false
                )
            }
        }
        // This handler only sees failures after loading, because runCatching turns a failed
        // loadSkuList into an empty list.
        viewModelScope.launch(skuErrorHandler) {
            updateState {
                copy(
                        isLoading = true
                )
            }
            val skus = kotlin.runCatching {
                skuRepo.loadSkuList()
            }.getOrDefault(emptyList())
            updateState {
                copy(
                        skus = skus
                )
            }
            // The update event goes out before isLoading is cleared, so collectors get it while
            // loading is still shown.
            if (skuRepo.hasPendingUpdate()) {
                eventChannel.emit(ChargeTrigger.UPDATED)
            }
            updateState {
                copy(
                        isLoading = false
                )
            }
        }

        // Watch wallet balance.
        viewModelScope.launch(dispatcher()) {
            // Each wallet emission is formatted into the balance string held in state.
            walletRepo.observeWallet()
                    .collectState { state, wallet ->
                        state.copy(
                                balance = PriceFormatter.format(wallet.balance())
                        )
                    }
        }

        // Refresh balance silently.
        viewModelScope.launch(dispatcher() + CoroutineExceptionHandler { _, e ->
            Timber.e(e, "error refreshing wallet")
        }) {
            // The result is not stored here; only the observer above writes balance in init.
            walletRepo.refreshWallet()
        }
    }

    /**
     * If either async call fails, this job is cancelled and the handler clears isLoading, leaving
     * skus and balance unchanged.
     */
    fun refresh() = viewModelScope.launch(
            CoroutineExceptionHandler { _, e ->
                Timber.e(e, "error refresh")
                // Shutdown loading state only.
                updateState {
                    copy(
                            isLoading = false
                    )
                }
            }
    ) {
        updateState {
            copy(
                    isLoading = true
            )
        }

        // Load balance and sku list in parallel.
        val deferBalance = async {
            walletRepo.refreshWallet()
        }
        val deferSkus = async {
            skuRepo.loadSkuList()
        }

        // Wait results.
        val wallet = deferBalance.await()
        val skus = deferSkus.await()
        updateState {
            copy(
                    skus = skus,
                    balance = PriceFormatter.format(wallet.balance())
            )
        }
        if (skuRepo.hasPendingUpdate()) {
            eventChannel.emit(ChargeTrigger.UPDATED)
            // The wallet is refreshed again after a pending update, but this result is not put
            // into state here.
            walletRepo.refreshWallet()
        }
        updateState {
            copy(
                    isLoading = false
            )
        }
    }

    override fun onItemAlreadyOwned() {
        Timber.d("onItemAlreadyOwned")
        // An already-owned item reloads skus and balance through refresh.
        refresh()
    }

    override fun onItemUnavailable() {
        Timber.v("onItemUnavailable")
    }

    override fun onPurchaseAcknowledged(purchase: Purchase) {
        Timber.d("onPurchaseAcknowledged purchase $purchase")
    }

    override fun onPurchaseConsumed(purchase: Purchase) {
        Timber.d("onPurchaseConsumed purchase $purchase")
    }

    override fun onPurchaseError(reason: String) {
        Timber.e(Throwable(reason), "onPurchaseError $reason")
    }

    override fun onPurchaseReceived(purchase: Purchase) {
        Timber.v("onPurchaseReceived purchase $purchase")
        // On failure the flag is reset and PurchaseFailed is sent with tryEmit, which cannot
        // suspend inside the handler and drops the event if the buffer is full.
        val errorHandler = CoroutineExceptionHandler { _, e ->
            Timber.e(e, "error processPurchase $purchase")
            updateState {
                copy(
                        purchaseFinished = false
                )
            }
            eventChannel.tryEmit(ChargeEvent.PurchaseFailed)
        }
        viewModelScope.launch(errorHandler) {
            // Start loading state.
            updateState {
                // purchaseFinished stays true only while the purchase is recorded and reported.
                copy(
                        purchaseFinished = true
                )
            }
            skuRepo.recordPurchase(purchase)
            // If findSku returns null, analytics are skipped but PurchaseEvent is still emitted
            // with the null sku.
            val sku = skuRepo.findSku(purchase.sku)
            if (sku != null) {
                // Log analytics.
                analyticsChannel.logPurchase(sku)
            }
            eventChannel.emit(PurchaseEvent(sku))
            // Stop loading state.
            updateState {
                copy(
                        purchaseFinished = false
                )
            }
        }
    }

    override fun onUserCanceled() {
        Timber.v("onUserCanceled")
    }
}
