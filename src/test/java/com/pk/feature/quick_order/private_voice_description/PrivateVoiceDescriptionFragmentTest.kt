package com.pk.feature.quick_order.private_voice_description

import androidx.core.os.bundleOf
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.HiltHost
import unnamed.UserRole2
import unnamed.clickInWindows
import unnamed.closeCompose
import unnamed.settleWindows
import unnamed.windowTexts

/** The private voice description sheet shows its role's title and text, and OK closes it. */
@RunWith(RobolectricTestRunner::class)
class PrivateVoiceDescriptionFragmentTest {
    private val controller = Robolectric.buildActivity(HiltHost::class.java)

    @After
    fun close() = controller.closeCompose()

    @Test
    fun thePlayersDescriptionShowsAndOkClosesIt() {
        val manager = controller.setup().get().supportFragmentManager
        // Nothing in the built program opens it (FragmentLaunchAction 1/8 are built by no caller): it is shown as they would.
        PrivateVoiceDescriptionFragment().apply { arguments = bundleOf("role" to UserRole2.PLAYER) }.show(manager, "PrivateVoiceDescriptionFragment")
        settleWindows { "Private voice chat" in windowTexts() }
        clickInWindows("OK")
        settleWindows { manager.findFragmentByTag("PrivateVoiceDescriptionFragment") == null }
        assertEquals(null, manager.findFragmentByTag("PrivateVoiceDescriptionFragment"))
    }
}
