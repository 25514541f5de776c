package com.pk.feature.photo_preview

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.fragment.app.FragmentActivity
import coil3.ImageLoader
import coil3.SingletonImageLoader
import coil3.serviceLoaderEnabled
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import unnamed.PhotoPreviewNavigator

@RunWith(RobolectricTestRunner::class)
class PhotoPreviewFragmentTest {
    @Test
    fun theNavigatorOpensThePhotosAtTheChosenOneAndATapClosesThePreview() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragments = activity.supportFragmentManager
        // Coil resumes a finished load on Compose's main dispatcher from its own threads: loaded after this test, that
        // post would be dropped by Robolectric's reset and leave the dispatcher stalled for every later Compose test.
        SingletonImageLoader.setUnsafe(ImageLoader.Builder(activity).coroutineContext(Dispatchers.Unconfined).serviceLoaderEnabled(false).build())

        PhotoPreviewNavigator().open(fragments, android.R.id.content, listOf("https://cdn/a.jpg", "https://cdn/b.jpg"), 1)
        ShadowLooper.idleMainLooper()

        val preview = fragments.findFragmentByTag("PhotoPreviewFragment") as PhotoPreviewFragment
        assertEquals(1, preview.requireArguments().getInt("initialPos"))
        val nodes = ((preview.requireView() as ComposeView).getChildAt(0) as ViewRootForTest)
            .semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
        nodes.single { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper()

        assertNull(fragments.findFragmentByTag("PhotoPreviewFragment"))
        SingletonImageLoader.reset()
    }
}
