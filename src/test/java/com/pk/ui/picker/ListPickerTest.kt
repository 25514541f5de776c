/*
 * Shows each picker dialog fragment on a bare activity and finds its Compose semantics nodes. It
 * clicks the row with a given label, then checks the labels shown and the index passed to the
 * IntCallback. pick asserts the dialog closed and returns the labels it read before the click.
 */
package com.pk.ui.picker

import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import unnamed.IntCallback

@RunWith(RobolectricTestRunner::class)
class ListPickerTest {
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    private val picked = mutableListOf<Int>()

    /** Shows the picker, taps the row labelled [label] and returns the rows that were shown. */
    private fun pick(picker: DialogFragment, label: String): List<String> {
        picker.show(activity.supportFragmentManager, "picker")
        ShadowLooper.idleMainLooper()
        // The dialog view's first child is the Compose root, which gives access to its semantics
        // owner.
        val root = (picker.requireView() as ViewGroup).getChildAt(0) as ViewRootForTest
        // Read with merging on, so a row's text can be found on the single node that carries its
        // click action.
        val nodes = root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
        // Joins a node's Text entries into one string; nodes without Text give null and are
        // dropped from the returned labels.
        fun SemanticsNode.text() = config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text }
        nodes.single { it.text() == label }.config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper()
        assertTrue("the picker closed", picker.dialog == null)
        // nodes was read before the click, so these are the labels of the open dialog.
        return nodes.mapNotNull { it.text() }
    }

    @Test
    fun aPickedLevelIsReportedByItsRowBelowTheNoLimitRow() {
        val picker = LevelPickerFragment().apply {
            // The levels come as a comma-separated string; with No limit as row 0, Gold is index
            // 2.
            arguments = bundleOf("KEY_LEVEL_LIST" to "Silver,Gold", "KEY_INDEX" to 0)
            binding = IntCallback { picked += it }
        }
        assertEquals(listOf("No limit", "Silver", "Gold", "Cancel"), pick(picker, "Gold"))
        assertEquals(listOf(2), picked)
    }

    @Test
    fun withoutTheFreeTrialThePaidRowIsTheSecond() {
        val picker = TrialPickerFragment().apply {
            // With the free trial removed the rows are All then Paid, so picking Paid reports 1.
            arguments = bundleOf("KEY_REMOVE_FREE_TRIAL" to true)
            binding = IntCallback { picked += it }
        }
        assertEquals(listOf("All", "Paid", "Cancel"), pick(picker, "Paid"))
        assertEquals(listOf(1), picked)
    }
}
