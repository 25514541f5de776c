/*
 * Tests UpdateDialog on a bare FragmentActivity in both its forced and its optional form. show()
 * sets forceUpdate before showing the dialog and idles the main looper. It then reads the dialog's
 * merged Compose semantics tree. The assertions check the texts shown, whether the dialog can be
 * cancelled and what the Update action does.
 */
package com.pk.feature.splash.update

import android.net.Uri
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class UpdateDialogTest {
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    private fun show(forceUpdate: Boolean): Pair<UpdateDialog, List<SemanticsNode>> {
        // forceUpdate is set before show(), so the dialog is built in the chosen mode.
        val dialog = UpdateDialog().apply { this.forceUpdate = forceUpdate }
        dialog.show(activity.supportFragmentManager, "UpdateDialog")
        ShadowLooper.idleMainLooper()
        // The dialog's view must be a ViewGroup whose first child is the Compose root; the casts
        // fail otherwise.
        val root = (dialog.requireView() as ViewGroup).getChildAt(0) as ViewRootForTest
        // Merged semantics put a button's text on its clickable node, which is how the Update node
        // found below has OnClick.
        return dialog to root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
    }

    /**
     * Collects the texts in node order; nodes without Text add nothing.
     */
    private fun List<SemanticsNode>.texts() =
        flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    @Test
    fun aForcedUpdateOffersOnlyTheUpdateWhichOpensTheStoreAndCloses() {
        val (dialog, nodes) = show(forceUpdate = true)

        // The exact list also proves that a forced update offers no Later choice.
        assertEquals(listOf("New version available", "A new version of PlayOne is available. Update now to get the latest features and fixes.", "Update"), nodes.texts())
        assertFalse(dialog.isCancelable)

        val update = nodes.single { node -> node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } == listOf("Update") }
        update.config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper()

        // The started intent's data must be the store URI for this package.
        assertEquals(Uri.parse("market://details?id=" + activity.packageName), shadowOf(activity).nextStartedActivity.data)
        // After the update is opened, the activity is finishing.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun anOfferedUpdateCanBePutOff() {
        val (dialog, nodes) = show(forceUpdate = false)

        // Unlike the forced form, the optional dialog shows Later and can be cancelled.
        assertTrue("Later" in nodes.texts())
        assertTrue(dialog.isCancelable)
    }
}
