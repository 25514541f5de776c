/*
 * Bridges calls from web-page JavaScript to native code: it answers token, user id and user
 * profile requests, and forwards close requests and profile failures to an attached WebViewModel.
 * Some methods return a string directly, while the others reply through a dsbridge
 * CompletionHandler. The profile request runs in this object's own coroutine scope, which
 * onDestroy cancels. attachViewModel must be called before any close request or profile failure,
 * because both reach the lateinit viewModel.
 */
package com.pk.playone.ui.web

import android.webkit.JavascriptInterface
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.core.base.CoroutineHelper
import app.core.data.repo.auth.AuthKeeper
import com.pk.data.repository.user.UserMe
import com.pk.data.repository.user.UserRepository
import com.squareup.moshi.Moshi
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber
import wendu.dsbridge.CompletionHandler

class JsInterface(
    private val moshi: Moshi,
    private val userRepository: UserRepository,
    private val authKeeper: AuthKeeper,
) : DefaultLifecycleObserver, CoroutineScope by CoroutineHelper.createScope() {

    /**
     * Reading this before attachViewModel throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: WebViewModel

    fun attachViewModel(webViewModel: WebViewModel) {
        viewModel = webViewModel
    }

    @JavascriptInterface
    fun nativeCloseWebView(msg: Any): String {
        Timber.f("nativeCloseWebView: msg = $msg")
        viewModel.resetState()
        return "$msg［nativeCloseWebView called"
    }

    @JavascriptInterface
    fun nativeGetAccessToken(msg: Any, handler: CompletionHandler<String>) {
        Timber.f("nativeGetAccessToken: msg = $msg")
        // With no stored auth, the page receives an empty string rather than null.
        val token = authKeeper.read()?.accessToken ?: ""
        handler.complete(token)
    }

    @JavascriptInterface
    fun nativeGetUserId(msg: Any, handler: CompletionHandler<String>) {
        Timber.f("nativeGetUserId: msg = $msg")
        val userId = authKeeper.read()?.userId ?: ""
        handler.complete(userId)
    }

    // Replies through the handler once the user has been fetched.
    @JavascriptInterface
    fun nativeGetUserInfo(msg: Any, handler: CompletionHandler<String>) {
        Timber.f("nativeGetUserInfo: msg = $msg")
        launch(UserInfoErrorHandler(this)) {
            // A non-cancellation failure completes the handler with an empty string so the page is
            // not left waiting. It is then rethrown so UserInfoErrorHandler logs it and reports it
            // to the view model. A cancellation is rethrown without completing the handler.
            val ser = try {
                val me = userRepository.fetchUserMe()
                val adapter = moshi.adapter(UserMe::class.java)
                adapter.toJson(me)
            } catch (e: Throwable) {
                if (e !is CancellationException) handler.complete("")
                throw e
            }
            handler.complete(ser)
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        Timber.a("JsInterface onCreate")
        super.onCreate(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Cancels any profile fetch still running; this happens only if the object is registered
        // as a lifecycle observer.
        CoroutineHelper.cancelScope(this)
        Timber.a("JsInterface onDestroy")
    }

    class UserInfoErrorHandler(private val jsInterface: JsInterface) :
        AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Timber.e(exception, "error get user")
            jsInterface.viewModel.emitError(exception)
        }
    }
}
