/*
 * Holds the fast reply status decoded from the JSON keys switch, deposit_paid and deposit_amount.
 * Both flags are read through custom boolean serializers, and hasDeposit and depositAmount may be
 * null.
 */
package unnamed

import com.pk.data.serialize.BooleanSerializer
import com.pk.data.serialize.NullableBooleanSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NetworkFastReplyStatus(
    @Serializable(with = BooleanSerializer::class) @SerialName("switch") val isFastReplySwitchOn: Boolean,
    @Serializable(with = NullableBooleanSerializer::class) @SerialName("deposit_paid") val hasDeposit: Boolean?,
    @SerialName("deposit_amount") val depositAmount: Int?
)
