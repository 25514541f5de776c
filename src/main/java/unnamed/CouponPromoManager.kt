package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class CouponPromoManager(
    private val repository: ContentLoader,
) {
    /**
     * Starts hidden and not dismissed until refreshCouponPromoState runs.
     */
    private val state = MutableStateFlow(CouponPromoState(
        shouldShowCouponPromo = false,
        isShowCouponPromoDotClosed = false,
    ))

    /**
     * Only marks the dot closed; whether the promo is shown stays as it was.
     */
    fun closeCouponPromo() {
        Logger1.log("forceCloseCouponPromo")
        state.update {
            it.copy(
                isShowCouponPromoDotClosed = true,
            )
        }
    }

    suspend fun refreshCouponPromoState() {
        val shouldShowCouponPromo = repository.isCouponPromoEnabled()
        // Every refresh clears the dismissal, so the dot can appear again.
        state.update { state ->
            state.copy(
                shouldShowCouponPromo = shouldShowCouponPromo,
                isShowCouponPromoDotClosed = false,
            )
        }
    }
}
