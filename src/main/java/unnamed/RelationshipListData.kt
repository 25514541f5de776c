/*
 * Serializable payload pairing an item count with a relationship list.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class RelationshipListData(
    val itemCount: Int,
    val list: List<Relationship2>,
)
