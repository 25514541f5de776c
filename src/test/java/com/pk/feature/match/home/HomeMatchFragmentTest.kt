/*
 * Runs HomeMatchFragment without the app's full dependency graph. HiltApp and Host supply only the
 * Hilt component objects the fragment needs to attach and be injected with nothing. The test
 * launches awaitShow in the activity's lifecycleScope and idles the main looper so the fragment
 * appears. It then finds the single node whose text is exactly Close and checks the coroutine is
 * still running. After it clicks Close and idles again, it expects the coroutine to have completed
 * and the fragment to be removed.
 */
package com.pk.feature.match.home

import android.app.Application
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.launch
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import unnamed.awaitShow
import unnamed.closeCompose

@RunWith(RobolectricTestRunner::class)
@Config(application = HomeMatchFragmentTest.HiltApp::class)
class HomeMatchFragmentTest {
    /** The application's side of Hilt that a Hilt fragment asks at attach (its context fix flag). */
    class HiltApp : Application(), GeneratedComponentManager<Any> {
        /**
         * The component answers the context-fix flag query with an empty set and implements
         * nothing else.
         */
        private val component = object : GeneratedComponent, FragmentGetContextFix.FragmentGetContextFixEntryPoint {
            override fun getDisableFragmentGetContextFix(): Set<Boolean> = emptySet()
        }

        /**
         * Returned to whatever asks the application for its generated component.
         */
        override fun generatedComponent(): Any = component
    }

    /** A Hilt activity as MainActivity is: its fragment component injects the popup (which takes nothing). */
    class Host : FragmentActivity(), GeneratedComponentManager<Any> {
        /**
         * The builder's fragment() ignores its argument, and build() returns a component whose
         * injectHomeMatchFragment does nothing, so injection succeeds and sets no fields.
         */
        private val component = object : GeneratedComponent, FragmentComponentManager.FragmentComponentBuilderEntryPoint {
            override fun fragmentComponentBuilder(): FragmentComponentBuilder = object : FragmentComponentBuilder {
                override fun fragment(fragment: Fragment): FragmentComponentBuilder = this
                override fun build(): FragmentComponent =
                    object : FragmentComponent, GeneratedComponent, HomeMatchFragment_GeneratedInjector {
                        override fun injectHomeMatchFragment(homeMatchFragment: HomeMatchFragment) = Unit
                    }
            }
        }

        override fun generatedComponent(): Any = component
    }

    @Test
    fun theMatchPopupTaskEndsWhenThePopupIsClosed() {
        // setup takes the activity through create, start and resume before the fragment is shown.
        val controller = Robolectric.buildActivity(Host::class.java).setup()
        val activity = controller.get()
        // As MainActivity shows the HomeMatchTask: the popup task waits until the popup is gone.
        val task = activity.lifecycleScope.launch {
            awaitShow(HomeMatchFragment(), activity.supportFragmentManager, android.R.id.content, "HomeMatchFragment")
        }
        // Idling the main looper runs pending main-thread work, including the fragment
        // transaction, before the fragment is looked up.
        ShadowLooper.idleMainLooper()
        val fragment = activity.supportFragmentManager.findFragmentByTag("HomeMatchFragment")!!
        // The Compose root is the first child of the fragment's view; requireView throws if there
        // is no view yet.
        val root = (fragment.requireView() as ViewGroup).getChildAt(0) as ViewRootForTest
        // single throws when no node or more than one node reads exactly "Close", so a second such
        // node would fail the test.
        val close = root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
            .single { node -> node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } == listOf("Close") }
        // While the popup is shown, awaitShow has not returned.
        assertFalse(task.isCompleted)

        close.config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper()

        // Closing the popup removes it, and the launched job then completes.
        assertTrue(task.isCompleted)
        assertTrue(activity.supportFragmentManager.findFragmentByTag("HomeMatchFragment") == null)
        // The controller is local to this test, so its Compose host is closed here rather than in
        // an @After method.
        controller.closeCompose()
    }
}
