/*
 * Checks adding and deleting greetings through GreetingsSettingsFragment and its edit form,
 * reading the results from backend.greetings. nodes(tag) measures the Compose root of the fragment
 * with that tag at 1080×1920 and returns its merged semantics. click(tag, text, index) waits until
 * at least index+1 nodes carry exactly that text, then invokes the OnClick of the node at index.
 * The test moves between GreetingsSettingsFragment and EditFormFragment, so every lookup names the
 * tag it targets.
 */
package com.pk.feature.my_profile.promote.greetings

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
import org.junit.After
import org.junit.Assert.assertEquals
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

/** The greetings settings as Promote opens them: a greeting written in the edit form is added, a deleted one is gone. */
@RunWith(RobolectricTestRunner::class)
class GreetingsSettingsFragmentTest {
    private val backend = startBackend().apply { currentUser = amy() }
    private val controller = Robolectric.buildActivity(HiltHost::class.java)

    @After
    fun close() {
        controller.closeCompose()
        backend.stop()
    }

    /**
     * Returns an empty list until the tagged fragment has a view with a child, so it can be polled
     * before that fragment is added.
     */
    private fun nodes(tag: String): List<SemanticsNode> {
        val fragment = controller.get().supportFragmentManager.findFragmentByTag(tag) ?: return emptyList()
        val view = (fragment.view as? ViewGroup)?.getChildAt(0) ?: return emptyList()
        // Robolectric draws no frame: the content is measured (and composed) here.
        view.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY))
        return (view as ViewRootForTest).semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
    }

    /**
     * When several nodes share a text, index chooses among them: the second "Delete" is index 1.
     * Every call here uses the default 0.
     */
    private fun click(tag: String, text: String, index: Int = 0) {
        // Each text is matched whole, so a node reading "Delete all" would not match "Delete".
        val found = { nodes(tag).filter { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == text } == true } }
        awaitMain { found().size > index }
        found()[index].config[SemanticsActions.OnClick].action!!.invoke()
    }

    /**
     * Keeps the second part of each stored pair, which is the message text, in stored order. A
     * user with no entry gives an empty list.
     */
    private fun greetings() = backend.greetings.messages["u1"].orEmpty().map { it.second }

    @Test
    fun aWrittenGreetingIsAddedAndADeletedOneIsGone() {
        // A device has an Android id (the app sends it as its device id); Robolectric's has none.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        // One greeting exists before the screen opens, so after the save there are two and their
        // order can be checked.
        backend.greetings.add("u1", "hi there")
        val activity = controller.setup().get()
        GreetingsSettingsFragment.open(activity.supportFragmentManager, android.R.id.content)

        click("GreetingsSettingsFragment", "Add a greeting")
        // The edit form is a separate fragment, so its field is awaited under EditFormFragment
        // before text is set.
        awaitMain { nodes("EditFormFragment").any { it.config.getOrNull(SemanticsActions.SetText) != null } }
        nodes("EditFormFragment").first { it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("welcome!"))
        click("EditFormFragment", "Save")
        // The order check then shows that the new greeting was appended after the seeded one.
        awaitMain { greetings().size == 2 }
        assertEquals(listOf("hi there", "welcome!"), greetings())

        // The list is loaded again: the first message's Delete removes it.
        awaitMain { activity.supportFragmentManager.findFragmentByTag("EditFormFragment") == null }
        // Index 0 is the first Delete on screen, and the assertion below expects it to remove "hi
        // there".
        click("GreetingsSettingsFragment", "Delete")
        awaitMain { greetings().size == 1 }
        assertEquals(listOf("welcome!"), greetings())
    }
}
