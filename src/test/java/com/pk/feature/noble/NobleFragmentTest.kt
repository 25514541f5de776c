/*
 * Opens the noble page through NobleNavigator for user n1, who has charged 600 this month. It
 * checks the level shown, its threshold and its privilege rows, then switches to Earl. Each lookup
 * rebuilds the semantics of the fragment tagged NobleFragment, and node(text) returns the first
 * node whose texts include the given text.
 */
package com.pk.feature.noble

import android.provider.Settings
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.semantics.SemanticsActions
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import unnamed.HiltHost
import unnamed.NobleNavigator
import unnamed.awaitMain
import unnamed.plainUser
import unnamed.semanticsNodes
import unnamed.texts
import unnamed.startBackend

/** The noble page shows the level this month's charge reaches, with its privileges, and the other levels' thresholds. */
@RunWith(RobolectricTestRunner::class)
class NobleFragmentTest {
    private val backend = startBackend()
    private val controller = Robolectric.buildActivity(HiltHost::class.java)

    @After
    fun close() {
        // Tear-down destroys the activity, then flushes Compose snapshot notifications and idles
        // the main looper, letting work queued by the destroy run before the backend stops.
        controller.pause().stop().destroy()
        Snapshot.sendApplyNotifications()
        ShadowLooper.idleMainLooper()
        backend.stop()
    }

    private fun nodes() = semanticsNodes(controller.get().supportFragmentManager.findFragmentByTag("NobleFragment")?.view)

    private fun node(text: String) = nodes().firstOrNull { text in it.texts() }

    @Test
    fun thePageOpensAtTheLevelThisMonthsChargeReaches() {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        backend.currentUser = plainUser("n1")
        // 600 charged this month reaches Baron (500), not Earl (2000).
        backend.nobleStore.chargedThisMonth["n1"] = 600f
        val activity = controller.setup().get()
        NobleNavigator()(activity.supportFragmentManager, android.R.id.content, null)
        awaitMain { node("Your level this month") != null }
        // The node's texts must equal this one-element list exactly, so the threshold row carries
        // no other text.
        assertEquals(listOf("Charge 500 in a month"), node("Charge 500 in a month")?.texts())
        // At Baron, Entrance effect is Owned and Noble seat is Not included. After switching to
        // Earl, the seat reads Included.
        assertEquals(listOf("Entrance effect", "Owned"), node("Entrance effect")?.texts())
        assertEquals(listOf("Noble seat", "Not included"), node("Noble seat")?.texts())

        // Earl is selected through its OnClick action. Its threshold, 2000, must then show, and
        // "Your level this month" must disappear, since Earl is not the level reached.
        node("Earl")!!.config[SemanticsActions.OnClick].action!!.invoke()
        awaitMain { node("Charge 2000 in a month") != null }
        assertNull(node("Your level this month"))
        assertEquals(listOf("Noble seat", "Included"), node("Noble seat")?.texts())
    }
}
