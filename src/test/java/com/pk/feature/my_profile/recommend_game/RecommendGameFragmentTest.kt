/*
 * Seeds one Available task under key 0 of backend.web.gameTasks and opens RecommendGameFragment
 * through its show helper. It then taps Recommend and confirms the latest AlertDialog with its
 * positive button. Finally it checks that the task became Accepted, both on screen and in the
 * backend.
 */
package com.pk.feature.my_profile.recommend_game

import android.app.AlertDialog
import android.provider.Settings
import com.pk.data.serialize.NetworkRecommendGameStatus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowAlertDialog
import unnamed.HiltHost
import unnamed.NetworkRecommendGameTask
import unnamed.amy
import unnamed.awaitMain
import unnamed.awaitNode
import unnamed.closeCompose
import unnamed.startBackend
import unnamed.tap

/** The recommend-game page: the current tasks are listed, and a task recommended (after the confirmation) is accepted at the server. */
@RunWith(RobolectricTestRunner::class)
class RecommendGameFragmentTest {
    private val backend = startBackend().apply { currentUser = amy() }
    private val controller = Robolectric.buildActivity(HiltHost::class.java)

    @After
    fun close() {
        controller.closeCompose()
        backend.stop()
    }

    @Test
    fun aCurrentTaskRecommendedAfterTheConfirmationIsAccepted() {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        // Key 0 is read back at the end, where single() also requires the list to still hold
        // exactly one task.
        backend.web.gameTasks[0] = mutableListOf(
            NetworkRecommendGameTask(0, "Reach level 5", null, 7, null, "Star Quest", "n7", 50, null, null, NetworkRecommendGameStatus.Available, null, 1, null, null, null),
        )
        val activity = controller.setup().get()
        RecommendGameFragment.show(activity.supportFragmentManager, android.R.id.content)
        val view = { activity.supportFragmentManager.findFragmentByTag("RecommendGameFragment")?.view }

        awaitNode(view) { "Star Quest" in it }
        tap(awaitNode(view) { "Recommend" in it })
        // The confirmation is a framework AlertDialog, which ShadowAlertDialog records. It is
        // awaited until it is showing before its positive button is clicked.
        awaitMain { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        ShadowAlertDialog.getLatestAlertDialog()!!.getButton(AlertDialog.BUTTON_POSITIVE).performClick()

        // The screen must show Accepted before the backend's status is asserted.
        awaitNode(view) { "Accepted" in it }
        assertEquals(NetworkRecommendGameStatus.Accepted, backend.web.gameTasks.getValue(0).single().status)
    }
}
