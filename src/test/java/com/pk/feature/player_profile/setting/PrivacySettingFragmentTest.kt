/*
 * Checks that a noble privacy switch goes to the backend and is read back. My profile leads to the
 * privacy settings and then to the noble settings page. There the third toggle is tapped and the
 * backend's switches for u1 are polled until anonymousNobleEnabled is true. The page is then left
 * and opened again, and the toggle must read On. Navigation uses the shared tap and awaitNode
 * helpers on views looked up by fragment tag.
 */
package com.pk.feature.player_profile.setting

import android.provider.Settings
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import com.pk.feature.my_profile.MyProfileFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.HiltHost
import unnamed.amy
import unnamed.awaitMain
import unnamed.awaitNode
import unnamed.closeCompose
import unnamed.semanticsNodes
import unnamed.startBackend
import unnamed.tap

/** My profile's privacy settings: a noble switch changed there is held by the stand-in and shows again when reopened. */
@RunWith(RobolectricTestRunner::class)
class PrivacySettingFragmentTest {
    /**
     * u1 is marked noble before anything starts; the switches are later read back under the same
     * id.
     */
    private val backend = startBackend().apply { currentUser = amy(); nobles += "u1" }
    private val controller = Robolectric.buildActivity(HiltHost::class.java)

    @After
    fun close() {
        controller.closeCompose()
        backend.stop()
    }

    @Test
    fun aNobleSwitchChangedIsSavedAndReadBack() {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        val manager = controller.setup().get().supportFragmentManager
        manager.beginTransaction().add(android.R.id.content, MyProfileFragment().apply { containerId = android.R.id.content }, "MyProfileFragment").commitNow()
        // view returns a supplier, not a view: each call looks the fragment up again, so awaitNode
        // can poll for a fragment that is only added after the previous tap.
        val view = { tag: String -> { manager.findFragmentByTag(tag)?.view } }
        tap(awaitNode(view("MyProfileFragment")) { "Privacy settings" in it })
        tap(awaitNode(view("PrivacySettingFragment")) { "Noble privacy" in it })
        // The third switch hides the noble status; the switches are enabled once loaded.
        val hideStatus = { semanticsNodes(view("NobleSettingFragment")()).filter { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }.getOrNull(2) }
        // getOrNull(2) is null while fewer than three toggles exist, so this wait covers loading
        // as well as enabling; a switch counts as enabled once the Disabled property is gone.
        awaitMain { hideStatus()?.let { SemanticsProperties.Disabled !in it.config } == true }
        tap(hideStatus()!!)
        awaitMain { backend.nobleSwitches["u1"]?.anonymousNobleEnabled == true }
        assertEquals(true, backend.nobleSwitches["u1"]?.anonymousNobleEnabled)

        // The noble settings page is popped at once and Noble privacy is tapped again, so the On
        // state has to be shown by the page opened again, not by the one that was tapped.
        manager.popBackStackImmediate()
        tap(awaitNode(view("PrivacySettingFragment")) { "Noble privacy" in it })
        awaitMain { hideStatus()?.state() == ToggleableState.On }
        assertEquals(ToggleableState.On, hideStatus()?.state())
    }

    /**
     * Null when the node has no toggle state, which the comparisons with On treat as not yet
     * loaded.
     */
    private fun SemanticsNode.state() = config.getOrNull(SemanticsProperties.ToggleableState)
}
