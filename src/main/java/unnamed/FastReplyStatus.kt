/*
 * Records whether fast reply is on, whether a deposit exists, and its optional amount.
 */
package unnamed

data class FastReplyStatus(
    val isFastReplySwitchOn: Boolean,
    val hasDeposit: Boolean,
    val depositAmount: Int?
)
