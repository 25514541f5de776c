/*
 * Loads the remote config at startup and reports the outcome as one-shot events on state:
 * SplashNavigation(false) when the config is blocked, SplashProceed otherwise, and events from
 * SplashErrorHandler when loading fails.
 */
package com.pk.playone.ui.splash

import androidx.lifecycle.viewModelScope
import com.pk.base.BaseViewModel
import core.common.data.repository.config.ConfigRepo
import core.common.util.retry.exec
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import o.a.a.a

class SplashViewModel(private val configRepo: ConfigRepo) :
        BaseViewModel<SplashState>(SplashState()) {

    internal val stateChannel: MutableSharedFlow<SplashEvent> =
            MutableSharedFlow(extraBufferCapacity = 1)

    val state: SharedFlow<SplashEvent> = stateChannel.asSharedFlow()

    private val exceptionHandler = SplashErrorHandler(this)

    init {
        retryService()
    }

    /**
     * Can be called again after a failure, and each call launches a new load.
     */
    fun retryService() = viewModelScope.launch(exceptionHandler) {
        val config = runCatching {
            exec(3) {
                configRepo.getConfig()
            }
        }.getOrThrow()
        a.f("config = $config")
        if (config.isBlocked == true)
            stateChannel.tryEmit(SplashNavigation(false))
        else
            stateChannel.emit(SplashProceed)
    }
}
