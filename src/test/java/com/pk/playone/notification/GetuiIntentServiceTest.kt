package com.pk.playone.notification

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import com.igexin.sdk.message.GTTransmitMessage
import com.pk.playone.notification.service.GetuiIntentService
import dagger.Lazy
import javax.inject.Provider
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.ConfigPreferences
import unnamed.FollowNotification
import unnamed.FollowNotificationBuilder
import unnamed.NotificationDispatcher
import unnamed.PushInfo
import unnamed.PushStore

/** Getui's pass-through messages are shown like FCM's; a new client id is registered. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GetuiIntentServiceTest {
    private val context = RuntimeEnvironment.getApplication()
    private val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    private val prefs = context.getSharedPreferences("push", Context.MODE_PRIVATE)
    private val service = Robolectric.setupService(GetuiIntentService::class.java).apply {
        pushRepo = PushStore(ConfigPreferences(prefs, Lazy { Json }))
        notificationDispatcher = NotificationDispatcher(
            context, manager,
            mapOf(
                FollowNotification::class.java to Provider { FollowNotification(context) },
                FollowNotificationBuilder::class.java to Provider { FollowNotificationBuilder(context) },
            ),
        )
    }

    @After
    fun dropWorkManager() = WorkManagerImpl.setDelegate(null)

    @Test
    fun aPassThroughMessageIsShownAndAnEmptyOneDropped() {
        val follow = """{"type":"t","title":"Bo","content":"followed you","content_type":"follow","deeplink":"main"}"""
        service.onReceiveMessageData(context, GTTransmitMessage().apply { payload = follow.toByteArray() })
        service.onReceiveMessageData(context, GTTransmitMessage())

        // The follow and its group summary.
        assertEquals(listOf("Bo", "Bo"), shadowOf(manager).allNotifications.map { it.extras.getString(Notification.EXTRA_TITLE) })
    }

    @Test
    fun onlyANewClientIdIsRegistered() {
        // A WorkManager of this test's own: another test may have set up the process-wide one.
        WorkManagerImpl.setDelegate(WorkManagerImpl(context, Configuration.Builder().build()))
        val work = WorkManager.getInstance(context)
        prefs.edit().putString("push.info", Json.encodeToString(PushInfo.serializer(), PushInfo(1L, "cid-1", "cid-1"))).commit()

        service.onReceiveClientId(context, "cid-1")
        assertEquals(0, work.getWorkInfosForUniqueWork("PushRegistrationWorker").get().size)

        service.onReceiveClientId(context, "cid-2")
        val infos = work.getWorkInfosForUniqueWork("PushRegistrationWorker").get()
        assertEquals(1, infos.size)
    }
}
