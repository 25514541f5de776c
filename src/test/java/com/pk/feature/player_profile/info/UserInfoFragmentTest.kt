package com.pk.feature.player_profile.info

import android.provider.Settings
import android.view.View.MeasureSpec
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.pk.feature.my_profile.MyProfileFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.amy
import unnamed.awaitMain
import unnamed.closeCompose
import unnamed.startBackend
import unnamed.HiltHost

/** The profile editor, opened from my profile: the nickname is edited in the edit form, the introduction in place, both saved to the stand-in. */
@RunWith(RobolectricTestRunner::class)
class UserInfoFragmentTest {
    private val backend = startBackend().apply { currentUser = amy() }
    private val controller = Robolectric.buildActivity(HiltHost::class.java)

    @After
    fun close() {
        controller.closeCompose()
        backend.stop()
    }

    private fun nodes(tag: String): List<SemanticsNode> {
        val fragment = controller.get().supportFragmentManager.findFragmentByTag(tag) ?: return emptyList()
        val view = (fragment.view as? ViewGroup)?.getChildAt(0) ?: return emptyList()
        // Robolectric draws no frame: the content is measured (and composed) here.
        view.measure(MeasureSpec.makeMeasureSpec(view.width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(view.height, MeasureSpec.EXACTLY))
        return (view as ViewRootForTest).semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
    }

    /** The node showing [text] (a clickable row merges its texts), the one that takes clicks first. */
    private fun node(tag: String, text: String): SemanticsNode? =
        nodes(tag).filter { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == text } == true }
            .maxByOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null }

    private fun click(tag: String, text: String) {
        awaitMain { node(tag, text)?.config?.getOrNull(SemanticsActions.OnClick) != null }
        node(tag, text)!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    @Test
    fun theNicknameAndTheIntroductionAreSaved() {
        // A device has an Android id (the app sends it as its device id); Robolectric's has none.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        val activity = controller.setup().get()
        val profile = MyProfileFragment().apply { containerId = android.R.id.content }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, profile, "MyProfileFragment").commitNow()
        click("MyProfileFragment", "Edit profile")
        // The nickname row opens the edit form with the nickname in it.
        click("UserInfoFragment", "Amy")
        awaitMain { nodes("EditFormFragment").any { it.config.getOrNull(SemanticsActions.SetText) != null } }
        nodes("EditFormFragment").first { it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Amelia"))
        click("EditFormFragment", "Save")

        awaitMain { backend.currentUser?.nickname == "Amelia" && node("UserInfoFragment", "Amelia") != null }
        assertEquals("Amelia", backend.currentUser?.nickname)
        // The form closed, and the editor shows the saved nickname.
        awaitMain { activity.supportFragmentManager.findFragmentByTag("EditFormFragment") == null }
        assertNotNull(node("UserInfoFragment", "Amelia"))

        // The introduction is written in place and saved with Save.
        nodes("UserInfoFragment").first { it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("likes jazz"))
        click("UserInfoFragment", "Save")
        awaitMain { backend.currentUser?.signature == "likes jazz" }
        assertEquals("likes jazz", backend.currentUser?.signature)
    }
}
