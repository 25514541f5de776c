/*
 * Runs one of two suspending jobs for AccountLoginViewModel, chosen by the type code given at
 * construction. Type 0 copies each auth state from the session manager into the view model's UI
 * state. Any other type checks the binding status for the typed account and password and emits it
 * as an event, raising the loading flag before the request and clearing it afterwards.
 */
package unnamed

import com.pk.feature.login.api.model.BindingStatusData
import com.pk.data.network.request.GetBindingStatusRequest
import kotlinx.coroutines.flow.update

class BindingStatusContinuation(
    private val type: Int,
    private val owner: AccountLoginViewModel,
) {
    suspend fun run() {
        when (type) {
            0 -> {
                // collect suspends here, applying every new auth state, until the flow ends or the
                // coroutine is cancelled.
                owner.sessionManager.authState.collect { authState -> owner._uiState.update { it.copy(authState = authState) } }
            }

            else -> {
                val stateHolder = owner._uiState
                // Loading is shown and the password error cleared before the request suspends.
                stateHolder.update {
                    it.copy(
                        loading = true,
                        passwordError = false,
                    )
                }

                // The username and password are read from the state's text fields at the moment of
                // the call.
                val apiResponse = owner.authApi.get().getBindingStatus(
                    GetBindingStatusRequest(
                        username = stateHolder.value.accountState.text.toString(),
                        password = stateHolder.value.passwordState.text.toString()
                    )
                )
                val data = apiResponse.data
                owner._events.emit(
                    AuthEvent.BindingStatusLoaded(
                        data = BindingStatusData(data.isEmailBound, data.isPhoneBound)
                    )
                )
                stateHolder.update { it.copy(loading = false) }
            }
        }
    }

}
