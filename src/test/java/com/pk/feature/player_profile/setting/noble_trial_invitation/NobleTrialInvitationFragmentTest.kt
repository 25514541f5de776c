/*
 * Tests the invitation page on its own in a HiltHost activity. A noble with two invitations
 * searches for an account, taps Confirm and accepts the alert dialog. The count must drop, and the
 * backend must record exactly one invitation, for the found user's id. Nodes are read through
 * semanticsNodes on the fragment's view. Teardown runs the activity's lifecycle down by hand.
 */
package com.pk.feature.player_profile.setting.noble_trial_invitation

import android.content.DialogInterface
import android.provider.Settings
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper
import unnamed.awaitMain
import unnamed.plainUser
import unnamed.semanticsNodes
import unnamed.startBackend
import unnamed.HiltHost

/** A noble invites a user to a trial from the invitation page: found by account, confirmed in a dialog, sent to the stand-in. */
@RunWith(RobolectricTestRunner::class)
class NobleTrialInvitationFragmentTest {
    private val backend = startBackend()
    private val controller = Robolectric.buildActivity(HiltHost::class.java)

    @After
    fun close() {
        // The activity is driven to destroyed, then pending snapshot changes are sent and the main
        // looper drained, so work queued by the teardown runs before the backend stops.
        controller.pause().stop().destroy()
        Snapshot.sendApplyNotifications()
        ShadowLooper.idleMainLooper()
        backend.stop()
    }

    private fun nodes() = semanticsNodes(controller.get().supportFragmentManager.findFragmentByTag("NobleTrialInvitationFragment")?.view)

    /**
     * Any of a node's texts may match, so a node merged from several texts is still found; the
     * first match in tree order wins.
     */
    private fun node(text: String) = nodes().firstOrNull { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == text } == true }

    @Test
    fun aFoundUserIsInvitedAfterTheConfirmation() {
        // A device has an Android id (the app sends it as its device id); Robolectric's has none.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        backend.currentUser = plainUser("n1")
        backend.nobles += "n1"
        backend.nobleTrialInvitations["n1"] = 2
        backend.nobleLevelNames["n1"] = "Duke"
        // The search below types "bob" and the invitation is checked under "b1", the two values
        // given here.
        backend.seenUsers["b1"] = plainUser("bob", "b1", nickname = "Bob")
        val activity = controller.setup().get()
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, NobleTrialInvitationFragment(), "NobleTrialInvitationFragment").commitNow()
        // Both the count and the level name are awaited, so the search field and buttons exist
        // before the text is set.
        awaitMain { node("2/2") != null && node("Duke") != null }

        // The first node with a SetText action is taken as the account field; the text goes in
        // through that action, as typing would.
        nodes().first { it.config.getOrNull(SemanticsActions.SetText) != null }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("bob"))
        node("Search")!!.config[SemanticsActions.OnClick].action!!.invoke()
        awaitMain { node("Bob") != null }
        node("Confirm")!!.config[SemanticsActions.OnClick].action!!.invoke()
        // Confirm opens a platform AlertDialog outside the Compose tree, so its positive button is
        // clicked through Robolectric's shadow of the latest dialog.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        // The count moving from 2/2 to 1/2 shows the page took in the sent invitation; the
        // backend's list must then hold exactly one entry, for b1.
        awaitMain { node("1/2") != null }
        assertEquals(listOf("b1"), backend.trialInvitations.map { it.invitee })
    }
}
