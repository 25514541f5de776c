/*
 * Exposes available coupons from the coupon repository as a paged stream for the UI to collect.
 */
package com.pk.playone.ui.coupon.available

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.pk.data.network.response.CouponData
import com.pk.playone.data.coupon.repository.CouponRepository
import com.pk.playone.util.availableCoupons
import kotlinx.coroutines.flow.Flow

class AvailableCouponViewModel(
    repo: CouponRepository
) : ViewModel() {

    /**
     * cachedIn keeps the loaded pages alive until the view model is cleared, so they can be shared
     * across collectors.
     */
    val coupons: Flow<PagingData<CouponData>> = repo.availableCoupons().cachedIn(viewModelScope)
}
