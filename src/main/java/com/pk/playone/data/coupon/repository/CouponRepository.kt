package com.pk.playone.data.coupon.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.pk.data.network.response.CouponData
import kotlinx.coroutines.flow.Flow
import unnamed.CouponApi

/**
 * The user's coupons in pages from [CouponApi]: the available ones (used=0) and the expired ones
 * (used=1: those that can no longer be used, which the server decides by their dates).
 */
class CouponRepository(private val api: CouponApi) {

    fun coupons(used: Int, pageSize: Int): Flow<PagingData<CouponData>> =
        Pager(PagingConfig(pageSize = pageSize, initialLoadSize = pageSize)) {
            CouponPagingSource(api, used)
        }.flow

    fun expiredCoupons(pageSize: Int): Flow<PagingData<CouponData>> = coupons(1, pageSize)
}

/** Pages are 1-based; the last page is the one that ends at the list's total. */
class CouponPagingSource(private val api: CouponApi, private val used: Int) : PagingSource<Int, CouponData>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, CouponData> {
        val page = params.key ?: 1
        return try {
            val data = api.fetch(used, page, params.loadSize).data
            val loaded = (page - 1).toLong() * params.loadSize + data.coupons.size
            LoadResult.Page(
                data = data.coupons,
                prevKey = null,
                nextKey = if (data.coupons.isNotEmpty() && loaded < data.total) page + 1 else null
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, CouponData>): Int? = null
}
