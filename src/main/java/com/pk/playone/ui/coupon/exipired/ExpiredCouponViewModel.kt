/*
 * Exposes expired coupons from the coupon repository as a paged stream for the UI to collect.
 */
package com.pk.playone.ui.coupon.exipired

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.pk.data.network.response.CouponData
import com.pk.playone.data.coupon.repository.CouponRepository
import kotlinx.coroutines.flow.Flow

class ExpiredCouponViewModel(
    repo: CouponRepository
) : ViewModel() {

    /**
     * Pages are cached in viewModelScope, so they outlive individual collectors until the view
     * model is cleared.
     */
    val coupons: Flow<PagingData<CouponData>> = repo.expiredCoupons(20).cachedIn(viewModelScope)
}
