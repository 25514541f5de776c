/*
 * Shows a Live22 web game through GameFragment.show over a bare HiltHost activity and checks that
 * its web view loads the config's URL. The activity's content is replaced by a FrameLayout
 * carrying the overlay container id before the game is shown.
 */
package com.pk.feature.game

import android.provider.Settings
import android.widget.FrameLayout
import com.pk.feature.game.api.model.WebGameConfig
import com.pk.playone.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.GameCategory
import unnamed.HiltHost
import unnamed.awaitMain
import unnamed.closeCompose
import unnamed.webView

/** A web game opened over the main screen loads its config's page. */
@RunWith(RobolectricTestRunner::class)
class GameFragmentTest {
    private val controller = Robolectric.buildActivity(HiltHost::class.java)

    /**
     * Compose is closed after each test; no backend is started in this file.
     */
    @After
    fun close() = controller.closeCompose()

    @Test
    fun anOpenedGameLoadsItsPage() {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        val activity = controller.setup().get()
        // The main screen's overlay container, which the game is added to.
        activity.setContentView(FrameLayout(activity).apply { id = R.id.overlayFragmentContainer })
        // The URL is never fetched, since the check is only on the URL the web view was asked to
        // load.
        val config = WebGameConfig.Live22("https://games.invalid/g7", "g7.png", 400, "g7", "r1", "live22", GameCategory.Normal)
        GameFragment.show(activity.supportFragmentManager, config)
        // Waits until the fragment has a view holding a web view, since show does not add it at
        // once.
        awaitMain { webView(activity.supportFragmentManager.findFragmentByTag("GameFragment")?.view) != null }
        val page = webView(activity.supportFragmentManager.findFragmentByTag("GameFragment")?.view)!!
        // The shadow records the last URL passed to the web view, which must be the config's URL
        // unchanged.
        assertEquals(config.url, shadowOf(page).lastLoadedUrl)
    }
}
