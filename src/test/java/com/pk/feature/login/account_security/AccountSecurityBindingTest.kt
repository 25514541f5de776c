/*
 * Opens My profile in a Hilt host against a local backend with a signed-in user, taps through
 * Privacy settings to Account security, then follows one of its password paths. Without stored
 * credentials the row reads Set password and leads through the account binding and e-mail
 * verification. With credentials it reads Change password and leads through a mailed code to the
 * new password. openAccountSecurity returns a lookup from fragment tag to that fragment's current
 * view, which awaitNode uses to search one screen by its texts; node instead finds a tag anywhere
 * in the window.
 */
package com.pk.feature.login.account_security

import android.provider.Settings
import backend.BackendServer
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.pk.feature.login.account_binding.AccountBindingFragment
import com.pk.feature.my_profile.MyProfileFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.HiltHost
import unnamed.amy
import unnamed.awaitMain
import unnamed.awaitNode
import unnamed.closeCompose
import unnamed.semanticsNodes
import unnamed.startBackend
import unnamed.tap
import unnamed.texts

/** The account security screen on the account's bindings, opened from My profile's privacy settings. */
@RunWith(RobolectricTestRunner::class)
class AccountSecurityBindingTest {
    /**
     * The current user is set before any screen opens, so My profile loads it.
     */
    private val backend = startBackend().apply { currentUser = amy() }
    private val controller = Robolectric.buildActivity(HiltHost::class.java)

    @After
    fun close() {
        controller.closeCompose()
        backend.stop()
    }

    /** Opens My profile, then Privacy settings, then Account security; answers the fragment's view by tag. */
    private fun openAccountSecurity(): (String) -> () -> android.view.View? {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        val manager = controller.setup().get().supportFragmentManager
        // commitNow attaches My profile before the first tap looks for its row.
        manager.beginTransaction().add(android.R.id.content, MyProfileFragment().apply { containerId = android.R.id.content }, "MyProfileFragment").commitNow()
        // Each call returns a fresh supplier, so a fragment added after this point is still found
        // when awaitNode polls it.
        val view = { tag: String -> { manager.findFragmentByTag(tag)?.view } }
        tap(awaitNode(view("MyProfileFragment")) { "Privacy settings" in it })
        tap(awaitNode(view("PrivacySettingFragment")) { "Account security" in it })
        return view
    }

    private fun node(tag: String) = semanticsNodes(controller.get().window.decorView)
        .first { it.config.getOrNull(SemanticsProperties.TestTag) == tag }

    private fun type(tag: String, text: String) {
        node(tag).config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
    }

    private fun tapWhenEnabled(tag: String) {
        awaitMain { runCatching { node(tag) }.getOrNull()?.config?.getOrNull(SemanticsProperties.Disabled) == null }
        // Fails with the tag in the message when the node is still disabled after the wait.
        assertFalse("$tag is disabled", SemanticsProperties.Disabled in node(tag).config)
        tap(node(tag))
    }

    @Test
    fun anAccountWithNoPasswordSetsOneThroughTheAccountBinding() {
        val view = openAccountSecurity()
        // The backend has no credentials for this user, so the password row offers Set password.
        tap(awaitNode(view("AccountSecurityFragment")) { "Set password" in it })
        val manager = controller.get().supportFragmentManager
        awaitMain { manager.findFragmentByTag("AccountBindingFragment") != null }
        assertTrue(manager.findFragmentByTag("AccountBindingFragment") is AccountBindingFragment)

        // The name and password, then the e-mail's code: the stand-in holds the account under its new name.
        awaitMain { runCatching { node("bindAccountName") }.isSuccess }
        type("bindAccountName", "amy2")
        type("bindPassword", "secret123")
        type("bindPasswordCheck", "secret123")
        tapWhenEnabled("bindAccount")
        // Pressing bindAccount opens EmailVerificationFragment, whose fields are then found by tag
        // in the window.
        awaitMain { manager.findFragmentByTag("EmailVerificationFragment") != null }
        awaitMain { runCatching { node("email") }.isSuccess }
        type("email", "amy@example.com")
        tapWhenEnabled("emailSend")
        // emailSend makes the backend record a code under the address, and that recorded code is
        // what gets typed.
        awaitMain { backend.mailbox["amy@example.com"] != null }
        type("emailCode", backend.mailbox.getValue("amy@example.com"))
        tapWhenEnabled("emailConfirm")
        // The stand-in names the signed-in user last, once the account and its password are kept.
        awaitMain { backend.currentUser?.account == "amy2" }
        assertEquals("u1", backend.accounts["amy2"])
        assertEquals("secret123", backend.credentials["amy2"]?.password)
    }

    @Test
    fun anAccountWithAPasswordChangesItAndShowsItsEmail() {
        // Credentials with a password and an e-mail make the account security screen show that
        // e-mail and offer Change password.
        backend.credentials["amy"] = BackendServer.Credentials("secret123", "amy@example.com", null)
        val view = openAccountSecurity()
        // The e-mail and the password row come with the same read of the bindings.
        awaitNode(view("AccountSecurityFragment")) { "E-mail" in it && "amy@example.com" in it }
        // Matching either label lets the wait end whichever row appears, so the assert below
        // reports the wrong label instead of timing out.
        val passwordRow = awaitNode(view("AccountSecurityFragment")) { "Change password" in it || "Set password" in it }
        assertTrue("Change password" in passwordRow.texts())

        // The security check offers the account's e-mail (it has no phone); the mailed code, then the new password twice.
        tap(passwordRow)
        tapWhenEnabled("byEmail")
        // With no phone in the credentials, the phone choice stays disabled.
        assertTrue(SemanticsProperties.Disabled in node("byPhone").config)
        // Choosing e-mail sends a code, so the wait covers both the mailed code and the code
        // field.
        awaitMain { backend.mailbox["amy@example.com"] != null && runCatching { node("otpCode") }.isSuccess }
        type("otpCode", backend.mailbox.getValue("amy@example.com"))
        tapWhenEnabled("otpConfirm")
        awaitMain { runCatching { node("confirmPassword") }.isSuccess }
        type("newPassword", "newsecret1")
        type("confirmPassword", "newsecret1")
        // Exact list equality picks the node whose only text is Confirm, within
        // ChangePasswordFragment's view.
        tap(awaitNode(view("ChangePasswordFragment")) { it == listOf("Confirm") })
        // The change reaches the backend asynchronously, so the assert follows this wait.
        awaitMain { backend.credentials.getValue("amy").password == "newsecret1" }
        assertEquals("newsecret1", backend.credentials.getValue("amy").password)
    }
}
