package unnamed

import android.content.Context
import com.google.firebase.messaging.FirebaseMessaging
import com.pk.data.network.request.UpdatePushRequest
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlin.time.Duration.Companion.seconds

/**
 * Registers this device's FCM token with the backend as its push channel (channel 2) and
 * remembers the registration in the preferences (AppComponent's authInterceptor()).
 */
class FcmRegistrar(
    val context: Context,
    val dispatchers: AppCoroutineDispatchers,
    val pushService: ApiService,
    val pushStore: PushStore,
) {
    /**
     * A stored registration counts when its status is 0 and it is at most one day old, either
     * way; a missing or unreadable entry counts as not registered.
     */
    suspend fun isRegistered(): Boolean = withContext(dispatchers.io) {
        val store = pushStore.preferences
        val string = store.preferences.getString("push.info", null)
        val pushInfo = string?.let {
            try {
                store.json.get().decodeFromString(PushInfo.serializer(), it)
            } catch (e: Exception) {
                null
            }
        }
        if (pushInfo == null) {
            false
        } else {
            val expired = Math.abs(System.currentTimeMillis() - pushInfo.timestamp) > 86400000L
            pushInfo.status == 0 && !expired
        }
    }

    /**
     * Fetches the current FCM token (at most 10 seconds), sends it to the backend, then stores
     * the registration with the current time. A failed fetch throws FcmException.
     */
    suspend fun registerToken() {
        val token = try {
            withTimeout(10.seconds) { FirebaseMessaging.getInstance().token.await() }
        } catch (e: Exception) {
            throw FcmException("firebase instanceId error, message = ${e.localizedMessage}")
        }
        AppLogger.info("latest fcmToken received")
        pushService.updateNotificationChannel(UpdatePushRequest(fcmToken = token, channel = 2))
        val store = pushStore.preferences
        val info = PushInfo(System.currentTimeMillis(), token, token)
        store.preferences.edit().putString("push.info", store.json.get().encodeToString(PushInfo.serializer(), info)).apply()
    }

    /**
     * Nothing in the app shows another body: the decision sent is the FCM channel, through the
     * same registration as registerToken.
     */
    suspend fun sendPushDecision() = registerToken()
}
