/*
 * Signs amy() in on the backend, adds two baishun mini games, starts the main activity and waits
 * until both names show in the windows. It then taps Dice and reads the WebGameConfig.Baishun
 * argument of the fragment tagged GameFragment. The expected gameId g2, userId u1 and token u1-g2
 * tie that config to the tapped game and the signed-in user.
 */
package com.pk.playone.ui.main

import android.provider.Settings
import androidx.core.os.BundleCompat
import com.pk.feature.game.api.model.WebGameConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.HomeMiniGame
import unnamed.amy
import unnamed.closeCompose
import unnamed.settleWindows
import unnamed.startBackend
import unnamed.tap
import unnamed.texts
import unnamed.windowNodes

/** The Home tab's mini games: the stand-in's games are listed, and a tapped game opens its game page. */
@RunWith(RobolectricTestRunner::class)
class HomeMiniGamesTest {
    private val backend = startBackend()
    private val controller = Robolectric.buildActivity(MainActivity::class.java)

    @After
    fun close() {
        controller.closeCompose()
        backend.stop()
    }

    /**
     * Calls windowNodes() again on each use, so it reflects whatever the windows show at that
     * moment.
     */
    private fun shows(text: String) = windowNodes().any { text in it.texts() }

    @Test
    fun theHomeTabListsTheMiniGamesAndATappedGameOpens() {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "home-games-test")
        backend.currentUser = amy()
        backend.gachaStore.miniGames += listOf(HomeMiniGame("g1", "Ludo", "ludo.png", "baishun"), HomeMiniGame("g2", "Dice", "dice.png", "baishun"))
        val activity = controller.setup().get()
        settleWindows { shows("Ludo") && shows("Dice") }
        assertTrue(shows("Ludo") && shows("Dice"))

        tap(windowNodes().first { "Dice" in it.texts() })
        // A lambda, so each call looks the fragment up again; it stays null until the tap's
        // navigation has run.
        val game = { activity.supportFragmentManager.findFragmentByTag("GameFragment") }
        settleWindows { game() != null }
        // The cast fails the test if the tapped game yields any other config type.
        val config = BundleCompat.getParcelable(game()!!.requireArguments(), "webGameConfig", WebGameConfig::class.java) as WebGameConfig.Baishun
        assertEquals(listOf("g2", "u1", "u1-g2"), listOf(config.gameId, config.userId, config.token))
        assertTrue(config.url, config.url.endsWith("/mini_game/baishun/g2"))
    }
}
