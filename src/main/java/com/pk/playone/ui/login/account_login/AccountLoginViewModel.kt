/*
 * Keeps login screen state: the typed email and password plus the latest auth result, which the
 * init block streams from the auth repository into state for the view model's lifetime.
 */
package com.pk.playone.ui.login.account_login

import androidx.lifecycle.viewModelScope
import com.pk.data.repository.user.UserRepository
import g.j.b.c.AuthApi
import g.j.b.g.b.AuthRepository
import com.pk.base.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class AccountLoginViewModel(
    private val authRepository: AuthRepository,
    private val userRepository: UserRepository,
    private val authApi: h.a<AuthApi>
) :
    BaseViewModel<AccountLoginState>(initialState = AccountLoginState()) {
    /**
     * The extra buffer of one lets an event wait for a slow collector without suspending the
     * sender.
     */
    private val eventChannel = MutableSharedFlow<AccountLoginEvent>(extraBufferCapacity = 1)
    val state: SharedFlow<AccountLoginEvent> = eventChannel.asSharedFlow()

    init {
        viewModelScope.launch {
            collectInto(authRepository.authResultFlow()) { authResult ->
                copy(authResult = authResult)
            }
        }
    }

    /**
     * A null input is stored as an empty string, as in updatePassword, so state never holds null.
     */
    fun updateEmail(email: String?) = updateState { copy(email = email ?: "") }

    fun updatePassword(password: String?) =
        updateState { copy(password = password ?: "") }

}
