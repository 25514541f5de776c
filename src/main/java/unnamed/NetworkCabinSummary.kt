/*
 * Describes a cabin summary decoded with kotlinx.serialization: every field is nullable,
 * snake_case keys map through SerialName, and the rebuild flag is read by a custom nullable
 * boolean serializer.
 */
package unnamed

import com.pk.data.serialize.NullableBooleanSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NetworkCabinSummary(
    val id: Int?,
    val level: Int?,
    val stage: Int?,
    val user: NetworkCabinUser?,
    val exp: Long?,
    @SerialName("max_exp") val maxExp: Long?,
    val relationship: Int?,
    @Serializable(with = NullableBooleanSerializer::class) @SerialName("can_rebuild_cabin") val canRebuildCabin: Boolean?,
    @SerialName("rebuild_cost") val rebuildCost: Int?,
    val status: Int?
)
