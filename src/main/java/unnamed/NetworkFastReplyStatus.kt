package unnamed

import com.pk.data.serialize.BooleanSerializer
import com.pk.data.serialize.NullableBooleanSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Deposit fields are nullable and may be absent; only the switch is always present.
 */
@Serializable
data class NetworkFastReplyStatus(
    @SerialName("switch") @Serializable(with = BooleanSerializer::class) val isFastReplySwitchOn: Boolean,
    @SerialName("deposit_paid") @Serializable(with = NullableBooleanSerializer::class) val hasDeposit: Boolean?,
    @SerialName("deposit_amount") val depositAmount: Int?
)
