/*
 * Keeps state in step with the auth repository for the life of the view model. loginServer trades
 * a provider token for auth data by sending it to the endpoint for that provider.
 */
package com.pk.playone.ui.login

import androidx.lifecycle.viewModelScope
import com.pk.data.network.request.LineLoginRequest
import com.pk.data.network.request.LoginRequest
import com.pk.data.network.response.AuthData
import com.pk.data.network.response.base.ApiDataResponse
import com.pk.data.repository.user.UserRepository
import com.pk.playone.analytics.AnalyticsChannel
import lib.shared.data.api.AuthApi
import lib.shared.data.repository.auth.AuthRepository
import lib.shared.data.repository.auth.LoginProvider
import com.pk.base.BaseViewModel
import logging.core.Logger
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class LoginViewModel(
    private val authRepo: AuthRepository,
    private val authApi: AuthApi,
    private val userRepo: UserRepository,
    private val analyticsChannel: AnalyticsChannel
) : BaseViewModel<LoginState>(LoginState()) {


    // event flow
    private val events = MutableSharedFlow<LoginEvent>(extraBufferCapacity = 1)
    val eventFlow = events.asSharedFlow()

    init {
        viewModelScope.launch {
            // Each result the repository emits becomes a state copy with authResult replaced. This
            // runs until viewModelScope is cancelled.
            authRepo.results().collectInto {
                copy(authResult = it)
            }
        }

    }


    /**
     * Exceptions from the API call are not caught here, so they reach the caller. On success it
     * returns the response's data.
     */
    private suspend fun loginServer(provider: LoginProvider, id: String, token: String): AuthData {
        // Logs the provider and id only. The token is not written to the log.
        Logger.debug("provider $provider, id $id")
        // The when is used as a value and has no else branch, so it must cover every LoginProvider
        // case. A new provider will not compile until it gets a branch here.
        val resp: ApiDataResponse<AuthData> = when (provider) {
            // Google passes the token as the named idToken field. The other providers pass it
            // positionally, and LINE uses its own request type.
            LoginProvider.GOOGLE -> authApi.googleLogin(LoginRequest(idToken = token))
            LoginProvider.FACEBOOK -> authApi.facebookLogin(LoginRequest(token))
            LoginProvider.LINE -> authApi.lineLogin(LineLoginRequest(token))
            LoginProvider.EMAIL -> authApi.emailLogin(LoginRequest(token))
            LoginProvider.APPLE -> authApi.appleLogin(LoginRequest(token))
        }
        return resp.data
    }

}
