/*
 * Adds a ComposeFragment subclass to a bare FragmentActivity and checks three things: the
 * fragment's view is a ComposeView, a delegated property was stored in its arguments under its
 * name, and composeContent ran once with that value.
 */
package com.pk.ui.interop

import unnamed.resumeComposeDispatch
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import unnamed.ArgumentDelegate

@RunWith(RobolectricTestRunner::class)
class ComposeFragmentTest {
    init { resumeComposeDispatch() }

    class TitleFragment : ComposeFragment() {
        var title: String by ArgumentDelegate()
        /**
         * Records each value read during composition, so the final check proves there was exactly
         * one composition and that it saw the argument.
         */
        val composedTitles = mutableListOf<String>()

        @Composable
        override fun composeContent() {
            composedTitles += title
        }
    }

    @Test
    fun showsItsContentWithTheArgumentsItWasGiven() {
        val fragment = TitleFragment().apply { title = "Orders" }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

        // commitNow attaches the fragment at once; idling the looper then lets composition run
        // before the checks.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        ShadowLooper.idleMainLooper()

        assertTrue(fragment.requireView() is ComposeView)
        assertEquals("Orders", fragment.requireArguments().getString("title"))
        assertEquals(listOf("Orders"), fragment.composedTitles)
    }
}
