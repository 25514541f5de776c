package com.pk.feature.player_profile.profile_menu

import android.provider.Settings
import android.view.View.MeasureSpec
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.PlayerProfileNavigator
import unnamed.amy
import unnamed.awaitMain
import unnamed.closeCompose
import unnamed.plainUser
import unnamed.startBackend
import unnamed.HiltHost

/** The more menu of a player's profile, opened from the profile's top bar, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ProfileMenuDialogTest {
    private val backend = startBackend().apply { currentUser = amy() }
    private val controller = Robolectric.buildActivity(HiltHost::class.java)

    @After
    fun close() {
        controller.closeCompose()
        backend.stop()
    }

    private fun node(tag: String, text: String): SemanticsNode? {
        val fragment = controller.get().supportFragmentManager.findFragmentByTag(tag) ?: return null
        val view = (fragment.view as? ViewGroup)?.getChildAt(0) ?: return null
        // Robolectric draws no frame: the content is measured (and composed) here.
        view.measure(MeasureSpec.makeMeasureSpec(view.width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(view.height, MeasureSpec.EXACTLY))
        return (view as ViewRootForTest).semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
            .firstOrNull { it.config.getOrNull(SemanticsProperties.Text)?.map { t -> t.text } == listOf(text) }
    }

    private fun click(tag: String, text: String) {
        awaitMain { node(tag, text) != null }
        node(tag, text)!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** Opens Bob's profile and its more menu. */
    private fun openMenu() {
        // A device has an Android id (the app sends it as its device id); Robolectric's has none.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        backend.seenUsers["p1"] = plainUser("bob", "p1", nickname = "Bob")
        val activity = controller.setup().get()
        PlayerProfileNavigator().open(activity.supportFragmentManager, android.R.id.content, "p1")
        awaitMain { node("PlayerProfileFragment", "Bob") != null }
        click("PlayerProfileFragment", "More")
    }

    @Test
    fun blockPutsThePlayerOnTheBlockList() {
        openMenu()
        click("ProfileMenuDialog", "Block")
        // The stand-in places the user's list before it adds to it: the wait is for the blocked player in it.
        awaitMain { !backend.blockStore.blocked["u1"].isNullOrEmpty() }
        assertEquals(listOf("Bob"), backend.blockStore.blocked["u1"]!!.map { it.nickname })
    }

    @Test
    fun reportOpensTheReportDialogForThePlayer() {
        backend.reportReasons += listOf("Spam")
        openMenu()
        click("ProfileMenuDialog", "Report")
        awaitMain { controller.get().supportFragmentManager.findFragmentByTag("ReportDialog") != null }
        // The reasons come from the backend after the dialog opens.
        awaitMain { node("ReportDialog", "Spam") != null }
        assertNotNull(node("ReportDialog", "Spam"))
    }
}
