package unnamed

import android.app.NotificationManager
import android.content.Context
import javax.inject.Provider

/**
 * Hands out the notification builders of the app by class: each call gets a new builder from the
 * provider registered for that class.
 */
class NotificationDispatcher(
    val context: Context,
    val notificationManager: NotificationManager,
    val providers: Map<Class<*>, Provider<*>>,
) {
    @Suppress("UNCHECKED_CAST")
    fun <T> create(type: Class<T>): T = providers.getValue(type).get() as T
}
