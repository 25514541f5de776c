package com.pk.playone.notification

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.provider.Settings
import androidx.work.Configuration
import androidx.work.CoroutineWorker
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker
import androidx.work.ProgressUpdater
import androidx.work.WorkInfo
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.google.firebase.messaging.FirebaseMessaging
import com.pk.data.network.response.AuthData
import com.pk.playone.App
import com.pk.playone.notification.service.FCMService
import java.util.UUID
import java.util.concurrent.Executors
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AppComponent
import unnamed.AuthStateHolder
import unnamed.SignedInState
import unnamed.idleUntil
import unnamed.plainUser
import unnamed.startBackend

/** FCM's token reaches the app: FCMService registers each new token with the stand-in through its worker; a delivered message is shown. */
@RunWith(RobolectricTestRunner::class)
class FcmTokenTest {
    private val app = RuntimeEnvironment.getApplication() as App
    private val backend = startBackend().apply { currentUser = plainUser("amy", "u1") }
    private val messaging = FirebaseMessaging.getInstance()

    init {
        // The device id the app's requests carry (Robolectric's device has none).
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        // A WorkManager of this test's own on the app's worker factory: another test may have set up the process-wide one.
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, Configuration.Builder().setWorkerFactory(app.workManagerConfiguration.workerFactory)
            .setDefaultProcessName(Application.getProcessName()).build()))
    }

    @After
    fun close() {
        WorkManagerImpl.setDelegate(null)
        backend.stop()
    }

    /** Runs the service FCM started last, with its intent, as Android does. */
    private fun runStartedService(): Intent {
        val intent = shadowOf(app).nextStartedService
        Robolectric.buildService(FCMService::class.java, intent).create().startCommand(0, 1)
        return intent
    }

    /**
     * Runs the registration work FCMService enqueued, with its input, as WorkManager does once its delay has passed
     * (here WorkManager's own scheduler does not run it); then the stand-in holds [token] for Amy.
     */
    private fun runRegistration(token: String) {
        val work = WorkManagerImpl.getInstance(app)
        val executor = Executors.newSingleThreadExecutor()
        // WorkManager's database is read off the main thread; a spec that REPLACE deleted between the two reads is left out.
        fun enqueued() = executor.submit<List<WorkSpec>> {
            work.getWorkInfosForUniqueWork("PushRegistrationWorker").get().filter { it.state == WorkInfo.State.ENQUEUED }
                .mapNotNull { work.workDatabase.workSpecDao().getWorkSpec(it.id.toString()) }
        }.get()
        // FCMService hands its work on from the service's own thread.
        idleUntil { enqueued().any { it.input.getString("KEY_TOKEN") == token } }
        val spec = enqueued().single()
        assertEquals(token, spec.input.getString("KEY_TOKEN"))
        val factory = app.workManagerConfiguration.workerFactory
        val params = WorkerParameters(
            UUID.randomUUID(), spec.input, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0, executor,
            WorkManagerTaskExecutor(executor), factory,
            ProgressUpdater { _, _, _ -> error("unused") }, ForegroundUpdater { _, _, _ -> error("unused") },
        )
        val worker = factory.createWorker(app, spec.workerClassName, params) as CoroutineWorker
        assertEquals(ListenableWorker.Result.success(), runBlocking { worker.doWork() })
        executor.shutdown()
        assertEquals(token, backend.pushChannels.channels["u1"]?.fcmToken)
    }

    @Test
    fun eachNewTokenIsRegisteredForTheSignedInUser() {
        val auth = (app.generatedComponent() as AppComponent).authStateHolderProvider.get() as AuthStateHolder
        auth.save(AuthData("u1", backend.issueToken("u1"), "r", false))
        auth.updateAuthState(SignedInState)

        // The install's token is made on first need, stays the same, and is handed to FCMService.
        val token = messaging.token.result
        assertEquals(token, messaging.token.result)
        assertEquals("com.google.firebase.messaging.NEW_TOKEN", runStartedService().action)
        runRegistration(token)
        assertEquals(2, backend.pushChannels.channels["u1"]?.channel)

        // After deleteToken a new token is made; it is registered in the old one's place.
        messaging.deleteToken()
        val refreshed = messaging.token.result
        assertNotEquals(token, refreshed)
        runStartedService()
        runRegistration(refreshed)
    }

    @Test
    fun aDeliveredMessageIsShownByTheAppsDispatcher() {
        messaging.deliver(mapOf("type" to "t", "title" to "Bo", "content" to "followed you", "content_type" to "follow", "deeplink" to "main"))
        runStartedService()

        val manager = app.getSystemService(NotificationManager::class.java)
        idleUntil { shadowOf(manager).allNotifications.isNotEmpty() }
        assertEquals("Bo", shadowOf(manager).allNotifications.first().extras.getString(Notification.EXTRA_TITLE))
    }
}
