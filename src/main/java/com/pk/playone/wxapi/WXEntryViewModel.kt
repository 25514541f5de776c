package com.pk.playone.wxapi

import androidx.lifecycle.viewModelScope
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.pk.base.BaseViewModel
import common.core.data.api.ExternalApi
import common.core.data.repository.auth.AuthRepository
import common.core.data.repository.auth.AuthResult
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class WXEntryViewModel(
    private val authRepo: AuthRepository,
    private val externalApi: ExternalApi
) : BaseViewModel<WXEntryState>(WXEntryState()) {

    init {
        viewModelScope.launch() {
            collectState(authRepo.authStateFlow(), AuthStateReducer)
        }
    }

    fun onResp(
            resp: BaseResp?,
            appId: String,
            appSecret: String
    ){
        o.a.a.f("onResp errCode = ${resp?.errCode}")
        // A null response falls to the else branch and is reported as an error with a null code.
        when(resp?.errCode) {
            0->{
                // Only an auth response carries what fetchAccessToken needs; other successful
                // responses are ignored.
                if (resp is SendAuth.Resp) {
                    // Any exception while fetching the token is reported as a user cancel, the
                    // same result as code -2.
                    viewModelScope.launch(CoroutineExceptionHandler { _, _ ->
                        authRepo.setAuthState(AuthResult.Failure("user cancel"))
                    }) {
                        fetchAccessToken(externalApi, appId, appSecret, resp)
                    }
                } else {
                    o.a.a.h("do nothing for response ${resp?.errStr}")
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
}
