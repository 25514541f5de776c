/*
 * Exposes a read-only coupon promo state flow. Refreshing asks the loader whether the promo is
 * enabled and resets the second flag to false. Closing keeps the enabled value and sets that flag
 * to true.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class CouponPromoManager(
    private val repository: ContentLoader,
) {
    private val state = MutableStateFlow(CouponPromoState(
        false,
        false,
    ))

    val couponPromoState: StateFlow<CouponPromoState>
        get() = state

    fun closeCouponPromo() {
        AppLogger.debug("forceCloseCouponPromo")
        // The update keeps the current enabled value and changes only the second flag.
        state.update {
            CouponPromoState(
                it.shouldShowCouponPromo,
                true,
            )
        }
    }

    suspend fun refreshCouponPromoState() {
        val shouldShowCouponPromo = repository.isCouponPromoEnabled()
        state.update { state ->
            CouponPromoState(
                shouldShowCouponPromo,
                false,
            )
        }
    }
}
