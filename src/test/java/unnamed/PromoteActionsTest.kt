/*
 * Hosts a plain Fragment on the back stack of a Robolectric FragmentActivity and calls
 * createPromoteContainer with each action, entry flag off. The main looper is idled after each
 * call so dialogs and fragment transactions complete. ShadowAlertDialog records the latest alert,
 * which is read and reset between actions, and the back stack count shows whether a step was
 * popped.
 */
package unnamed

import android.app.Application
import android.os.Looper
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.pk.playone.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog

/** The promotion tools: the reply and greeting tools are refused with a notice until the skill is activated; back pops the step. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PromoteActionsTest {
    private val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()

    @org.junit.After
    fun close() {
        ShadowAlertDialog.reset()
        controller.closeCompose()
    }

    @Test
    fun toolsAreRefusedWhileTheSkillIsNotActivatedAndBackPopsTheStep() {
        val activity = controller.get()
        // A view made in code has no id, so one is set by hand for the transaction to add into.
        val container = FrameLayout(activity).apply { id = 0x7f0a7001 }
        activity.setContentView(container)
        val promote = Fragment()
        // addToBackStack gives one entry, the count the refused tools must leave unchanged.
        activity.supportFragmentManager.beginTransaction().add(container.id, promote).addToBackStack("promote").commit()
        shadowOf(Looper.getMainLooper()).idle()

        for (action in listOf(OpenGreetings, OpenFastReply, OpenAutoReply)) {
            promote.createPromoteContainer(action, container.id, entryEnabled = false)
            shadowOf(Looper.getMainLooper()).idle()
            val alert = ShadowAlertDialog.getLatestAlertDialog()
            assertEquals(activity.getString(R.string.fast_reply_entry_blocked_content), shadowOf(alert).message)
            alert.dismiss()
            // Reset after each action so the next check cannot read this action's alert.
            ShadowAlertDialog.reset()
            assertEquals(1, activity.supportFragmentManager.backStackEntryCount)
        }

        // NavigateBack pops the single entry and shows no dialog.
        promote.createPromoteContainer(NavigateBack, container.id, entryEnabled = false)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, activity.supportFragmentManager.backStackEntryCount)
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
    }
}
