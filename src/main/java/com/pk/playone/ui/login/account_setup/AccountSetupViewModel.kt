/*
 * Holds the account setup form's two text inputs in the AccountSetupState kept by BaseViewModel.
 * Each update replaces one field through copy and leaves the other unchanged. It also exposes a
 * read-only SharedFlow of AccountSetupEvent for the screen to collect.
 */
package com.pk.playone.ui.login.account_setup

import androidx.lifecycle.viewModelScope
import com.pk.data.repository.user.UserRepository
import com.pk.playone.analytics.AnalyticsChannel
import core.common.data.api.AuthApi
import core.common.data.api.PublicApi
import core.common.data.repository.auth.AuthRepository
import com.pk.base.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class AccountSetupViewModel(
    private val publicApi: PublicApi,
    private val authApi: AuthApi,
    private val authRepo: AuthRepository,
    private val userRepo: UserRepository,
    private val analyticsChannel: AnalyticsChannel,
) : BaseViewModel<AccountSetupState>(initialState = AccountSetupState()) {

    // One extra buffer slot so tryEmit succeeds without a suspended collector
    private val eventChannel: MutableSharedFlow<AccountSetupEvent> = MutableSharedFlow(extraBufferCapacity = 1)
    val eventFlow: SharedFlow<AccountSetupEvent> = eventChannel.asSharedFlow()

    /**
     * A null input is stored as an empty string, so firstField never becomes null through this
     * method. For example, passing null leaves firstField as "".
     */
    fun updateFirstField(value: String?) {
        updateState {
            copy(firstField = value ?: "")
        }
    }

    /**
     * Applies the same null-to-empty rule as updateFirstField, to secondField.
     */
    fun updateSecondField(value: String?) {
        updateState {
            copy(secondField = value ?: "")
        }
    }

    companion object
}
