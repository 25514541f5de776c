/*
 * Checks the app's startup work. The first test runs the manifest's providers, then looks for
 * their effects: an onLowMemory log entry, Epoxy building and diffing models on one handler whose
 * thread is named epoxy, Fresco initialized, and exactly three notification channels. The second
 * test creates ScreenTrackerInitializer by hand and attaches a fragment. It then drains the
 * initializer's event channel, expecting that fragment's FragmentAttachedEvent.
 */
package com.pk.playone.initializer

import android.app.NotificationManager
import android.provider.Settings
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.airbnb.epoxy.EpoxyController
import com.facebook.drawee.backends.pipeline.Fresco
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import unnamed.FragmentAttachedEvent
import unnamed.createManifestProviders
import unnamed.endStart

@RunWith(RobolectricTestRunner::class)
class StartupInitializersTest {
    @Test
    fun startupRunsTheManifestInitializers() {
        val app = RuntimeEnvironment.getApplication()
        createManifestProviders()
        // onLowMemory is raised by hand, so the callback installed at startup shows up through its
        // log message.
        app.onLowMemory()

        assertTrue(ShadowLog.getLogs().any { it.msg == "onLowMemory" })
        assertEquals("epoxy", EpoxyController.defaultModelBuildingHandler.looper.thread.name)
        // This checks identity, not equality: both defaults must be the very same handler object.
        assertTrue(EpoxyController.defaultDiffingHandler === EpoxyController.defaultModelBuildingHandler)
        assertTrue(Fresco.hasBeenInitialized())
        // Sorting makes the check independent of the order the channels were created in; any extra
        // or missing channel fails it.
        assertEquals(listOf("app", "chat", "voice_room"), app.getSystemService(NotificationManager::class.java).notificationChannels.map { it.id }.sorted())
        endStart()
    }

    @Test
    fun aFragmentAttachedInAResumedActivityIsSentToAnalyticsAsAScreen() {
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        val initializer = ScreenTrackerInitializer().apply { create(app) }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val screen = Fragment()
        // commitNow attaches the fragment synchronously in an activity that setup has already
        // resumed.
        activity.supportFragmentManager.beginTransaction().add(screen, "screen").commitNow()

        // The channel is drained without waiting, so the event must already be sent when commitNow
        // returns. Other events in the channel are allowed.
        val sent = generateSequence { initializer.eventTracker.eventChannel.tryReceive().getOrNull() }.toList()
        assertTrue(FragmentAttachedEvent(screen) in sent)
    }
}
