/*
 * Drives player search from MainActivity end to end. The view model's goSearchUser makes the
 * activity show a fragment tagged search. The test types and submits a keyword through semantics
 * actions and taps the matching row. It then checks that a PlayerProfileFragment opens for that
 * player's id. runFrames, awaitNode and awaitMain wait on a condition between steps.
 */
package com.pk.playone.ui.main.search

import android.provider.Settings
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.pk.feature.player_profile.PlayerProfileFragment
import com.pk.playone.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.awaitMain
import unnamed.awaitNode
import unnamed.closeCompose
import unnamed.runFrames
import unnamed.semanticsNodes
import unnamed.startBackend
import unnamed.tap

/** The player search as the main screen opens it (OpenSearchEvent): a player found opens their profile. */
@RunWith(RobolectricTestRunner::class)
class SearchResultTest {
    private val backend = startBackend()
    /**
     * Only built here; setup runs inside the test, after the device id has been set.
     */
    private val controller = Robolectric.buildActivity(MainActivity::class.java)

    @After
    fun close() {
        controller.closeCompose()
        backend.stop()
    }

    @Test
    fun aPlayerFoundOpensTheirProfile() {
        val mikaId = backend.addPlayer("Mika")
        backend.addPlayer("Sora")
        // The Android id is set before setup so the activity sees it when it starts.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "search-result-test")
        val activity = controller.setup().get()
        // The Voice tab's search icon (MainViewModel.goSearchUser) sends OpenSearchEvent.
        activity.mainViewModel.goSearchUser()
        val search = { activity.supportFragmentManager.findFragmentByTag("search")?.view }
        // Runs frames until the search fragment exists and has a view.
        runFrames { search() != null }

        val field = semanticsNodes(search()).first { it.config.getOrNull(SemanticsActions.SetText) != null }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("mik"))
        semanticsNodes(search()).first { it.config.getOrNull(SemanticsActions.OnImeAction) != null }
            .config[SemanticsActions.OnImeAction].action!!.invoke()
        // Waits until a node containing Mika appears, then taps it.
        tap(awaitNode(search) { "Mika" in it })

        val profile = { activity.supportFragmentManager.findFragmentByTag("PlayerProfileFragment") as PlayerProfileFragment? }
        awaitMain { profile() != null }
        // The profile opened carries the id the backend gave Mika, not Sora's.
        assertEquals(mikaId, profile()!!.userId)
    }
}
