/*
 * Feeds FCM data messages to an FCMService wired to a NotificationDispatcher over the real
 * NotificationManager, then inspects what the manager's Robolectric shadow has posted. The
 * dispatcher gets a map from builder classes to Providers, so each push can get a fresh builder of
 * its kind. Chat and group pushes go through NotificationSetupWorker, so that test installs its
 * own WorkManager and polls until both notifications appear. The other test asserts right after
 * its pushes, so those kinds are expected to post without waiting. Tap intents are read from each
 * posted notification's PendingIntent and turned by pushNotificationEvent into the event the main
 * screen would receive.
 */
package com.pk.playone.notification

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import android.os.Looper
import androidx.work.Configuration
import androidx.work.ListenableWorker
import androidx.work.impl.WorkManagerImpl
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import com.google.firebase.messaging.RemoteMessage
import com.pk.playone.notification.service.FCMService
import com.pk.work.NotificationSetupWorker
import javax.inject.Provider
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.ChatNotification
import unnamed.FollowNotification
import unnamed.FollowNotificationBuilder
import unnamed.GroupNotificationBuilder
import unnamed.NotificationDispatcher
import unnamed.NotificationHelper
import unnamed.OpenChatGroupEvent
import unnamed.OpenChatRoomEvent
import unnamed.pushNotificationEvent

/**
 * The plain Application replaces the app's own Application class under Robolectric, so the app's
 * startup code does not run before these tests.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PushNotificationTest {
    private val context = RuntimeEnvironment.getApplication()
    private val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    private val dispatcher = NotificationDispatcher(
        context, manager,
        mapOf(
            ChatNotification::class.java to Provider { ChatNotification(context) },
            GroupNotificationBuilder::class.java to Provider { GroupNotificationBuilder(context) },
            FollowNotification::class.java to Provider { FollowNotification(context) },
            FollowNotificationBuilder::class.java to Provider { FollowNotificationBuilder(context) },
        ),
    )
    /**
     * The service is built directly rather than started by the system, and its dispatcher is
     * assigned by hand instead of injected.
     */
    private val service = FCMService().apply { notificationDispatcher = dispatcher }

    /**
     * Clears the delegate the chat test installs, so later tests fall back to the default
     * WorkManager lookup.
     */
    @After
    fun dropWorkManager() = WorkManagerImpl.setDelegate(null)

    /**
     * Each pair becomes one string entry of the message's data bundle, which is what the service
     * reads as the push's fields.
     */
    private fun push(vararg data: Pair<String, String>) =
        service.onMessageReceived(RemoteMessage(Bundle().apply { data.forEach { putString(it.first, it.second) } }))

    private fun shown(): List<Notification> = shadowOf(manager).allNotifications

    /**
     * single throws if no posted notification, or more than one, has this title, so titles must be
     * unique among the shown notifications.
     */
    private fun tapEvent(title: String) =
        pushNotificationEvent(shadowOf(shown().single { it.extras.getString(Notification.EXTRA_TITLE) == title }.contentIntent).savedIntent)

    @Test
    fun chatPushesShowNotificationsWhoseTapOpensTheChat() {
        // The chat kinds are shown by NotificationSetupWorker, as the app's worker factory builds it.
        val json = Json { ignoreUnknownKeys = true; isLenient = true; explicitNulls = false }
        val helper = NotificationHelper(context, manager, dispatcher)
        // A WorkManager of this test's own: another test (the splash's prefetch) may have set up the process-wide one.
        WorkManagerImpl.setDelegate(WorkManagerImpl(context, Configuration.Builder().setWorkerFactory(object : WorkerFactory() {
            // workerClassName is ignored: any work enqueued in this test runs as a
            // NotificationSetupWorker built from the helper and json above.
            override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters): ListenableWorker =
                NotificationSetupWorker(appContext, workerParameters, json, helper, object : unnamed.ImagePrefetcher {
                    // The prefetcher answers at once with a null bitmap, so no image is fetched
                    // and the worker continues without one.
                    override suspend fun prefetch(url: String?, callback: (android.graphics.Bitmap?) -> Unit) = callback(null)
                })
        }).setDefaultProcessName(Application.getProcessName()).build()))

        push("type" to "t", "title" to "Amy", "content" to "hi", "content_type" to "message", "deeplink" to "message", "user_id" to "u7")
        push("type" to "t", "title" to "Group", "content" to "hello", "content_type" to "group", "deeplink" to "group", "group_id" to "g1")
        // Polls for up to 10 seconds. Each round sleeps 50 ms, because the worker runs off the
        // main thread, and then idles the main looper so posted tasks run. If the deadline passes
        // first, the single lookups below fail.
        val deadline = System.currentTimeMillis() + 10_000
        while (shown().size < 2 && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }

        val tap = shadowOf(shown().single { it.extras.getString(Notification.EXTRA_TITLE) == "Amy" }.contentIntent).savedIntent
        // The tap targets MainActivity by class name, and the chat's user id travels in its
        // NOTIFY_USER_ID extra.
        assertEquals("com.pk.playone.ui.main.MainActivity", tap.component?.className)
        assertEquals("u7", tap.getStringExtra("NOTIFY_USER_ID"))
        assertEquals(OpenChatRoomEvent("u7"), tapEvent("Amy"))
        assertEquals(OpenChatGroupEvent("g1"), tapEvent("Group"))
    }

    @Test
    fun otherKindsAreShownHereAndUnknownOrBrokenOnesDropped() {
        push("type" to "t", "title" to "Bo", "content" to "followed you", "content_type" to "follow", "deeplink" to "main")
        push("type" to "t", "title" to "x", "content" to "x", "content_type" to "no_such_kind", "deeplink" to "main")
        push("type" to "t", "content" to "no title", "content_type" to "follow", "deeplink" to "main")
        // This push is otherwise the same well-formed follow as the first one, so the
        // af-uinstall-tracking key alone is what gets it dropped.
        push("af-uinstall-tracking" to "true", "type" to "t", "title" to "x", "content" to "x", "content_type" to "follow", "deeplink" to "main")

        // The follow and its group summary; the rest dropped.
        assertEquals(listOf("Bo", "Bo"), shown().map { it.extras.getString(Notification.EXTRA_TITLE) })
        // FollowNotification puts no user id, so its tap opens nothing in particular.
        assertTrue(tapEventOrNull() == null)
    }

    /** The system refuses a notification without a small icon; a chat group's carries one. */
    @Test
    fun aChatGroupNotificationCarriesASmallIcon() {
        val builder = GroupNotificationBuilder(context).apply { title = "Group"; contentText = "hello"; groupId = "g1" }
        assertNotNull(builder.buildNotification().smallIcon)
    }

    /**
     * Reads the first posted notification, which here is the follow or its summary; first throws
     * if nothing was posted.
     */
    private fun tapEventOrNull() = pushNotificationEvent(shadowOf(shown().first().contentIntent).savedIntent)
}
