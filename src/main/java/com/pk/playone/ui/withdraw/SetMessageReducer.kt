/*
 * Copies the withdraw state with the message, turning null into an empty string.
 */
package com.pk.playone.ui.withdraw

class SetMessageReducer(
    private val message: String?
) : (WithdrawState) -> WithdrawState {
    override fun invoke(preState: WithdrawState): WithdrawState {
        return preState.copy(message = message ?: "")
    }
}
