/*
 * Implements a Paging 3 source for either orders or coupons, depending on which constructor built
 * it. The api field holds the matching client and is cast back to OrderSync or CouponApi in the
 * fetch helpers. Keys are 1-based page numbers, and load chooses its branch by kind. Exceptions
 * are logged and returned as LoadResult.Error.
 */
package unnamed

import androidx.paging.PagingSource
import com.pk.data.network.response.CouponData
import com.pk.data.network.response.OrderData
import androidx.paging.PagingState
import kotlinx.coroutines.withTimeout
import kotlin.time.Duration.Companion.milliseconds

// kind 0 pages orders from an OrderSync, kind 1 pages coupons from a CouponApi
class CouponLoader : PagingSource<Int, Any> {

    val kind: Int
    val api: Any
    /**
     * For orders this picks fetchOrderList over fetchOrderPage; for coupons it is isInUse, sent to
     * the API as 1 or 0.
     */
    val fromCase : Boolean

    constructor(fromCase: Boolean, api : OrderSync){
        this.kind = 0
        this.fromCase = fromCase
        this.api = api
    }

    constructor(api: CouponApi, isInUse: Boolean) {
        this.kind = 1
        this.api = api
        this.fromCase = isInUse
    }


    /**
     * Returning null makes every refresh start again from a null key, that is page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, Any>): Int? {
        return null
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {
        if (kind != 0) {
            return try {
                val page = params.key ?: 1
                val list = fetchCoupons(page, params.loadSize, fromCase)
                // A short page ends paging: with loadSize 20, 20 items give nextKey page + 1 and
                // 12 items give null.
                val currentEnd = list.size < params.loadSize
                LoadResult.Page(
                        data = list, prevKey = null, nextKey = if (!currentEnd) page + 1 else null
                )
            } catch (e : Exception) {
                AppLogger.error(e)
                LoadResult.Error(e)
            }
        }
        try {
            val page = params.key ?: 1
            var currentEnd: Boolean
            // Only page 1 is wrapped in a timeout. The resulting TimeoutCancellationException is
            // an Exception, so the catch below turns it into LoadResult.Error.
            if (page == 1) {
                // the first page fails with a timeout after 300 ms
                val list = withTimeout(300.milliseconds) {
                    fetchOrder(page, params.loadSize)
                }
                currentEnd = list.size < params.loadSize
                // prevKey is null on every page, so Paging never loads backwards.
                return LoadResult.Page(
                        data = list, prevKey = null, nextKey = if (!currentEnd) page + 1 else null
                )
                } else {
                val list = fetchOrder(page, params.loadSize)
                currentEnd = list.size < params.loadSize
                return LoadResult.Page(
                        data = list, prevKey = null, nextKey = if (!currentEnd) page + 1 else null
                )
            }
        }catch (e : Exception){
            AppLogger.error(e)
            return LoadResult.Error(e)
            }
    }



    suspend fun fetchOrder(page: Int, pageSize: Int): List<OrderData> {
            AppLogger.debug("fetchOrder page $page, pageSize $pageSize, fromCase $fromCase")
            return if (fromCase) {
                (api as OrderSync).fetchOrderList(page, pageSize)
            } else {
                (api as OrderSync).fetchOrderPage(page, pageSize)
            }
    }

    suspend fun fetchCoupons(page: Int, pageSize: Int, isInUse: Boolean): List<CouponData> {
        return try {
                // The error is logged here and then rethrown, so load still turns it into
                // LoadResult.Error.
                val pagingData = (api as CouponApi).fetch((if (isInUse) 1 else 0), page = page, pageSize = pageSize)
                pagingData.data.coupons
            }catch (e : Throwable){
                AppLogger.error(e, "unable to getCoupons")
                throw e
            }
        }

}
