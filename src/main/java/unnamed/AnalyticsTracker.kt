/*
 * Queues analytics events as AppsFlyer, Firebase or push-token objects in one buffered channel.
 * Each log method builds one or two event objects and queues them with trySend, which never
 * suspends the caller. The two first-chat methods keep a per-user flag in SharedPreferences, so
 * their events fire at most once per user while the flag stays stored; the other methods send on
 * every call. Push token updates travel through the same channel.
 */
package unnamed

import android.content.SharedPreferences
import com.pk.model.ChatRoomEntryPoint as ChatEntrance
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import unnamed.ProductEntity as PurchaseProduct

class AnalyticsTracker(
    val preferences: SharedPreferences,
    val userStore: AuthKeeper,
    scope: CoroutineScope,
    userRepository: UserRepository,
) {
    /**
     * Starts collecting the current user at construction and keeps the latest value; it reads null
     * until the repository emits.
     */
    val stateFlow = userRepository.observeCurrentUser().stateIn(scope, SharingStarted.Eagerly, null)
    /**
     * Once the default buffer is full, trySend into this channel returns a failure instead of
     * suspending, and the callers here ignore that result.
     */
    val eventChannel = Channel<Any>(Channel.BUFFERED)

    fun logFirstChatMessage(entrance: ChatEntrance) {
        if (entrance == ChatEntrance.OTHERS) return
        // The cast requires the auth store to be a SharedPreferencesAuthStore, otherwise it
        // throws; with no stored user id nothing is logged.
        val userId =
            (userStore as SharedPreferencesAuthStore).loadAuthData()?.userId ?: return
        // The key carries the user id, so each account on the device gets its own first-message
        // flag; the flag is written before the event is queued.
        val preferenceName = "isUserChatMsgEverSent".plus(userId)
        val parameter1 = preferences.getBoolean(preferenceName, false)
        if (parameter1 != true) {
            PreferenceUtils2.put(preferences, preferenceName, true)
            eventChannel.trySend(
                AppsFlyerEvent(
                    "first_client_chat_start",
                    StringFormatter.singletonMap("chat_entrance", entrance.value)
                )
            )
        }
    }

    fun logFirstChatRoomOpen(entrance: ChatEntrance) {
        if (entrance == ChatEntrance.OTHERS) return
        val userId =
            (userStore as SharedPreferencesAuthStore).loadAuthData()?.userId ?: return
        val preferenceName = "isUserChatRoomEverOpened".plus(userId)
        val parameter1 = preferences.getBoolean(preferenceName, false)
        if (parameter1 != true) {
            PreferenceUtils2.put(preferences, preferenceName, true)
            eventChannel.trySend(
                AppsFlyerEvent(
                    "first_client_chat_open",
                    StringFormatter.singletonMap("chat_entrance", entrance.value)
                )
            )
        }
    }

    fun logEvent(event: AnalyticsEventName) {
        eventChannel.trySend(AppsFlyerEvent(event.value))
        eventChannel.trySend(FirebaseEvent(event.value))
    }

    /**
     * Sends the AppsFlyer event under the first name and the Firebase event under the second.
     */
    fun logEvent(appsFlyerName: String, firebaseName: String) {
        eventChannel.trySend(AppsFlyerEvent(appsFlyerName))
        eventChannel.trySend(FirebaseEvent(firebaseName))
    }

    fun logChatPromptDismiss(isDismissed: String) {
        val event = FirebaseEvent(
            "tech_chat_prompt_dismiss",
            StringFormatter.singletonMap("is_dismissed_by_user", isDismissed)
        )
        eventChannel.trySend(event)
    }

    fun logPurchase(product: PurchaseProduct) {
        // Converts micro-units to whole currency units as a float, so 1_990_000 becomes 1.99.
        val revenue = product.priceMicroUnit * 1f / 1_000_000f
        val event = AppsFlyerEvent(
            "af_purchase", mapOf(
                "product_id" to product.productId,
                "af_currency" to product.currency,
                "af_revenue" to revenue,
            )
        )
        eventChannel.trySend(event)
    }

    /**
     * Same pairing as logEvent(AnalyticsEventName): one name sent to both AppsFlyer and Firebase,
     * for the AppEventName type.
     */
    fun logAppEvent(event: AppEventName) {
        eventChannel.trySend(AppsFlyerEvent(event.value))
        eventChannel.trySend(FirebaseEvent(event.value))
    }

    fun logPlayerProfileEntered(shouldShowPrompt: Boolean, isUserMe: Boolean) {
        val event = FirebaseEvent(
            "tech_player_profile_entered", mapOf(
                "should_show_chat_prompt" to shouldShowPrompt,
                "is_user_me" to isUserMe,
            )
        )
        eventChannel.trySend(event)
    }

    fun logVoiceOrderClick(id: Long) {
        val userId =
            (userStore as SharedPreferencesAuthStore).loadAuthData()?.userId ?: return
        val event = AppsFlyerEvent(
            name = "voice_order_click", bundle = mapOf(
                "id" to id,
                "user_id" to userId,
            )
        )
        eventChannel.trySend(event)
        // The Firebase copy reuses the AppsFlyer bundle, so both carry the same id and user_id.
        eventChannel.trySend(FirebaseEvent("voice_order_click", event.bundle))
    }

    /**
     * A new push token, for AppsFlyer's uninstall tracking (the pushes FCMService drops by their
     * "af-uinstall-tracking" key), through the same channel as the events.
     */
    fun updatePushToken(token: String) {
        eventChannel.trySend(PushTokenUpdate(token))
    }
}
