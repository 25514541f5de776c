/*
 * Bridges calls from a web page's JavaScript to native app actions. Each @JavascriptInterface
 * method parses the page's message with JSONObject and runs its work inside nativeBridgeHandler
 * under its own method name. The work goes to the attached WebViewModel as a uiEvent, a uiState
 * change or a coroutine in its viewModelScope. attachViewModel must run before the page calls any
 * method that touches viewModel. Answers reach the page as a return value or through a dsbridge
 * CompletionHandler that is completed later.
 */
package com.pk.feature.web.js

import android.webkit.JavascriptInterface
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import unnamed.WebDestination
import kotlinx.serialization.json.Json
import org.json.JSONObject
import unnamed.AppLogger
import unnamed.AuthKeeper
import unnamed.BridgeEvent
import unnamed.CampaignShareEvent
import unnamed.CloseWebViewEvent
import unnamed.ConversationManager
import unnamed.EnterMessageHistory
import unnamed.JsBridgeInterface
import unnamed.OpenProtectorSeatPurchaseBoardEvent
import unnamed.RedirectToEvent
import unnamed.RedirectToProfilePageEvent
import unnamed.RetryUtils
import unnamed.RoomManager
import unnamed.UserRepository
import unnamed.WebViewModel
import wendu.dsbridge.CompletionHandler

