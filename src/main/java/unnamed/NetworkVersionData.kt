/*
 * Serializable version record whose JSON key force_update is decoded through BooleanSerializer;
 * minSupportedVersion may be omitted and then stays null.
 */
package unnamed

import com.pk.data.serialize.BooleanSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class NetworkVersionData public constructor(
    val version: String,
    @Serializable(with = BooleanSerializer::class) @SerialName("force_update") val forceUpdate: Boolean,
    val minSupportedVersion: String? = null,
)
