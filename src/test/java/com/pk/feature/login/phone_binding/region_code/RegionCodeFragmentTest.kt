/*
 * Checks that RegionCodeFragment, shown as a dialog in an opener's child fragment manager, hands
 * the tapped region back to that opener. Opener is a bare fragment implementing
 * PhoneRegionSelectListener, and it records every region it receives. The backend is given two
 * regions and the opener is committed synchronously. The picker is then shown in the opener's
 * childFragmentManager with no region preselected. Once the JP row appears, the test clicks it and
 * expects the opener to hold exactly one PhoneRegionData("JP", "81").
 */
package com.pk.feature.login.phone_binding.region_code

import unnamed.HiltHost
import android.provider.Settings
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import backend.setPhoneRegions
import com.pk.feature.login.phone_binding.region_code.model.PhoneRegionData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import unnamed.PhoneRegionSelectListener
import unnamed.awaitMain
import unnamed.closeCompose
import unnamed.startBackend

/** The region picker as a phone screen opens it, injected by the app's components: the stand-in's regions, the one picked handed to the opener. */
@RunWith(RobolectricTestRunner::class)
class RegionCodeFragmentTest {
    /** An opener of the picker, as the password reset's phone step is. */
    class Opener : Fragment(), PhoneRegionSelectListener {
        /**
         * Appends every callback in order, so a repeated callback would show as a second entry and
         * fail the single-element assertion.
         */
        val picked = mutableListOf<PhoneRegionData>()
        override fun onPhoneRegionSelected(phoneRegionData: PhoneRegionData) {
            picked += phoneRegionData
        }
    }

    private val backend = startBackend()
    private val controller = Robolectric.buildActivity(HiltHost::class.java)

    @After
    fun close() {
        controller.closeCompose()
        backend.stop()
    }

    private fun node(picker: RegionCodeFragment, tag: String): SemanticsNode? {
        val root = (picker.view as? ViewGroup)?.getChildAt(0) as? ViewRootForTest ?: return null
        return root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
            .firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == tag }
    }

    @Test
    fun thePickedRegionGoesToTheOpener() {
        // Each pair is region code and dialling code; JP with 81 is the pair the final assertion
        // expects.
        backend.setPhoneRegions(listOf("TW" to "886", "JP" to "81"))
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        val activity = controller.setup().get()
        val opener = Opener()
        // commitNow attaches the opener at once, so its childFragmentManager can host the picker
        // on the next lines.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, opener).commitNow()
        val picker = RegionCodeFragment().apply { arguments = bundleOf("migrationOnly" to false, "selectedRegion" to null) }
        // Shown through the opener's child manager, the picker has the opener as its parent
        // fragment.
        picker.show(opener.childFragmentManager, "RegionCodeFragment")
        // Region rows are tagged "region" followed by the region code, e.g. "regionJP".
        awaitMain { node(picker, "regionJP") != null }

        node(picker, "regionJP")!!.config[SemanticsActions.OnClick].action!!.invoke()
        // Runs the main-thread work queued by the click before the list is checked.
        ShadowLooper.idleMainLooper()

        assertEquals(listOf(PhoneRegionData("JP", "81")), opener.picked)
    }
}