internal class DefaultJsInterface(
    override val authKeeper: AuthKeeper,
    val json: Json,
    val userRepo: UserRepository,
) : JsBridgeInterface {

    /**
     * Buffered channel for bridge events; Channel.BUFFERED gives the kotlinx.coroutines default
     * capacity rather than an unlimited one.
     */
    override val bridgeEvent: Channel<BridgeEvent> = Channel(Channel.BUFFERED)

    /**
     * Set only by attachViewModel; reading it earlier throws UninitializedPropertyAccessException
     * inside whichever bridge method ran first.
     */
    lateinit var viewModel: WebViewModel

    fun attachViewModel(webViewModel: WebViewModel) {
        viewModel = webViewModel
    }

    override fun logEvent(msg: String) {
        super.logEvent(msg)
    }

    @JavascriptInterface
    override fun nativeGetAccessToken(msg: Any, handler: CompletionHandler<String>) {
        super.nativeGetAccessToken(msg, handler)
    }

    @JavascriptInterface
    override fun nativeGetUserId(msg: Any, handler: CompletionHandler<String>) {
        super.nativeGetUserId(msg, handler)
    }

    override fun nativeBridgeHandler(method: String, msg: Any, bizHandler: () -> Unit) {
        super.nativeBridgeHandler(method, msg, bizHandler)
    }

    @JavascriptInterface
    fun nativeCloseWebView(msg: Any): String {
        nativeBridgeHandler("nativeCloseWebView", msg) {
            AppLogger.info("nativeCloseWebView: msg = $msg")
            // trySend returns at once instead of suspending, so it can be called from the
            // WebView's bridge thread.
            viewModel.uiEvent.trySend(CloseWebViewEvent)
        }
        return "$msg nativeCloseWebView called"
    }

    @JavascriptInterface
    fun nativeRedirectTo(msg: Any) {
        nativeBridgeHandler("nativeRedirectTo", msg) {
            val obj = JSONObject(msg.toString())
            // A missing or non-string "destination" throws inside runCatching and is dropped
            // without a log; an unknown name is logged and no event is sent.
            runCatching {
                val destination = obj.get("destination") as String
                val portal = WebDestination.from(destination) ?: run {
                    AppLogger.warn("destination not support. destination: $destination")
                    return@nativeBridgeHandler
                }
                viewModel.uiEvent.trySend(RedirectToEvent(portal))
            }
        }
    }

    @JavascriptInterface
    fun nativeCampaignShare(msg: Any) {
        nativeBridgeHandler("nativeCampaignShare", msg) {
            val obj = JSONObject(msg.toString())
            // get throws JSONException when the key is absent and the cast throws
            // ClassCastException for a non-string, so no event is sent in either case; the same
            // holds for the key reads below.
            val shareLink = obj.get("shareLink") as String
            viewModel.uiEvent.trySend(CampaignShareEvent(shareLink))
        }
    }

    @JavascriptInterface
    fun nativeHideNavigation(msg: Any) {
        nativeBridgeHandler("nativeHideNavigation", msg) {
            val obj = JSONObject(msg.toString())
            // 1 means dark
            val isNightMode = obj.get("isDark") as Int == 1
            // update reapplies the copy if another writer changed the state meanwhile, so only
            // isDark changes and concurrent updates are kept.
            viewModel.uiState.update {
                it.copy(isDark = isNightMode)
            }
        }
    }

    @JavascriptInterface
    fun nativeOpenProtectorSeatPurchaseBoard(msg: Any) {
        nativeBridgeHandler("nativeOpenProtectorSeatPurchaseBoard", msg) {
            val obj = JSONObject(msg.toString())
            val roomId = obj.get("roomId") as String
            viewModel.uiEvent.trySend(OpenProtectorSeatPurchaseBoardEvent(roomId))
        }
    }

    @JavascriptInterface
    fun nativeRedirectToProfilePage(msg: Any) {
        nativeBridgeHandler("nativeRedirectToProfilePage", msg) {
            val obj = JSONObject(msg.toString())
            val userId = obj.get("userId") as String
            viewModel.uiEvent.trySend(RedirectToProfilePageEvent(userId))
        }
    }

    @JavascriptInterface
    fun nativeRedirectToLiveRoom(msg: Any) {
        nativeBridgeHandler("nativeRedirectToLiveRoom", msg) {
            val obj = JSONObject(msg.toString())
            val roomId = obj.get("roomId") as String
            val liveUserId = obj.get("liveUserId") as String
            // Both ids are required before the redirect is handed to the view model.
            viewModel.redirectToLiveRoom(roomId, liveUserId)
        }
    }

    @JavascriptInterface
    fun nativeRedirectToVoiceRoom(msg: Any) {
        nativeBridgeHandler("nativeRedirectToVoiceRoom", msg) {
            val obj = JSONObject(msg.toString())
            val roomId = obj.get("roomId") as String
            AppLogger.debug("handleRedirectToVoiceRoom roomId: $roomId")
            // Runs in viewModelScope, so entering the room is cancelled if the view model is
            // cleared first.
            RetryUtils.launchScoped(viewModel.viewModelScope, RetryUtils.defaultContext) {
                RoomManager.enterRoom(roomId)
            }
        }
    }

    @JavascriptInterface
    fun nativeGetUserInfo(msg: Any, handler: CompletionHandler<String>) {
        nativeBridgeHandler("nativeGetUserInfo", msg) {
            // The exception handler only sees failures outside runCatching. A failing
            // loadWithFallback is caught by runCatching, logged, and answered with an empty
            // object so the page's callback is still completed.
            viewModel.viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
                logEvent("nativeGetUserInfo failed: ${throwable.message}")
            }) {
                // With no auth data or a null userId nothing below runs, so the page gets no
                // answer; this userId only gates the lookup and is not put in the reply.
                authKeeper.loadAuthData()?.userId?.let { userId ->
                    runCatching {
                        // The signed-in user's profile (cached, else fetched).
                        val targetUser = userRepo.loadWithFallback()
                        // Reply shape: {"userId":…,"userName":…,"userAvatar":…}, taken from the
                        // loaded profile rather than from the auth data.
                        val response = buildJsonObject {
                            put("userId", targetUser.id)
                            put("userName", targetUser.nickname)
                            put("userAvatar", targetUser.avatar)
                        }
                        handler.complete(response.toString())
                    }.onFailure { throwable ->
                        logEvent("nativeGetUserInfo failed: ${throwable.message}")
                        handler.complete(buildJsonObject { }.toString())
                    }
                }
            }
        }
    }

    @JavascriptInterface
    fun nativeRedirectToGroupConversation(msg: Any) {
        nativeBridgeHandler("nativeRedirectToGroupConversation", msg) {
            val obj = JSONObject(msg.toString())
            val groupId = obj.get("groupId") as String
            // Runs on viewModel.launchContext; EnterMessageHistory is sent only when
            // refreshConversationById succeeds, and a failed refresh sends nothing.
            viewModel.viewModelScope.launch(viewModel.launchContext) {
                ConversationManager.refreshConversationById(groupId)
                    .onSuccess {
                        viewModel.uiEvent.trySend(EnterMessageHistory(groupId))
                    }
            }
        }
    }

}
