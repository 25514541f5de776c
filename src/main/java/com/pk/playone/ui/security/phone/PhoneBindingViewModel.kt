/*
 * Holds the phone-binding screen state: on creation it loads the phone regions, then it checks
 * each typed number against the selected region and stores the entered code. Server error codes
 * become either dialog state or one-off events on eventFlow, and each verification-code request
 * runs as a launched coroutine kept in job.
 */
package com.pk.playone.ui.security.phone

import androidx.lifecycle.viewModelScope
import com.pk.data.network.response.PhoneRegionData
import com.pk.data.repository.user.UserRepository
import com.pk.base.BaseViewModel
import common.core.data.account.AccountApi
import common.core.data.repository.region.PhoneRegionRepository
import common.core.util.PhoneNumberUtil
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import unnamed.AppLogger

class PhoneBindingViewModel(
    internal val userRepo: UserRepository,
    private val phoneRegionRepo: PhoneRegionRepository,
    internal val accountApi: AccountApi,
) :
    BaseViewModel<PhoneBindingState>(
        PhoneBindingState()
    ) {

    /**
     * One buffer slot lets tryEmit succeed without suspending while a collector is busy; with no
     * collector the event is dropped, since nothing is replayed.
     */
    internal val eventChannel = MutableSharedFlow<PhoneBindingEvent>(extraBufferCapacity = 1)
    val eventFlow: SharedFlow<PhoneBindingEvent> = eventChannel.asSharedFlow()

    /**
     * Holds the coroutine started by the latest requestVerificationCode call; each call replaces
     * the reference.
     */
    internal var job: Job? = null

    init {
        viewModelScope.launch {
            updateState { copy(isLoading = true) }
            val regions = phoneRegionRepo.getPhoneRegions()
            // The region list must be non-empty, because first() throws otherwise; its first entry
            // becomes the default selection.
            val regionData = regions.first()
            updateState {
                copy(
                    isLoading = false,
                    regions = regions,
                    selectedRegion = regionData
                )
            }
        }
    }

    fun onPhoneNumberChange(phoneNumber: String?) {
        AppLogger.debug("onPhoneNumberChange = $phoneNumber")
        updateState {
            // With no region selected yet, validation runs against an empty region code, and a
            // null number is stored and checked as an empty string.
            val regionCode = selectedRegion?.regionCode ?: ""
            val boolean = PhoneNumberUtil.isValid(regionCode, phoneNumber ?: "")
            copy(phoneNumber = phoneNumber ?: "", codeMatches = boolean)
        }
    }

    fun onRegionSelected(regionData: PhoneRegionData) {
        AppLogger.debug("regionData $regionData")
        // codeMatches is not recomputed here, so it keeps the result for the previous region until
        // the number is edited again.
        updateState { copy(selectedRegion = regionData) }
    }

    fun onCodeChange(code: String?) {
        updateState { copy(code = code ?: "") }
    }

    // Maps a server error code either to a state change or to a one-off event.
    internal fun handleErrorCode(code: Int): Any =
        when (code) {
            // Codes 400 and 100012 lead to the same dialog.
            400, 100012 -> updateState(viewModelScope, DialogType.BAD_REQUEST)
            100003 -> updateState(viewModelScope, DialogType.REQUEST_REJECTED)
            // tryEmit returns a Boolean while updateState returns another type, which is why the
            // when expression is typed Any.
            100011 -> eventChannel.tryEmit(NetworkErrorEvent)
            else -> eventChannel.tryEmit(UnknownErrorEvent)
        }

    fun requestVerificationCode(clientType: Int) {
        job = viewModelScope.launch(block = RequestCodeCoroutine(this, clientType))
    }
}
