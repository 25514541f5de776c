package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import com.pk.data.network.response.CouponData
import com.pk.playone.data.coupon.repository.CouponRepository
import com.pk.playone.util.availableCoupons
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine

/**
 * The coupon picker of an order (`FragmentViewModelFactory` case 17: the coupon already chosen,
 * the player, the order's amount, and the coupons, read as the coupon repository the fragment's
 * Hilt base injects). It lists the available coupons, each marked selected when it is the chosen
 * one and disabled as `MultiSuspendLambda` case 0 maps them: when the amount is below its
 * threshold, or when the coupon is assigned to a user (`target`) other than the order's player.
 */
internal class SelectableCouponViewModel(
    selectedCoupon: CouponData?,
    val playerId: String,
    val amount: Long,
    couponRepository: CouponRepository,
) : ViewModel() {
    val selection = MutableStateFlow(selectedCoupon)

    val uiState: Flow<PagingData<SelectableCoupon>> =
        combine(couponRepository.availableCoupons().cachedIn(viewModelScope), selection) { page, selected ->
            page.map { coupon ->
                val belowThreshold = amount < coupon.threshold
                SelectableCoupon(coupon, coupon.id == selected?.id, coupon.target?.let { belowThreshold || it.userId != playerId } ?: belowThreshold)
            }
        }

    fun onCouponSelected(coupon: SelectableCoupon) {
        val couponData = coupon.couponData
        val selectedCoupon = selection.value
        // Clicking the coupon that is already selected clears it; any other coupon replaces the
        // selection.
        if (selectedCoupon?.id == couponData.id) {
            selection.value = null
        } else {
            selection.value = couponData
        }
    }
}
