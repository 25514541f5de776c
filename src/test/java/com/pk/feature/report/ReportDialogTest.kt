/*
 * Checks the report sheet opened through ReportDialog.show for a user profile, with the backend
 * offering two reasons. One test taps a reason and expects it sent as a single ReportRequest,
 * after which the sheet closes. The other taps two reasons back to back and expects only the first
 * to be sent. openSheet does all the setup and returns the activity; node reads the merged
 * semantics of the dialog's Compose root.
 */
package com.pk.feature.report

import android.provider.Settings
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import com.pk.feature.report.api.model.ReportSource
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.ReportRequest
import unnamed.ReportType
import unnamed.awaitMain
import unnamed.plainUser
import unnamed.startBackend
import unnamed.closeCompose
import unnamed.HiltHost

/** The report sheet as the app shows it: injected by the app's own fragment component, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ReportDialogTest {
    private val backend = startBackend()
    private val controller = Robolectric.buildActivity(HiltHost::class.java)

    @After
    fun close() {
        controller.closeCompose()
        backend.stop()
    }

    /**
     * Nothing is measured here: the root is read as it stands, and null comes back while the
     * dialog or its Compose root is missing, so the helper can be polled.
     */
    private fun node(activity: FragmentActivity, text: String): SemanticsNode? {
        val fragment = activity.supportFragmentManager.findFragmentByTag("ReportDialog") ?: return null
        val root = (fragment.view as? ViewGroup)?.getChildAt(0) as? ViewRootForTest ?: return null
        // The node's text list must equal exactly [text]: a node whose texts are "Abuse" and
        // something else would not match "Abuse".
        return root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
            .firstOrNull { it.config.getOrNull(SemanticsProperties.Text)?.map { t -> t.text } == listOf(text) }
    }

    /** Bob's profile's report sheet, with the stand-in's two reasons shown, for a signed-in user. */
    private fun openSheet(): FragmentActivity {
        // The reasons are added in this order; the wait in openSheet is on the second, Abuse.
        backend.reportReasons += listOf("Spam", "Abuse")
        backend.currentUser = plainUser("me", nickname = "Me")
        // A device has an Android id (the app's requests carry it); Robolectric's has none.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        val activity = controller.setup().get()
        // The reported id u2 and the profile type end up in the expected ReportRequest; the last
        // argument is null here, as is the request's last field.
        ReportDialog.show(activity.supportFragmentManager, ReportSource.Default("u2", ReportType.UserProfile, null))
        awaitMain { node(activity, "Abuse") != null }
        return activity
    }

    @Test
    fun aPickedReasonIsSentAndTheSheetCloses() {
        val activity = openSheet()
        node(activity, "Abuse")!!.config[SemanticsActions.OnClick].action!!.invoke()
        awaitMain { activity.supportFragmentManager.findFragmentByTag("ReportDialog") == null }

        // The expected request holds the reported id, the reason's text and the type's value, and
        // it must be the only report sent.
        assertEquals(listOf(ReportRequest("u2", "Abuse", ReportType.UserProfile.value, null)), backend.reports)
        assertNull(activity.supportFragmentManager.findFragmentByTag("ReportDialog"))
    }

    /** The sheet's check: while one report is being sent, a second reason tapped is not sent. */
    @Test
    fun aSecondReasonTappedWhileOneIsSentIsNotSent() {
        val activity = openSheet()
        // Both nodes are captured before any click, so the second click does not need a new lookup
        // after the first may have started closing the sheet.
        val spam = node(activity, "Spam")!!
        val abuse = node(activity, "Abuse")!!
        // The two clicks run one after the other on the test thread with no looper idling between
        // them, so the first send is still under way when the second reason is tapped.
        spam.config[SemanticsActions.OnClick].action!!.invoke()
        abuse.config[SemanticsActions.OnClick].action!!.invoke()
        awaitMain { activity.supportFragmentManager.findFragmentByTag("ReportDialog") == null }

        // Exactly one request, for Spam, is expected: the later Abuse tap must add none.
        assertEquals(listOf(ReportRequest("u2", "Spam", ReportType.UserProfile.value, null)), backend.reports)
    }
}
