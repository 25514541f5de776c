/*
 * Exposes native callbacks to JavaScript in a web page. Each @JavascriptInterface method logs its
 * call and, where needed, reads fields from msg parsed as a JSON object, then forwards them to the
 * attached WebViewModel. Calls that take a CompletionHandler answer with the stored token, the
 * user id, or user data serialized by Moshi. attachViewModel must run before any call that touches
 * viewModel. Coroutines run on a main scope that is cancelled when the observed lifecycle is
 * destroyed.
 */
package com.pk.playone.widget.js

import android.webkit.JavascriptInterface

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import auth.AuthKeeper

import com.pk.data.repository.user.UserMe
import com.pk.playone.dsbridge.CompletionHandler
import com.pk.playone.ui.web.WebDestination
import com.pk.playone.ui.web.WebViewModel
import com.squareup.moshi.Moshi

import jsbridge.JsInterface

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

import unnamed.AppLogger

import org.json.JSONObject

import repository.UserRepository

class DefaultJsInterface(
    private val moshi: Moshi,
    private val userRepository: UserRepository,
    private val authKeeper: AuthKeeper,
) : DefaultLifecycleObserver, JsInterface, CoroutineScope by MainScope() {

    /**
     * Reading this before attachViewModel throws UninitializedPropertyAccessException, and that
     * includes reads from UserInfoErrorHandler.
     */
    lateinit var viewModel: WebViewModel


    fun attachViewModel(webViewModel: WebViewModel) {
        this.viewModel = webViewModel
    }

    @JavascriptInterface
    fun nativeCloseWebView(msg: Any): String {
        AppLogger.info("nativeCloseWebView: msg = $msg")
        viewModel.close()
        return "$msg［nativeCloseWebView called"
    }

    @JavascriptInterface
    fun nativeCampaignShare(msg: Any) {
        AppLogger.info("nativeCampaignShare: msg = $msg")
        // runCatching swallows any failure, such as malformed JSON, a missing key or a non-String
        // value failing the cast, so the call then does nothing.
        runCatching {
            val json = JSONObject(msg.toString())
            val shareLink = json["shareLink"] as String
            viewModel.shareCampaign(shareLink)
        }
    }

    @JavascriptInterface
    fun nativeRedirectToLiveRoom(msg: Any) {
        AppLogger.info("nativeRedirectToLiveRoom: msg = $msg")
        runCatching {
            val json = JSONObject(msg.toString())
            val roomId = json["roomId"] as String
            val liveUserId = json["liveUserId"] as String
            viewModel.redirectToLiveRoom(roomId, liveUserId)
        }
    }

    @JavascriptInterface
    fun nativeRedirectToVoiceRoom(msg: Any) {
        AppLogger.info("nativeRedirectToVoiceRoom: msg = $msg")
        runCatching {
            val json = JSONObject(msg.toString())
            val roomId = json["roomId"] as String
            viewModel.redirectToVoiceRoom(roomId)
        }
    }

    @JavascriptInterface
    fun nativeRedirectTo(msg: Any) {
        AppLogger.info("nativeRedirectTo: msg = $msg")
        // The JSONObject is built outside runCatching here, so malformed JSON throws back to the
        // caller instead of reaching onFailure.
        val json = JSONObject(msg.toString())
        runCatching {
            val destinationId = json["destination"] as String
            val target = WebDestination.find(destinationId)
            if (target == null) {
                AppLogger.warn("destination not support. destination: $destinationId")
                // Because runCatching is inline, this return exits nativeRedirectTo itself, so an
                // unknown destination only logs a warning.
                return
            }
            viewModel.redirect(target)
        }.onFailure {
            AppLogger.error(it, "nativeRedirectTo failed.")
        }
    }

    @JavascriptInterface
    fun nativeRedirectToProfilePage(msg: Any) {
        AppLogger.info("nativeRedirectToProfilePage: msg = $msg")
        runCatching {
            val json = JSONObject(msg.toString())
            val userId = json["userId"] as String
            viewModel.redirectToProfilePage(userId)
        }
    }

    @JavascriptInterface
    fun nativeRedirectToGroupConversation(msg: Any) {
        AppLogger.info("nativeRedirectToGroupConversation: msg = $msg")
        runCatching {
            val json = JSONObject(msg.toString())
            val groupId = json["groupId"] as String
            viewModel.redirectToGroupConversation(groupId)
        }
    }

    @JavascriptInterface
    fun nativeGetAccessToken(msg: Any, handler: CompletionHandler<String>) {
        AppLogger.info("nativeGetAccessToken: msg = $msg")
        // With no stored auth data, the page receives an empty string rather than null.
        val token = authKeeper.read()?.accessToken ?: ""
        handler.complete(token)
    }

    @JavascriptInterface
    fun nativeGetUserId(msg: Any, handler: CompletionHandler<String>) {
        AppLogger.info("nativeGetUserId: msg = $msg")
        val userId = authKeeper.read()?.userId ?: ""
        handler.complete(userId)
    }

    @JavascriptInterface
    fun nativeGetUserInfo(msg: Any, handler: CompletionHandler<String>) {
        AppLogger.info("nativeGetUserInfo: msg = $msg")
        // This runs on the main scope. Any exception from getUserMe or from serialization goes to
        // UserInfoErrorHandler, and handler.complete is then never reached.
        launch(UserInfoErrorHandler(CoroutineExceptionHandler.Key, this)) {
            val userMe = userRepository.getUserMe()
            val userInfo = moshi.adapter(UserMe::class.java).toJson(userMe)
            handler.complete(userInfo)
        }
    }

    @JavascriptInterface
    fun nativeHideNavigation(msg: Any) {
        AppLogger.info("nativeHideNavigation: msg = $msg")
        runCatching {
            val json = JSONObject(msg.toString())
            // The dark theme is chosen only when isDark is an Int equal to 1, and any other
            // integer gives false. A non-Int value, such as 1.0, fails the cast and the call is
            // ignored.
            val isDarkTheme = (json["isDark"] as Int == 1)
            viewModel.hideNavigation(isDarkTheme)
        }
    }

    /**
     * Reports failures of nativeGetUserInfo coroutines to the view model. The key passed in must
     * be CoroutineExceptionHandler.Key for the coroutine context to treat this element as its
     * exception handler.
     */
    class UserInfoErrorHandler(
        key: CoroutineExceptionHandler.Key,
        private val dji: DefaultJsInterface
    ) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            AppLogger.tree.severe("error get user", exception)
            dji.viewModel.onUserInfoError(exception)
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        AppLogger.debug("DefaultJsInterface onCreate")
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Cancelling the scope stops any pending getUserMe request, so it cannot complete after
        // the owner is destroyed.
        cancel(null)
        AppLogger.debug("DefaultJsInterface onDestroy")
        super.onDestroy(owner)
    }
}
