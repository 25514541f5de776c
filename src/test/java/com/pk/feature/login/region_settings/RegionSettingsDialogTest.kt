/*
 * Shows RegionSettingsDialog for user "me" with two regions on the backend. The test taps the JP
 * entry and then the switch button, and waits for the dialog to leave the fragment manager. It
 * then expects "JP" saved in the signup store's regions for "me".
 */
package com.pk.feature.login.region_settings

import android.provider.Settings
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import backend.setPhoneRegions
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.HiltHost
import unnamed.awaitMain
import unnamed.closeCompose
import unnamed.plainUser
import unnamed.semanticsNodes
import unnamed.startBackend
import unnamed.tapTag

/** The account's region settings, injected by the app's components: the stand-in's regions offered, the picked one saved on the account, the dialog closed. */
@RunWith(RobolectricTestRunner::class)
class RegionSettingsDialogTest {
    /**
     * Regions are given as code and dialling-code pairs; JP is the one the test picks.
     */
    private val backend = startBackend().apply {
        currentUser = plainUser("me")
        setPhoneRegions(listOf("TW" to "886", "JP" to "81"))
    }
    private val controller = Robolectric.buildActivity(HiltHost::class.java)

    @After
    fun close() {
        controller.closeCompose()
        backend.stop()
    }

    @Test
    fun thePickedRegionIsSavedOnTheAccount() {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        val activity = controller.setup().get()
        val dialog = RegionSettingsDialog()
        // show commits asynchronously, so tapTag gets { dialog.view } and reads the view when it
        // taps, not now.
        dialog.show(activity.supportFragmentManager, "RegionSettingsDialog")

        // Region entries are tagged "regionSetting" followed by the region code.
        tapTag({ dialog.view }, "regionSettingJP")
        tapTag({ dialog.view }, "regionSettingSwitch")
        awaitMain { activity.supportFragmentManager.findFragmentByTag("RegionSettingsDialog") == null }

        // The saved value is the region code "JP", not the dialling code 81.
        assertEquals("JP", backend.signupStore.regions["me"])
        assertNull(activity.supportFragmentManager.findFragmentByTag("RegionSettingsDialog"))
    }
}
