/*
 * Adds the channel nightowl to the backend, starts the main activity, taps the node showing that
 * name and captures the next activity started. It checks that this activity is TwitchActivity and
 * that its PARAMS_WEB_URL extra points at the backend's port and ends in the channel's path.
 */
package com.pk.playone.ui.main

import android.provider.Settings
import com.pk.feature.twitch.TwitchActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.NetworkTwitchData
import unnamed.awaitMain
import unnamed.awaitNode
import unnamed.closeCompose
import unnamed.composeView
import unnamed.startBackend
import unnamed.tap

/** The Home tab's Twitch entry: the stand-in's channel shows on the tab and a tap opens its page in TwitchActivity. */
@RunWith(RobolectricTestRunner::class)
class HomeTwitchEntryTest {
    private val backend = startBackend()
    private val controller = Robolectric.buildActivity(MainActivity::class.java)

    @After
    fun close() {
        controller.closeCompose()
        backend.stop()
    }

    @Test
    fun theTwitchChannelShowsOnTheHomeTabAndOpensItsPage() {
        backend.twitchChannels.add(NetworkTwitchData("nightowl", null))
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "home-twitch-test")
        val activity = controller.setup().get()

        tap(awaitNode({ composeView(activity.window.decorView) }) { "nightowl" in it })

        var started: android.content.Intent? = null
        // nextStartedActivity removes the intent it returns, so the first non-null one is kept in
        // started, and the || check stops further polling from losing it.
        awaitMain { started != null || shadowOf(activity).nextStartedActivity?.also { started = it } != null }
        assertEquals(TwitchActivity::class.java.name, started!!.component!!.className)
        // The channel's page under the config's web domain (the stand-in's host), in the app's language.
        val page = started!!.getStringExtra("PARAMS_WEB_URL")!!
        // The URL is passed as the failure message; only its start and end are checked.
        assertTrue(page, page.startsWith("http://localhost:${backend.port}/") && page.endsWith("/channel/nightowl"))
    }
}
