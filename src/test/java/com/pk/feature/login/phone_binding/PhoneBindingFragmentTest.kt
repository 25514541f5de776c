/*
 * Runs PhoneBindingFragment in Binding mode for the signed-in user amy() against the startBackend
 * backend. The test types a phone number, waits for the send button to lose its Disabled property
 * and presses it. It then reads the code the backend filed in its mailbox under that number. It
 * first submits a code that cannot match and expects an alert dialog and no phone on the account.
 * It then submits the real code and expects the fragment gone and the phone saved. The type and
 * press helpers throw if the tagged node or its action is missing.
 */
package com.pk.feature.login.phone_binding

import unnamed.HiltHost
import android.provider.Settings
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.core.os.bundleOf
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowAlertDialog
import unnamed.PhoneBindingType
import unnamed.amy
import unnamed.awaitMain
import unnamed.closeCompose
import unnamed.startBackend

/** The phone binding, injected by the app's components: a code is texted to the typed phone, and the phone is bound with it. */
@RunWith(RobolectricTestRunner::class)
class PhoneBindingFragmentTest {
    /**
     * The current user is set when the field is built, before any activity setup in the test.
     */
    private val backend = startBackend().apply { currentUser = amy() }
    private val controller = Robolectric.buildActivity(HiltHost::class.java)

    @After
    fun close() {
        controller.closeCompose()
        backend.stop()
    }

    /**
     * Null until the fragment's first child view is a Compose root; the first node in the merged
     * tree with this exact tag wins.
     */
    private fun node(fragment: PhoneBindingFragment, tag: String): SemanticsNode? {
        val root = (fragment.view as? ViewGroup)?.getChildAt(0) as? ViewRootForTest ?: return null
        return root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
            .firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == tag }
    }

    /**
     * Replaces the field's text through SetText; !! fails on a missing node, and config[] throws
     * if the node has no SetText.
     */
    private fun type(fragment: PhoneBindingFragment, tag: String, text: String) =
        node(fragment, tag)!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))

    /**
     * Invokes the node's OnClick; it throws if the node is absent or has no click action.
     */
    private fun press(fragment: PhoneBindingFragment, tag: String) =
        node(fragment, tag)!!.config[SemanticsActions.OnClick].action!!.invoke()

    @Test
    fun aPhoneIsBoundWithTheCodeTextedToIt() {
        // A fixed ANDROID_ID is written before setup, so the activity starts with it already in
        // place.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        val activity = controller.setup().get()
        val fragment = PhoneBindingFragment().apply {
            arguments = bundleOf("containerId" to android.R.id.content, "type" to PhoneBindingType.Binding)
        }
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, fragment, "PhoneBindingFragment").addToBackStack(null).commit()
        awaitMain { node(fragment, "bindingPhone") != null }

        type(fragment, "bindingPhone", "912345678")
        // A node without the Disabled property is enabled, so send is pressed only once the typed
        // number is accepted.
        awaitMain { node(fragment, "bindingSend")?.config?.getOrNull(SemanticsProperties.Disabled) == null }
        press(fragment, "bindingSend")
        // The backend keys the texted code by the bare phone number, "912345678".
        awaitMain { backend.mailbox["912345678"] != null }
        // A wrong code binds nothing: the notice shows and the screen stays.
        type(fragment, "bindingCode", if (backend.mailbox["912345678"] == "000000") "111111" else "000000")
        // The wrong code typed above is chosen to differ from the mailed one: 000000, or 111111
        // when the mailed code is itself 000000. Submit must be enabled for it before pressing.
        awaitMain { node(fragment, "bindingSubmit")?.config?.getOrNull(SemanticsProperties.Disabled) == null }
        press(fragment, "bindingSubmit")
        // The rejected code surfaces as an AlertDialog, which ShadowAlertDialog records as the
        // latest one.
        awaitMain { ShadowAlertDialog.getLatestAlertDialog() != null }
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog())
        // Amy still has no phone after the failed attempt; with ?., a missing credentials entry
        // would also read as null.
        assertNull(backend.credentials["amy"]?.phone)
        // SetText replaces the wrong code with the mailed one in the same field.
        type(fragment, "bindingCode", backend.mailbox.getValue("912345678"))
        awaitMain { node(fragment, "bindingSubmit")?.config?.getOrNull(SemanticsProperties.Disabled) == null }
        press(fragment, "bindingSubmit")
        // A successful bind removes the fragment from the manager, which ends the wait.
        awaitMain { activity.supportFragmentManager.findFragmentByTag("PhoneBindingFragment") == null }

        assertNull(activity.supportFragmentManager.findFragmentByTag("PhoneBindingFragment"))
        assertEquals("912345678", backend.credentials.getValue("amy").phone)
    }
}
