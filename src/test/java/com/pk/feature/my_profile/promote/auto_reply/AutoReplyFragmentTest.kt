/*
 * Opens the auto-reply screen through Promote's container and checks that an edited welcome
 * message reaches the backend. The test seeds amy's saved message, adds a plain Fragment as the
 * Promote host and calls createPromoteContainer with OpenAutoReply. nodes() finds the fragment
 * tagged AutoReplyFragment, measures its Compose root and returns the merged semantics. field()
 * picks the first node that accepts SetText. Text is replaced and Save is clicked by invoking
 * semantics actions, not by touch events, and the result is read back from
 * backend.welcomeMessages.
 */
package com.pk.feature.my_profile.promote.auto_reply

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
import androidx.fragment.app.Fragment
import com.pk.data.network.response.WelcomeMessageData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.HiltHost
import unnamed.OpenAutoReply
import unnamed.amy
import unnamed.awaitMain
import unnamed.closeCompose
import unnamed.createPromoteContainer
import unnamed.startBackend

/** Auto reply as Promote opens it: the saved message shows, and one written over it is saved on the server. */
@RunWith(RobolectricTestRunner::class)
class AutoReplyFragmentTest {
    private val backend = startBackend().apply { currentUser = amy() }
    private val controller = Robolectric.buildActivity(HiltHost::class.java)

    @After
    fun close() {
        controller.closeCompose()
        backend.stop()
    }

    /**
     * Returns an empty list until the tagged fragment exists and its view has a first child, so
     * callers can poll it from the start. The cast to ViewRootForTest requires that child to be a
     * Compose view.
     */
    private fun nodes(): List<SemanticsNode> {
        val fragment = controller.get().supportFragmentManager.findFragmentByTag("AutoReplyFragment") ?: return emptyList()
        val view = (fragment.view as? ViewGroup)?.getChildAt(0) ?: return emptyList()
        // Robolectric draws no frame: the content is measured (and composed) here.
        view.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY))
        return (view as ViewRootForTest).semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
    }

    /**
     * The field is found by its SetText action rather than by its text, because that text changes
     * during the test. The result is null until the screen has been composed.
     */
    private fun field() = nodes().firstOrNull { it.config.getOrNull(SemanticsActions.SetText) != null }

    @Test
    fun aMessageWrittenOverTheSavedOneIsSaved() {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        // The second field is empty and the third is 0. The final assertion compares the whole
        // object, so the save must leave both unchanged.
        backend.welcomeMessages[amy().id] = WelcomeMessageData("hello", "", 0)
        val activity = controller.setup().get()
        val promote = Fragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, promote).commitNow()
        // The host fragment is committed with commitNow before createPromoteContainer is called on
        // it.
        promote.createPromoteContainer(OpenAutoReply, android.R.id.content, entryEnabled = true)

        // The saved message is loaded from the backend after setup, so the field is awaited until
        // its EditableText reads "hello".
        awaitMain { field()?.config?.getOrNull(SemanticsProperties.EditableText)?.text == "hello" }
        assertEquals("hello", field()?.config?.getOrNull(SemanticsProperties.EditableText)?.text)
        // SetText replaces the whole content of the field, so the result is "Back soon", not
        // "helloBack soon".
        field()!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Back soon"))
        val save = { nodes().firstOrNull { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "Save" } == true } }
        // Save is invoked only once its node has an OnClick action and no Disabled property.
        awaitMain { save()?.config?.getOrNull(SemanticsActions.OnClick) != null && save()!!.config.getOrNull(SemanticsProperties.Disabled) == null }
        save()!!.config[SemanticsActions.OnClick].action!!.invoke()
        // The test waits for the backend's map to change rather than reading it at once.
        awaitMain { backend.welcomeMessages[amy().id]?.welcomeMessage == "Back soon" }
        assertEquals(WelcomeMessageData("Back soon", "", 0), backend.welcomeMessages[amy().id])
    }
}
