package com.pk.playone.util

import androidx.paging.PagingData
import com.pk.data.network.response.CouponData
import com.pk.playone.data.coupon.repository.CouponRepository
import kotlinx.coroutines.flow.Flow

/** The coupons that can still be used (used=0), in pages of 20 as the expired list has. */
fun CouponRepository.availableCoupons(): Flow<PagingData<CouponData>> = coupons(0, 20)
