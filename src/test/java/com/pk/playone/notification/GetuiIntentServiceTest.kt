package com.pk.playone.notification

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import androidx.work.Configuration
import androidx.work.Data
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import com.igexin.sdk.PushService
import com.pk.playone.App
import com.pk.playone.notification.service.GetuiIntentService
import java.util.concurrent.Executors
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AppComponent
import unnamed.ConfigPreferences
import unnamed.PushInfo
import unnamed.idleUntil
import unnamed.startBackend

/**
 * What Getui hands the app reaches the manifest's GetuiIntentService, injected by the app's service component:
 * its pass-through messages are shown like FCM's; a new client id is registered.
 */
@RunWith(RobolectricTestRunner::class)
class GetuiIntentServiceTest {
    private val app = RuntimeEnvironment.getApplication() as App
    private val backend = startBackend()
    private val manager = app.getSystemService(NotificationManager::class.java)

    init {
        // A WorkManager of this test's own on the app's worker factory: another test may have set up the process-wide one.
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, Configuration.Builder().setWorkerFactory(app.workManagerConfiguration.workerFactory)
            .setDefaultProcessName(Application.getProcessName()).build()))
    }

    @After
    fun close() {
        WorkManagerImpl.setDelegate(null)
        backend.stop()
    }

    /** Runs the service Getui started last, with its intent, as Android does. */
    private fun runStartedService() {
        val intent = shadowOf(app).nextStartedService
        assertEquals(GetuiIntentService::class.java.name, intent.component?.className)
        Robolectric.buildService(GetuiIntentService::class.java, intent).create().startCommand(0, 1)
    }

    private fun titles() = shadowOf(manager).allNotifications.map { it.extras.getString(Notification.EXTRA_TITLE) }

    @Test
    fun aPassThroughMessageIsShownAndAnEmptyOneDropped() {
        val follow = """{"type":"t","title":"Bo","content":"followed you","content_type":"follow","deeplink":"main"}"""
        PushService.deliverMessage(app, null)
        runStartedService()
        PushService.deliverMessage(app, follow.toByteArray())
        runStartedService()

        // The follow and its group summary.
        idleUntil { titles().size == 2 }
        assertEquals(listOf("Bo", "Bo"), titles())
    }

    @Test
    fun onlyANewClientIdIsRegistered() {
        val work = WorkManager.getInstance(app)
        fun registrations() = work.getWorkInfosForUniqueWork("PushRegistrationWorker").get()
        ((app.generatedComponent() as AppComponent).bindingx0.get() as ConfigPreferences).preferences.edit()
            .putString("push.info", Json.encodeToString(PushInfo.serializer(), PushInfo(1L, "cid-1", "cid-1"))).commit()

        PushService.deliverClientId(app, "cid-1")
        runStartedService()
        PushService.deliverClientId(app, "cid-2")
        runStartedService()

        // The service hands its work on from its own thread; the known id is not registered again.
        idleUntil { registrations().isNotEmpty() }
        val id = registrations().single().id.toString()
        // WorkManager's database is read off the main thread.
        val executor = Executors.newSingleThreadExecutor()
        val input = executor.submit<Data> { WorkManagerImpl.getInstance(app).workDatabase.workSpecDao().getWorkSpec(id)!!.input }.get()
        executor.shutdown()
        assertEquals("cid-2", input.getString("KEY_TOKEN"))
        assertEquals(1, input.getInt("KEY_PROVIDER", 0))
    }
}
