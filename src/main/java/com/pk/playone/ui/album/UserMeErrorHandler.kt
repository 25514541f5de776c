/*
 * Coroutine exception handler that only logs an uncaught failure under a getUserMe message. It
 * changes no view state, so the failing coroutine simply ends.
 */
package com.pk.playone.ui.album

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import unnamed.AppLogger

class UserMeErrorHandler : CoroutineExceptionHandler,
    AbstractCoroutineContextElement(CoroutineExceptionHandler) {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        AppLogger.error(exception, "error getUserMe")
    }
}
