/*
 * Supplies phone region codes either from a built-in list or from repository.getPhone through
 * RetryUtils.retryWithBackoffDefaults. Each returned entry is mapped to PhoneRegionData. Any
 * failure other than cancellation falls back to a single DEFAULT_REGION entry.
 */
package unnamed

import com.pk.feature.login.phone_binding.region_code.model.PhoneRegionData
import kotlin.coroutines.cancellation.CancellationException

class PhoneRegionRepository(val repository: ApiService) {

    companion object {
        val DEFAULT_REGION = PhoneRegionData(country = "TW", code = "886")
    }

    /**
     * 获取区号列表：useDefault 为 true 时返回内置列表，否则调用 fetchRegionCodes
     */
    suspend fun getRegionCodes(useDefault: Boolean): List<PhoneRegionData> {
        return if (useDefault) {
            // The built-in list gives US and CA the same code "1", so code alone does not identify
            // a region.
            listOf(
                PhoneRegionData("TW", "886"),
                PhoneRegionData("HK", "852"),
                PhoneRegionData("MO", "853"),
                PhoneRegionData("CN", "86"),
                PhoneRegionData("SG", "65"),
                PhoneRegionData("MY", "60"),
                PhoneRegionData("US", "1"),
                PhoneRegionData("AU", "61"),
                PhoneRegionData("CA", "1"),
            )
        } else {
            fetchRegionCodes()
        }
    }

    /**
     * 获取区号列表，重试仍失败时回退到默认台湾区号
     */
    suspend fun fetchRegionCodes(): List<PhoneRegionData> {
        val fallback = listOf(DEFAULT_REGION)
        return runCatching {
            RetryUtils.retryWithBackoffDefaults(3) {
                repository.getPhone()
            }
        }.map { list ->
            list.data.map { data ->
                PhoneRegionData(country = data.country, code = data.code)
            }
        }.getOrElse {
            // Cancellation is rethrown so the caller's coroutine still stops. Any other exception,
            // including one thrown while mapping, yields listOf(DEFAULT_REGION).
            if (it is CancellationException) throw it
            fallback
        }
    }
}
