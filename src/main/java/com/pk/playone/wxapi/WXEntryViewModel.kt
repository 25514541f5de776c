/*
 * Turns WeChat sign-in responses into AuthResult values sent to AuthRepository, and mirrors the
 * repository's auth state into WXEntryState. onResp branches on the error code. A successful
 * SendAuth.Resp starts a coroutine that trades its code for a token via ExternalApi, while the
 * other codes report a failure at once. State here changes only through the collected flow, never
 * directly from onResp.
 */
package com.pk.playone.wxapi

import androidx.lifecycle.viewModelScope
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.pk.base.BaseViewModel
import common.core.data.api.ExternalApi
import common.core.data.repository.auth.AuthRepository
import common.core.data.repository.auth.AuthResult
import unnamed.AppLogger
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class WXEntryViewModel(
    private val authRepo: AuthRepository,
    private val externalApi: ExternalApi
) : BaseViewModel<WXEntryState>(WXEntryState()) {

    init {
        // Runs for the view model's lifetime and replaces state with each result, including the
        // ones this class sets itself.
        viewModelScope.launch() {
            authRepo.authStateFlow().collect { result -> updateState { AuthStateReducer(this, result) } }
        }
    }

    fun onResp(
            resp: BaseResp?,
            appId: String,
            appSecret: String
    ){
        AppLogger.debug("onResp errCode = ${resp?.errCode}")
        // A null response gives a null code and falls to the else branch, reporting "wechat login
        // error null".
        when(resp?.errCode) {
            0->{
                if (resp is SendAuth.Resp) {
                    // Any exception from the token exchange is caught here and reported as a
                    // failure result.
                    viewModelScope.launch(CoroutineExceptionHandler { _, _ ->
                        authRepo.setAuthState(AuthResult.Failure("user cancel"))
                    }) {
                        fetchAccessToken(externalApi, appId, appSecret, resp)
                    }
                } else {
                    AppLogger.debug("do nothing for response ${resp?.errStr}")
                }
            }
            -2->{
                authRepo.setAuthState(AuthResult.Failure("user cancel"))
            }
            -4->{
                authRepo.setAuthState(AuthResult.Failure("auth denied"))
            }
            else -> {
                authRepo.setAuthState(AuthResult.Failure("wechat login error ${resp?.errCode}"))
            }
        }
    }

    /** Exchanges the code WeChat returned for its access token and reports the sign-in's success. */
    private suspend fun fetchAccessToken(externalApi: ExternalApi, appId: String, appSecret: String, resp: SendAuth.Resp) {
        val token = externalApi.getWeChatAccessToken(appId, appSecret, resp.code)
        authRepo.setAuthState(AuthResult.Success(token.accessToken, token.openId))
    }
}
