/*
 * Serializable count plus item list; nothing ties count to the list's size.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class NetworkDecorationResMappingData(
    val count: Int,
    val decorationResItemList: List<NetworkDecorationResItem>,
)
