/*
 * Runs OtpValidationFragment for the CHANGE_PASSWORD purpose and follows the code it causes the
 * backend to send. The fragment is added with email, OTP type and purpose arguments. The test
 * waits for both the code field and the backend's mailbox entry, types that code, waits for the
 * confirm button to gain a click action and clicks it. It then finds ChangePasswordFragment by tag
 * and checks that the code and email reached its arguments. These are the same keys that
 * ChangePasswordFragmentTest passes by hand.
 */
package com.pk.feature.login.otp_validation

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
import backend.BackendServer
import com.pk.data.serialize.OtpType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.AuthAction
import unnamed.awaitMain
import unnamed.closeCompose
import unnamed.startBackend

/** The code screen of a password change, injected by the app's components: the mailed code, checked by the stand-in, opens the change. */
@RunWith(RobolectricTestRunner::class)
class OtpValidationFragmentTest {
    private val backend = startBackend()
    private val controller = Robolectric.buildActivity(HiltHost::class.java)

    @After
    fun close() {
        controller.closeCompose()
        backend.stop()
    }

    /**
     * Null until the fragment's first child view is a Compose root; searches the merged tree for
     * the first node with this exact tag.
     */
    private fun node(fragment: OtpValidationFragment, tag: String): SemanticsNode? {
        val root = (fragment.view as? ViewGroup)?.getChildAt(0) as? ViewRootForTest ?: return null
        return root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
            .firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == tag }
    }

    @Test
    fun theMailedCodeOpensThePasswordChange() {
        // No mailbox entry is seeded, so the only code the test can type is the one sent after the
        // fragment opens.
        backend.credentials["amy"] = BackendServer.Credentials("secret123", "amy@example.com", null)
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        val activity = controller.setup().get()
        val fragment = OtpValidationFragment().apply {
            arguments = bundleOf(
                "containerId" to android.R.id.content, "email" to "amy@example.com",
                "otpType" to OtpType.EMAIL, "purpose" to AuthAction.CHANGE_PASSWORD,
            )
        }
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, fragment, "OtpValidationFragment").addToBackStack(null).commit()
        // Both conditions are needed: typing needs the field, and the code to type exists only
        // once the backend has filed it under the email.
        awaitMain { node(fragment, "otpCode") != null && backend.mailbox.containsKey("amy@example.com") }
        val code = backend.mailbox.getValue("amy@example.com")

        node(fragment, "otpCode")!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(code))
        // The confirm node can exist without OnClick in its config; config[...] on a missing key
        // throws, so the click waits for the action to appear.
        awaitMain { node(fragment, "otpConfirm")?.config?.getOrNull(SemanticsActions.OnClick) != null }
        node(fragment, "otpConfirm")!!.config[SemanticsActions.OnClick].action!!.invoke()
        // A successful check adds ChangePasswordFragment under this tag to the same manager.
        awaitMain { activity.supportFragmentManager.findFragmentByTag("ChangePasswordFragment") != null }

        val change = activity.supportFragmentManager.findFragmentByTag("ChangePasswordFragment")!!
        // The code typed, e.g. whatever the mailbox held, must be passed on unchanged as
        // KEY_VERIFY_CODE.
        assertEquals(code, change.requireArguments().getString("KEY_VERIFY_CODE"))
        assertEquals("amy@example.com", change.requireArguments().getString("KEY_EMAIL"))
    }
}
