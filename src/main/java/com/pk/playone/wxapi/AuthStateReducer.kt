/*
 * Ignores the previous state and builds a fresh WXEntryState from the result.
 */
package com.pk.playone.wxapi

import common.core.data.repository.auth.AuthResult

object AuthStateReducer : (WXEntryState, AuthResult) -> WXEntryState {
    override fun invoke(preState: WXEntryState, authState: AuthResult) = WXEntryState(authState)
}
