/*
 * Checks that PhotoPreviewNavigator opens a PhotoPreviewFragment at the chosen index, and that its
 * only clickable element closes it. The main looper is idled after each action, so the fragment
 * transaction and composition have run before anything is read.
 */
package com.pk.feature.photo_preview

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import unnamed.PhotoPreviewNavigator
import unnamed.resumeComposeDispatch

@RunWith(RobolectricTestRunner::class)
class PhotoPreviewFragmentTest {
    @Test
    fun theNavigatorOpensThePhotosAtTheChosenOneAndATapClosesThePreview() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragments = activity.supportFragmentManager
        resumeComposeDispatch()

        // Two URLs with index 1 select the second photo, b.jpg.
        PhotoPreviewNavigator().open(fragments, android.R.id.content, listOf("https://cdn/a.jpg", "https://cdn/b.jpg"), 1)
        ShadowLooper.idleMainLooper()

        val preview = fragments.findFragmentByTag("PhotoPreviewFragment") as PhotoPreviewFragment
        assertEquals(1, preview.requireArguments().getInt("initialPos"))
        // The ComposeView's first child is its Compose root, and that root exposes the semantics
        // tree through ViewRootForTest.
        val nodes = ((preview.requireView() as ComposeView).getChildAt(0) as ViewRootForTest)
            .semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
        // single() fails the test if there is no clickable node or more than one. Merging folds
        // any clickable children into their parent node.
        nodes.single { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper()

        // A null lookup after the click shows that the fragment was removed from the manager.
        assertNull(fragments.findFragmentByTag("PhotoPreviewFragment"))
    }
}
