/*
 * Turns an uncaught failure in the splash view model's coroutines into a navigation event, so the
 * splash screen moves on instead of waiting.
 */
package com.pk.playone.ui.splash

import core.common.data.error.types.HandledException
import kotlinx.coroutines.CoroutineExceptionHandler
import o.a.a.a
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class SplashErrorHandler(private val model: SplashViewModel) :
        AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // A handled exception emits false, the same event a blocked config sends; any other
        // exception emits true.
        if (exception is HandledException) {
            model.stateChannel.tryEmit(SplashNavigation(false))
        } else {
            a.e(exception, "error in splash")
            model.stateChannel.tryEmit(SplashNavigation(true))
        }
    }
}
