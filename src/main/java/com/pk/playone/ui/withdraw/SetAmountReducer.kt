/*
 * Returns a copy of the withdraw state carrying the chosen amount.
 */
package com.pk.playone.ui.withdraw

class SetAmountReducer(
    private val amount: Int
) : (WithdrawState) -> WithdrawState {
    override fun invoke(preState: WithdrawState): WithdrawState {
        return preState.copy(amount = amount)
    }
}
