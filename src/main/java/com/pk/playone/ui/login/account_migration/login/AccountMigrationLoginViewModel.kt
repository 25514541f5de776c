/*
 * Drives a phone-and-password login screen for account migration. On creation it loads phone
 * regions and preselects the first one. The setters keep the typed number, password and region in
 * state, and number validity is checked against the selected region. login builds an E.164 number
 * from the region's dial code and calls the auth API. It reports the result as one-off events on
 * eventFlow: not registered, failed, unknown error, or a ChargeState carrying the response data.
 */
package com.pk.playone.ui.login.account_migration.login

import androidx.lifecycle.viewModelScope
import com.pk.data.network.request.AccountLoginRequest
import com.pk.data.network.response.PhoneRegionData
import shared.base.data.api.AuthApi
import shared.base.data.network.error.ApiException
import shared.base.data.repository.region.PhoneRegionRepository
import com.pk.base.BaseViewModel
import shared.base.util.PhoneNumberUtils
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class AccountMigrationLoginViewModel(
    private val authApi: AuthApi,
    private val phoneRegionRepository: PhoneRegionRepository
) : BaseViewModel<ChargeTrigger>(ChargeTrigger()) {

    /**
     * A buffer slot of 1 lets the non-suspending tryEmit in exceptionHandler deliver an error
     * event without waiting for a slow collector.
     */
    private val events = MutableSharedFlow<LoginEvent>(extraBufferCapacity = 1)
    val eventFlow: SharedFlow<LoginEvent> = events.asSharedFlow()

    init {
        // If loading regions throws, this handler clears isLoading and leaves regions and
        // selectedRegion unchanged.
        viewModelScope.launch(CoroutineExceptionHandler { _, exception ->
            o.a.a.e(exception, "error load regions")
            updateState { copy(isLoading = false) }
        }) {
            updateState { copy(isLoading = true) }
            val regions = phoneRegionRepository.getPhoneRegionData(true)
            // firstOrNull() leaves the region unset if the repository returns an empty list.
            updateState { copy(isLoading = false, regions = regions, selectedRegion = regions.firstOrNull()) }
        }
    }

    fun login() {
        viewModelScope.launch(exceptionHandler) {
            // With no region selected, login does nothing, and isLoading is never set.
            val region = currentState().selectedRegion ?: return@launch
            updateState { copy(isLoading = true) }
            // The typed number is combined with the selected region's dial code, so changing the
            // region changes the number that is sent.
            val phoneNumber = PhoneNumberUtils.toE164(region.dialCode, currentState().phoneNumber)
            val request = AccountLoginRequest(phoneNumber, currentState().phonePassword)
            o.a.a.a("loginRequest %s", phoneNumber)
            val response = authApi.login(request)
            // Only an explicit false means not registered; a null value counts as registered and
            // falls through to the success check.
            val isRegistered = response.data.isRegistered != false
            if (!isRegistered) {
                events.emit(PhoneNotRegistered)
            } else {
                if (!response.success) {
                    events.emit(LoginFailed)
                } else {
                    events.emit(ChargeState(response.data))
                }
            }
            // This is skipped when the call throws, so exceptionHandler clears isLoading in that
            // case.
            updateState { copy(isLoading = false) }
        }
    }

    fun setPhoneNumber(phoneNumber: String?) {
        o.a.a.a("onPhoneNumberChange %s", phoneNumber)
        // Validity is computed against the region selected at the time of typing.
        updateState {
            copy(
                phoneNumber = phoneNumber.orEmpty(),
                isPhoneNumberValid = PhoneNumberUtils.isMobileStatic(
                    selectedRegion?.dialCode.orEmpty(), phoneNumber.orEmpty()
                )
            )
        }
    }

    fun setPhonePassword(phonePassword: String?) {
        o.a.a.a("onPhonePasswordChange")
        updateState { copy(phonePassword = phonePassword.orEmpty()) }
    }

    fun setPhoneRegion(region: PhoneRegionData) {
        o.a.a.a("phoneRegion %s", region)
        // isPhoneNumberValid is not recomputed here; it is updated on the next setPhoneNumber
        // call.
        updateState { copy(selectedRegion = region) }
    }

    /**
     * Catches failures from login only. An ApiException becomes LoginFailed, and any other
     * exception becomes UnknownError.
     */
    private val exceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            o.a.a.e(exception, "error login")
            val event = when (exception) {
                is ApiException -> LoginFailed
                else -> UnknownError
            }
            events.tryEmit(event)
            updateState { copy(isLoading = false) }
        }
    }
}
