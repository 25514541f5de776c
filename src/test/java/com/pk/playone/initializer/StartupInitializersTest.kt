package com.pk.playone.initializer

import android.app.NotificationManager
import android.provider.Settings
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.startup.InitializationProvider
import com.airbnb.epoxy.EpoxyController
import com.facebook.drawee.backends.pipeline.Fresco
import com.pk.playone.App
import kotlinx.coroutines.cancel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import unnamed.AppComponent
import unnamed.FragmentAttachedEvent
import unnamed.GiftEffectHandler

@RunWith(RobolectricTestRunner::class)
class StartupInitializersTest {
    @Test
    fun startupRunsTheManifestInitializers() {
        // Robolectric installs no content provider by itself: create the startup provider as the
        // system would, so it runs the initializers that the manifest names.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        RuntimeEnvironment.getApplication().onLowMemory()

        assertTrue(ShadowLog.getLogs().any { it.msg == "onLowMemory" })
        assertEquals("epoxy", EpoxyController.defaultModelBuildingHandler.looper.thread.name)
        assertTrue(EpoxyController.defaultDiffingHandler === EpoxyController.defaultModelBuildingHandler)
        assertTrue(Fresco.hasBeenInitialized())
        // MessageSocketInitializer started the app's gift overlay handler, which follows the JVM-wide
        // gift flows: it ends with the test, so no later test's gift reaches it.
        (((RuntimeEnvironment.getApplication() as App).generatedComponent() as AppComponent).giftEffectHandlerProvider.get() as GiftEffectHandler).scope.cancel()
    }

    @Test
    fun startupCreatesTheNotificationChannels() {
        // AppInitializer keeps what it ran for the whole test JVM: run this one on this test's app.
        val app = RuntimeEnvironment.getApplication()
        NotificationInitializer().create(app)
        val manager = app.getSystemService(NotificationManager::class.java)

        assertEquals(listOf("app", "chat", "voice_room"), manager.notificationChannels.map { it.id }.sorted())
    }

    @Test
    fun aFragmentAttachedInAResumedActivityIsSentToAnalyticsAsAScreen() {
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        val initializer = ScreenTrackerInitializer().apply { create(app) }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val screen = Fragment()
        activity.supportFragmentManager.beginTransaction().add(screen, "screen").commitNow()

        val sent = generateSequence { initializer.eventTracker.eventChannel.tryReceive().getOrNull() }.toList()
        assertTrue(FragmentAttachedEvent(screen) in sent)
    }
}
