/*
 * Opens VideoPreviewFragment in a bare Host activity whose Hilt components are written out by
 * hand, clicks its Back node and checks that the fragment is gone. HiltApp gives the application
 * component that Hilt queries for the fragment context setting. Host gives the fragment component
 * builder whose injector does nothing. The preview is added with a back stack entry for Back to
 * pop.
 */
package com.pk.feature.feed.feed_details.video_preview

import android.app.Application
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import unnamed.closeCompose

@RunWith(RobolectricTestRunner::class)
@Config(application = VideoPreviewFragmentTest.HiltApp::class)
class VideoPreviewFragmentTest {
    class HiltApp : Application(), GeneratedComponentManager<Any> {
        private val component = object : GeneratedComponent, FragmentGetContextFix.FragmentGetContextFixEntryPoint {
            // Returns no flags, so no value is supplied for the fragment context setting.
            override fun getDisableFragmentGetContextFix(): Set<Boolean> = emptySet()
        }

        override fun generatedComponent(): Any = component
    }

    /** A Hilt activity as MainActivity is: its fragment component injects the preview (which takes nothing). */
    class Host : FragmentActivity(), GeneratedComponentManager<Any> {
        private val component = object : GeneratedComponent, FragmentComponentManager.FragmentComponentBuilderEntryPoint {
            override fun fragmentComponentBuilder(): FragmentComponentBuilder = object : FragmentComponentBuilder {
                // Ignores the fragment and returns itself; every fragment gets the same do-nothing
                // component from build().
                override fun fragment(fragment: Fragment): FragmentComponentBuilder = this
                override fun build(): FragmentComponent =
                    object : FragmentComponent, GeneratedComponent, VideoPreviewFragment_GeneratedInjector {
                        // Injection does nothing, so the fragment runs with only the fields the
                        // test sets.
                        override fun injectVideoPreviewFragment(videoPreviewFragment: VideoPreviewFragment) = Unit
                    }
            }
        }

        override fun generatedComponent(): Any = component
    }

    @Test
    fun thePreviewOpenedFromAFeedVideoClosesOnBack() {
        val controller = Robolectric.buildActivity(Host::class.java).setup()
        val fragments = controller.get().supportFragmentManager
        // As the feed details open it on a video click: the URL and position set on the fragment.
        val preview = VideoPreviewFragment()
        preview.videoUrl = "https://cdn/clip.mp4"
        preview.startPosition = 1500L
        // addToBackStack gives Back an entry to pop; commit() is asynchronous, so the main looper
        // is idled next.
        fragments.beginTransaction().add(android.R.id.content, preview, "video_preview").addToBackStack(null).commit()
        ShadowLooper.idleMainLooper()

        val shown = fragments.findFragmentByTag("video_preview") as VideoPreviewFragment
        val root = (shown.requireView() as ViewGroup).getChildAt(0) as ViewRootForTest
        // Merged nodes, so the button's label sits on the clickable node; the text must be exactly
        // Back.
        val back = root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
            .single { node -> node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } == listOf("Back") }
        back.config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper()

        // A null lookup means the fragment manager no longer holds the preview.
        assertNull(fragments.findFragmentByTag("video_preview"))
        // The controller is local to this test and the class has no @After, so Compose is closed
        // here.
        controller.closeCompose()
    }
}
