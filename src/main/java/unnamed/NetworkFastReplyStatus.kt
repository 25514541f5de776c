package unnamed

import kotlinx.serialization.Serializable

/**
 * Deposit fields are nullable and may be absent; only the switch is always present.
 */
@Serializable
data class NetworkFastReplyStatus(
    val isFastReplySwitchOn: Boolean,
    val hasDeposit: Boolean?,
    val depositAmount: Int?
)
