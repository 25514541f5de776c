/*
 * Asks the API for the first recharge bonus and reports whether it is enabled.
 */
package unnamed

import com.pk.data.network.response.SimpleEnabledFlagData
import com.pk.data.network.response.base.ApiDataResponse

class StatusChecker(val client: ApiService) {
    suspend fun checkEnabled(): Boolean {
        val response = client.getFirstRechargeBonus()
        // a failed result counts as disabled
        val bodyContainer = (response.getOrNull() as ApiDataResponse<*>?) ?: return false
        // A response with no data or no flag also reads as false.
        return (bodyContainer.data as SimpleEnabledFlagData?)?.enabled ?: false
    }
}
