package com.pk.playone.initializer

import android.app.NotificationManager
import androidx.startup.InitializationProvider
import com.airbnb.epoxy.EpoxyController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class StartupInitializersTest {
    @Test
    fun startupRunsTheManifestInitializers() {
        // Robolectric installs no content provider by itself: create the startup provider as the
        // system would, so it runs the initializers that the manifest names.
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        RuntimeEnvironment.getApplication().onLowMemory()

        assertTrue(ShadowLog.getLogs().any { it.msg == "onLowMemory" })
        assertEquals("epoxy", EpoxyController.defaultModelBuildingHandler.looper.thread.name)
        assertTrue(EpoxyController.defaultDiffingHandler === EpoxyController.defaultModelBuildingHandler)
    }

    @Test
    fun startupCreatesTheNotificationChannels() {
        // AppInitializer keeps what it ran for the whole test JVM: run this one on this test's app.
        val app = RuntimeEnvironment.getApplication()
        NotificationInitializer().create(app)
        val manager = app.getSystemService(NotificationManager::class.java)

        assertEquals(listOf("app", "chat", "voice_room"), manager.notificationChannels.map { it.id }.sorted())
    }
}
