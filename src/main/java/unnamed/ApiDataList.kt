/*
 * Serializable wrapper that holds one list of items under a fixed serial name.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.pk.data.network.response.base.ApiDataList")
data class ApiDataList<T>(
    val list: List<T>,
)
