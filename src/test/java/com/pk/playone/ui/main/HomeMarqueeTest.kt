/*
 * Puts one noble-upgrade announcement in the backend's home marquee before the main activity
 * starts, then waits until the window's Compose tree shows its text. Each test instance builds its
 * own backend and activity controller, and both are torn down after the test.
 */
package com.pk.playone.ui.main

import android.provider.Settings
import backend.homeItems
import com.pk.data.network.socket.response.NobleUpgradeBroadcastData
import com.pk.data.repository.announcement.AnnouncementData
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.awaitNode
import unnamed.closeCompose
import unnamed.composeView
import unnamed.startBackend

/** The Home tab's marquee: the announcements the stand-in holds show as its text. */
@RunWith(RobolectricTestRunner::class)
class HomeMarqueeTest {
    private val backend = startBackend()
    private val controller = Robolectric.buildActivity(MainActivity::class.java)

    @After
    fun close() {
        // The composition is closed before the backend stops.
        controller.closeCompose()
        backend.stop()
    }

    @Test
    fun theHomeTabShowsTheMarqueesAnnouncements() {
        // Added before setup() so the announcement is already held when the Home tab first loads.
        backend.homeItems.marquee.add(AnnouncementData.NobleUpgrade(NobleUpgradeBroadcastData("Mika is now a Duke", listOf("Mika"), null)))
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "home-marquee-test")
        val activity = controller.setup().get()
        awaitNode({ composeView(activity.window.decorView) }) { "Mika is now a Duke" in it }
    }
}
