/*
 * Drives the Twitch page under Robolectric. A plain host activity asks TwitchNavigator to launch a
 * channel URL, and the intent recorded on the host builds TwitchActivity. The test then calls the
 * page's WebChromeClient by hand: showing a custom view must request landscape, and hiding it must
 * request portrait. The controller field keeps the built activity so the @After hook can close it.
 */
package com.pk.feature.twitch

import unnamed.resumeComposeDispatch
import android.app.Activity
import android.content.pm.ActivityInfo
import android.provider.Settings
import android.view.View
import android.webkit.WebChromeClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import unnamed.TwitchNavigator
import unnamed.awaitMain
import unnamed.closeCompose
import unnamed.webView

/** The Twitch page as the home tab's entry opens it: the stream page loads, and its video going full screen turns the page to landscape until it leaves full screen. */
@RunWith(RobolectricTestRunner::class)
class TwitchActivityTest {
    /**
     * Runs in the constructor, and JUnit makes a new instance for each test method, so this
     * happens before each test builds an activity.
     */
    init { resumeComposeDispatch() }

    /**
     * Stays null until the test builds the activity, so the safe call in close skips teardown when
     * the test fails earlier.
     */
    private var controller: ActivityController<TwitchActivity>? = null

    @After
    fun close() {
        controller?.closeCompose()
    }

    @Test
    fun theStreamLoadsAndItsFullScreenVideoTurnsThePage() {
        // ANDROID_ID gets a fixed value in Robolectric's settings store before the navigator or
        // the activity runs.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        TwitchNavigator().launch(host, "https://www.twitch.tv/somechannel")
        // nextStartedActivity is the intent that launch passed to startActivity on the host.
        // Building from it gives TwitchActivity exactly the extras launch set.
        controller = Robolectric.buildActivity(TwitchActivity::class.java, shadowOf(host).nextStartedActivity)
        val activity = controller!!.setup().get()
        awaitMain { webView(activity.window.decorView) != null }
        val page = webView(activity.window.decorView)!!
        assertEquals("https://www.twitch.tv/somechannel", shadowOf(page).lastLoadedUrl)

        // The bare View and the empty callback only satisfy onShowCustomView's parameters. The
        // test checks just the orientation request that follows.
        shadowOf(page).webChromeClient.onShowCustomView(View(activity), WebChromeClient.CustomViewCallback {})
        awaitMain { activity.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE }
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.requestedOrientation)

        shadowOf(page).webChromeClient.onHideCustomView()
        awaitMain { activity.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT }
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.requestedOrientation)
    }
}
