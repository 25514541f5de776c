package unnamed

import com.pk.data.network.response.CouponData
import unnamed.RetryUtils.retryWithBackoffDefaults as retry

class CouponFetcher(
    private val api: VoiceRoomApi2,
    private val useCase: RankApi,
    private val authRepo: ApiService,
    private val rateLimiter: MiniGameApi,
    private val localDataSource: UrlBuilder,
) {

    /**
     * Any failure after retries, or a null items list, yields an empty list instead of throwing.
     */
    suspend fun fetchCoupons(): List<CouponData> =
        runCatching {
            // Up to three attempts before the failure is swallowed below.
            retry(3) {
                this.api.fetchCoupons(used = 0, page = 1, pageSize = 20)
            }
        }.getOrNull()?.data?.coupons ?: emptyList()
}
