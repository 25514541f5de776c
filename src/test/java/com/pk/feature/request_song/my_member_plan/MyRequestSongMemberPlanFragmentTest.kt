/*
 * Checks the member plan page for room r1. One plan, Gold, is seeded in the backend's memberPlans,
 * and the page must show its host and companion prices. New plan must add a second plan, and a
 * Delete tap must remove Gold from both the page and the backend's list. The fragment is added
 * directly, with the room id in its arguments.
 */
package com.pk.feature.request_song.my_member_plan

import android.provider.Settings
import androidx.core.os.bundleOf
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.HiltHost
import unnamed.NetworkMemberPlan
import unnamed.amy
import unnamed.awaitMain
import unnamed.awaitNode
import unnamed.closeCompose
import unnamed.semanticsNodes
import unnamed.startBackend
import unnamed.tap
import unnamed.texts

/** A room's member plans: the room's plans show with their prices; a new plan is added and a plan deleted at the server. */
@RunWith(RobolectricTestRunner::class)
class MyRequestSongMemberPlanFragmentTest {
    private val backend = startBackend().apply { currentUser = amy() }
    private val controller = Robolectric.buildActivity(HiltHost::class.java)

    @After
    fun close() {
        controller.closeCompose()
        backend.stop()
    }

    @Test
    fun theRoomsPlansShowWithPricesAndPlansAreAddedAndDeleted() {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        // The 300 and 200 given here are expected back on the page as "Host 300 · Companion 200";
        // the plan's other fields are not checked.
        backend.web.memberPlans["r1"] = mutableListOf(NetworkMemberPlan("t1", 1, "Gold", 300, 200, 2, true, emptyList()))
        val activity = controller.setup().get()
        val fragment = MyRequestSongMemberPlanFragment().apply { arguments = bundleOf("roomId" to "r1") }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment, "plans").commitNow()
        val view = { activity.supportFragmentManager.findFragmentByTag("plans")?.view }

        awaitNode(view) { "Host 300 · Companion 200" in it }
        tap(awaitNode(view) { "New plan" in it })
        // The new plan shows as "2 Plan 2", a number joined to the name in the same way as "1
        // Gold"; the backend later has to hold just the name Plan 2.
        awaitNode(view) { "2 Plan 2" in it }
        // The first node with Delete among its texts is tapped; the checks below expect it to
        // remove Gold, the first plan listed.
        tap(semanticsNodes(view()).first { "Delete" in it.texts() })
        awaitMain { semanticsNodes(view()).none { "1 Gold" in it.texts() } }
        assertTrue(semanticsNodes(view()).none { "1 Gold" in it.texts() })
        // getValue throws if r1 has no entry, so the plan list must still exist for the room after
        // the delete.
        assertEquals(listOf("Plan 2"), backend.web.memberPlans.getValue("r1").map { it.name })
    }
}
