/*
 * Walks LoginActivity from the legacy-account sign-in through e-mail verification to the new
 * account's sign-up. It runs against a local backend that holds the legacy account and records
 * mailed codes. openSignUp drives the screens up to the sign-up step and returns the
 * AuthStateHolder from the app's Hilt component; migrate then fills and submits that step. The
 * tests read the holder's authState and the legacy account's linkedTo to see whether the session
 * and the old account moved. Nodes are found by test tag anywhere in the window, and every step
 * waits with awaitMain for the screen or backend to catch up.
 */
package com.pk.feature.login.account_migration

import android.preference.PreferenceManager
import android.provider.Settings
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import backend.LegacyAccount
import com.pk.feature.login.LoginActivity
import com.pk.feature.login.account_migration.login.AccountMigrationLoginFragment
import com.pk.playone.App
import com.pk.playone.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import unnamed.AppComponent
import unnamed.AuthStateHolder
import unnamed.SignedInState
import unnamed.awaitMain
import unnamed.closeCompose
import unnamed.semanticsNodes
import unnamed.showFragment
import unnamed.startBackend
import unnamed.tap

/** The legacy account sign-in from the sign-in screen moves the old account to a new one, signed up on a verified e-mail. */
@RunWith(RobolectricTestRunner::class)
class AccountMigrationTest {
    private val backend = startBackend()
    private val controller = Robolectric.buildActivity(LoginActivity::class.java)

    @After
    fun close() {
        controller.closeCompose()
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().clear().commit()
        backend.stop()
    }

    /**
     * Searches the whole window, so nodes of whichever fragment is on top are found. first throws
     * when no node has the tag, which is why the waiting callers wrap it in runCatching.
     */
    private fun node(tag: String) = semanticsNodes(controller.get().window.decorView)
        .first { it.config.getOrNull(SemanticsProperties.TestTag) == tag }

    private fun type(tag: String, text: String) {
        node(tag).config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
    }

    /** Signs in to the legacy account and verifies [code] for the new account's e-mail: the sign-up step opens. */
    private fun openSignUp(code: (String) -> String): AuthStateHolder {
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        // The legacy object itself is stored, so a change the backend makes to its linkedTo is
        // visible to the asserts.
        backend.legacyAccounts["886912345678"] = legacy
        // Fetched before setup, so the test holds the holder whose authState the asserts read
        // after the screens act.
        val auth = ((app as App).generatedComponent() as AppComponent).authStateHolderProvider.get() as AuthStateHolder
        val activity = controller.setup().get()
        // The sign-in sheet's "Sign in with an older account" (LoginOption.LegacyAccountLogin) opens it so.
        val login = AccountMigrationLoginFragment().apply { containerId = R.id.overlayFragmentContainer }
        showFragment(activity.supportFragmentManager, login, R.id.overlayFragmentContainer, "AccountMigrationLoginFragment")
        // Typing waits until the region node shows text. Before it is composed, node throws and
        // runCatching turns that into null, which keeps the wait going.
        awaitMain { runCatching { node("migrationRegion") }.getOrNull()?.config?.getOrNull(SemanticsProperties.Text)?.isNotEmpty() == true }
        type("migrationPhone", "912345678")
        type("migrationPassword", "oldpass")
        // The login button drops its Disabled property only once both fields are accepted.
        awaitMain { node("migrationLogin").config.getOrNull(SemanticsProperties.Disabled) == null }
        tap(node("migrationLogin"))
        awaitMain { activity.supportFragmentManager.findFragmentByTag("AccountMigrationMailVerifyFragment") != null }

        type("email", "amy@example.com")
        awaitMain { node("emailSend").config.getOrNull(SemanticsProperties.Disabled) == null }
        tap(node("emailSend"))
        // emailSend makes the backend record a code under the address; the wait ends once it is
        // there.
        awaitMain { backend.mailbox["amy@example.com"] != null }
        // code maps the mailed code to the typed one: the identity lambda types it as sent, and a
        // constant lambda types a wrong code.
        type("emailCode", code(backend.mailbox.getValue("amy@example.com")))
        awaitMain { node("emailConfirm").config.getOrNull(SemanticsProperties.Disabled) == null }
        tap(node("emailConfirm"))
        awaitMain { activity.supportFragmentManager.findFragmentByTag("AccountMigrationSignUpFragment") != null }
        return auth
    }

    /** As [openSignUp], then signs up as amy with [password] and [again]. */
    private fun migrate(code: (String) -> String, password: String = "newpass", again: String = password): AuthStateHolder {
        val auth = openSignUp(code)
        type("migrationNewAccount", "amy")
        type("migrationNewPassword", password)
        type("migrationNewPasswordCheck", again)
        awaitMain { node("migrationSignUp").config.getOrNull(SemanticsProperties.Disabled) == null }
        tap(node("migrationSignUp"))
        return auth
    }

    /**
     * One LegacyAccount object serves both the backend registration and the asserts, so a linkedTo
     * set by the backend is read here.
     */
    private val legacy = LegacyAccount("oldpass", "legacy1")

    @Test
    fun theSignUpMakesTheNewAccountAndMovesTheLegacyOne() {
        val auth = migrate({ it })
        // The sign-up finishes asynchronously, so the asserts run only after the holder reports
        // SignedInState.
        awaitMain { auth.authState.value is SignedInState }

        // All three checks expect the same id, mlegacy1, not the legacy id legacy1. The old
        // account points to the new one, the session belongs to it, and the new name maps to it.
        assertEquals("mlegacy1", legacy.linkedTo)
        assertEquals("mlegacy1", auth.currentAuthData()?.userId)
        assertEquals("mlegacy1", backend.accounts["amy"])
    }

    @Test
    fun aWrongCodeOrUnequalPasswordsMoveNothing() {
        // Both faults go in at once. The unequal passwords are caught on screen first, and only
        // after they are corrected does the wrong code reach the backend.
        val auth = migrate({ "not-the-code" }, again = "other")
        awaitMain { runCatching { node("migrationSignUp") }.isSuccess }
        // Text holds a list of AnnotatedString, so it is joined before being compared with the
        // message.
        assertTrue(semanticsNodes(controller.get().window.decorView).any { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == "The two passwords do not match." })

        type("migrationNewPasswordCheck", "newpass")
        tap(node("migrationSignUp"))
        awaitMain { ShadowAlertDialog.getLatestAlertDialog() != null }
        // The backend's rejection surfaces as the message of an alert dialog.
        assertEquals("wrong verify code", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message)
        assertNull(legacy.linkedTo)
        assertTrue(auth.authState.value !is SignedInState)
    }

    @Test
    fun cancellingTheSignUpKeepsTheLegacyAccountSignedIn() {
        val auth = openSignUp { it }
        // Backing out of the sign-up step asks for confirmation in a dialog, and its positive
        // button confirms.
        controller.get().onBackPressedDispatcher.onBackPressed()
        awaitMain { ShadowAlertDialog.getLatestAlertDialog() != null }
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        awaitMain { auth.authState.value is SignedInState }

        // The session keeps the legacy id, and the old account stays unlinked.
        assertEquals("legacy1", auth.currentAuthData()?.userId)
        assertNull(legacy.linkedTo)
    }
}
