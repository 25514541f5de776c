/*
 * Drives ChangePasswordFragment under Robolectric in a HiltHost activity, against the backend that
 * startBackend returns. The test seeds an account and a mailed code, then adds the fragment with
 * arguments carrying the email, code and OTP type. It types the same password into both fields and
 * presses Confirm, all through Compose semantics actions. Once the fragment has left the fragment
 * manager, it checks the stored password and signs in with it over the Retrofit API. The backend
 * and controller are fields, so JUnit builds fresh ones for each test, and close tears them down.
 */
package com.pk.feature.login.change_password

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
import com.pk.data.network.request.GetBindingStatusRequest
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.OtpApi
import unnamed.awaitMain
import unnamed.backendRetrofit
import unnamed.closeCompose
import unnamed.startBackend

/** The password change screen as OtpValidationFragment opens it, injected by the app's components: the new password is posted and signs in. */
@RunWith(RobolectricTestRunner::class)
class ChangePasswordFragmentTest {
    /**
     * Created when JUnit instantiates the class for a test method, so no backend state carries
     * over between tests.
     */
    private val backend = startBackend()
    private val controller = Robolectric.buildActivity(HiltHost::class.java)

    /**
     * Runs after each test, failed or not: it closes the Compose host first and then stops the
     * backend.
     */
    @After
    fun close() {
        controller.closeCompose()
        backend.stop()
    }

    /**
     * Returns null until the fragment has a view whose first child is a Compose root, which is why
     * callers poll it inside awaitMain. The merged tree is searched, so a tagged node carries the
     * text and actions of its children.
     */
    private fun node(fragment: ChangePasswordFragment, matches: (SemanticsNode) -> Boolean): SemanticsNode? {
        val root = (fragment.view as? ViewGroup)?.getChildAt(0) as? ViewRootForTest ?: return null
        return root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true).firstOrNull(matches)
    }

    /**
     * Matches the TestTag exactly; an untagged node yields null and never matches.
     */
    private fun tagged(tag: String): (SemanticsNode) -> Boolean = { it.config.getOrNull(SemanticsProperties.TestTag) == tag }

    @Test
    fun theNewPasswordTypedTwiceIsSetAndSignsIn() {
        // Account "amy" starts with password secret123 and no phone; the mailbox code is the one
        // the fragment's arguments repeat below.
        backend.credentials["amy"] = BackendServer.Credentials("secret123", "amy@example.com", null)
        backend.mailbox["amy@example.com"] = "123456"
        // A fixed ANDROID_ID is written before setup, so it is already in place when the activity
        // starts.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        val activity = controller.setup().get()
        val fragment = ChangePasswordFragment().apply {
            // These keys are the ones OtpValidationFragmentTest reads back from the
            // ChangePasswordFragment that the code screen opens.
            arguments = bundleOf(
                "KEY_CONTAINER_ID" to android.R.id.content, "KEY_EMAIL" to "amy@example.com",
                "KEY_VERIFY_CODE" to "123456", "KEY_OTP_TYPE_NAME" to "EMAIL",
            )
        }
        // commit is asynchronous, so the view does not exist yet when the next line runs.
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, fragment, "ChangePasswordFragment").addToBackStack(null).commit()
        // The confirm field is the second of the two fields, so the test waits for it before
        // typing into either.
        awaitMain { node(fragment, tagged("confirmPassword")) != null }

        // Both fields get "newsecret1", so the new and confirm values match.
        for (tag in listOf("newPassword", "confirmPassword")) {
            node(fragment, tagged(tag))!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("newsecret1"))
        }
        // The button has no tag in this lookup: it is the node whose merged text is exactly
        // ["Confirm"], and the !! fails the test if no such node exists.
        node(fragment) { it.config.getOrNull(SemanticsProperties.Text)?.map { t -> t.text } == listOf("Confirm") }!!
            .config[SemanticsActions.OnClick].action!!.invoke()
        // The fragment being gone from the manager is the only signal the test waits for before
        // checking the backend.
        awaitMain { activity.supportFragmentManager.findFragmentByTag("ChangePasswordFragment") == null }

        assertNull(activity.supportFragmentManager.findFragmentByTag("ChangePasswordFragment"))
        assertEquals("newsecret1", backend.credentials.getValue("amy").password)
        // The new password passes the account sign-in's check.
        runBlocking { backendRetrofit().create(OtpApi::class.java).getBindingStatus(GetBindingStatusRequest("amy", "newsecret1")) }
    }
}
