/*
 * Adds DevToolsFragment straight to a HiltHost activity with commitNow and checks its one toggle.
 * The toggle is off at first and on after a tap. The tap also stores true under the boolean
 * preference dev.enable_js_bridge_logging. close() clears the default preferences after the test.
 */
package com.pk.feature.dev_tools

import android.preference.PreferenceManager
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.state.ToggleableState
import com.pk.feature.dev_tools.dev_tools.DevToolsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.HiltHost
import unnamed.awaitMain
import unnamed.closeCompose
import unnamed.semanticsNodes
import unnamed.tap

/** The dev tools' JS bridge logging switch is stored in the app's preferences and shows as set. */
@RunWith(RobolectricTestRunner::class)
class DevToolsTest {
    private val controller = Robolectric.buildActivity(HiltHost::class.java)

    @After
    fun close() {
        controller.closeCompose()
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().clear().commit()
    }

    @Test
    fun theJsBridgeLoggingSwitchIsStored() {
        val activity = controller.setup().get()
        val fragment = DevToolsFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment, "DevToolsFragment").commitNow()
        // Looked up again on each call so the state is read from the current tree; single() fails
        // unless exactly one toggleable node exists.
        fun switch() = semanticsNodes(fragment.view).single { SemanticsProperties.ToggleableState in it.config }
        awaitMain { fragment.view != null }
        assertEquals(ToggleableState.Off, switch().config[SemanticsProperties.ToggleableState])

        tap(switch())
        awaitMain { switch().config[SemanticsProperties.ToggleableState] == ToggleableState.On }
        assertEquals(ToggleableState.On, switch().config[SemanticsProperties.ToggleableState])
        // Read with a false default, so a missing key fails the check.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("dev.enable_js_bridge_logging", false))
    }
}
