/*
 * A serializable page of cabins. Each field may be null, so a JSON null decodes.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class CabinListResponse(
    val list: List<NetworkCabinSummary>?,
    val total: Int?,
    val maxNum: Int?
)
