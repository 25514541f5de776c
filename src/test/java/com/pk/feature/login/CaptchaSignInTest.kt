/*
 * Checks that the captcha dialog guards the sign-in code text, the sign-up mail and a provider
 * sign-in from LoginActivity, with the backend's captcha_switch on. Tests open the screen with
 * start or open, reach the captcha's WebView through windowRoots and shadowOf, and answer as the
 * page would. They call the page's registered _dsbridge object with the answer that is read from
 * the captcha page's own source. Nodes are found by test tag across all windows, and settleWindows
 * is given each condition to wait on. close clears the provider accounts, the default preferences
 * and the backend after each test.
 */
package com.pk.feature.login

import android.preference.PreferenceManager
import android.provider.Settings
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import backend.BackendServer
import com.pk.playone.App
import com.pk.playone.R
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import unnamed.AppComponent
import unnamed.AuthStateHolder
import unnamed.NativeWebBridge
import unnamed.LoginProvider
import unnamed.SignedInState
import unnamed.ThirdPartyLoginService
import unnamed.closeCompose
import unnamed.clickInWindows
import unnamed.settleWindows
import unnamed.startBackend
import unnamed.tap
import unnamed.webView
import unnamed.windowNodes
import unnamed.windowRoots
import unnamed.windowTexts

/**
 * The captcha before a text message or a sign-up mail, from the sign-in screen: the captcha page (the stand-in's) in
 * its dialog hands its ticket through the page's bridge, and the request it guards goes with it.
 */
@RunWith(RobolectricTestRunner::class)
class CaptchaSignInTest {
    private val backend = startBackend()
    private val controller = Robolectric.buildActivity(LoginActivity::class.java)

    @After
    fun close() {
        controller.closeCompose()
        // accounts is reached through the type itself, not an instance, so it outlives the test
        // unless it is cleared here.
        ThirdPartyLoginService.accounts.clear()
        // commit writes before it returns, so the preferences are cleared before the backend
        // stops.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().clear().commit()
        backend.stop()
    }

    /**
     * When several nodes carry the tag, the last one in windowNodes' order is used.
     */
    private fun tagged(tag: String): SemanticsNode? = windowNodes().lastOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == tag }

    /**
     * Replaces the field's text through SetText; it throws if the tag is absent or the node has no
     * SetText action.
     */
    private fun type(tag: String, text: String) = tagged(tag)!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))

    /**
     * A node counts as enabled when it exists and has no Disabled property; a missing node gives
     * false instead of an error.
     */
    private fun enabled(tag: String) = tagged(tag)?.let { it.config.getOrNull(SemanticsProperties.Disabled) == null } == true

    /** The captcha dialog's page, once it is shown. */
    private fun captchaPage() = windowRoots().firstNotNullOfOrNull { webView(it) }?.let { shadowOf(it) }

    /** Opens the sign-in screen with the captcha on. */
    private fun start(): AuthStateHolder {
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        // The captcha switch is set on the backend before setup(), so it is on from the screen's
        // start.
        backend.switches["captcha_switch"] = true
        controller.setup()
        // Returns the app-wide AuthStateHolder from the Hilt component; the tests read their
        // sign-in state from it.
        return ((app as App).generatedComponent() as AppComponent).authStateHolderProvider.get() as AuthStateHolder
    }

    /** Opens the sign-in sheet's account option [option], with the captcha on. */
    private fun open(option: String): AuthStateHolder {
        val app = RuntimeEnvironment.getApplication()
        val auth = start()
        // The link is looked up by its string resource, so the test follows the app's own wording.
        settleWindows { app.getString(R.string.login_more_methods) in windowTexts() }
        clickInWindows(app.getString(R.string.login_more_methods))
        settleWindows { tagged(option) != null }
        tap(tagged(option)!!)
        return auth
    }

    /** The shown captcha page's bridge. */
    private fun bridge(): NativeWebBridge {
        // A captcha page must have started loading before its bridge is read.
        settleWindows { captchaPage()?.lastLoadedUrl != null }
        // _dsbridge is the name the interface is registered under; the cast fails if some other
        // object is registered under it.
        return captchaPage()!!.getJavascriptInterface("_dsbridge") as NativeWebBridge
    }

    /** Passes the shown captcha as its page's button does: the page's answer goes to the page's bridge. */
    private fun passCaptcha(): String {
        val bridge = bridge()
        val url = captchaPage()!!.lastLoadedUrl
        // The dialog must load the backend's /captcha page on this test's port.
        assertEquals("http://localhost:${backend.port}/captcha", url)
        // The answer is whatever the page's source passes to nativeCaptchaResult: the regex
        // captures the text between the single quotes, so nativeCaptchaResult('abc') yields abc.
        // readText fetches the page again from the backend.
        val answer = Regex("nativeCaptchaResult\\('([^']*)'\\)").find(URL(url).readText())!!.groupValues[1]
        // Calls the bridge directly, as a button on the page would.
        bridge.nativeCaptchaResult(answer)
        return answer
    }

    @Test
    fun aTextMessageSignInPassesTheCaptchaFirst() {
        // The account has a phone and no mail, and accounts maps its name to user u1.
        backend.credentials["amy"] = BackendServer.Credentials("secret123", null, "912345678")
        backend.accounts["amy"] = "u1"
        val auth = open("AccountLogin")
        settleWindows { tagged("account") != null }
        type("account", "amy")
        type("password", "secret123")
        settleWindows { enabled("accountLogin") }
        tap(tagged("accountLogin")!!)
        settleWindows { tagged("byPhone") != null }
        tap(tagged("byPhone")!!)

        // A check the page reports failed shows its message and sends nothing.
        bridge().nativeCaptchaResult("""{"data":{"message":"Too slow"}}""")
        settleWindows { "Too slow" in windowTexts() }
        assertTrue("Too slow" in windowTexts())
        assertTrue(backend.mailbox.isEmpty())

        val answer = passCaptcha()
        // Once the captcha is passed, the dialog closes and the notice masks the phone to its last
        // three digits: 912345678 shows as ***678.
        settleWindows { captchaPage() == null && RuntimeEnvironment.getApplication().getString(R.string.otp_sent_to, "***678") in windowTexts() }
        // No issued captcha answer remains, so the send used its answer up.
        assertTrue(backend.captchaStore.issued.isEmpty())

        // Sending the code again shows once the code's ten minutes have been counted down; it asks for the captcha
        // again, and an answer already used is refused, and the notice says so.
        val sendAgain = RuntimeEnvironment.getApplication().getString(R.string.otp_send_again)
        // 590 s is ten seconds short of the ten-minute countdown, so Send again must still be
        // hidden; the next 10 s reach 600 s and show it.
        ShadowLooper.idleMainLooper(590, TimeUnit.SECONDS)
        // An always-true condition, given only so the windows catch up with the advanced clock
        // before the check.
        settleWindows { true }
        assertFalse(sendAgain in windowTexts())
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS)
        settleWindows { sendAgain in windowTexts() }
        clickInWindows(sendAgain)
        // Reuses the first answer, which the backend has already used up.
        bridge().nativeCaptchaResult(answer)
        settleWindows { ShadowAlertDialog.getLatestAlertDialog() != null }
        assertEquals("captcha check failed", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message)
        ShadowAlertDialog.getLatestAlertDialog().dismiss()
        // The mailbox still holds the first code, as the second send was refused.
        type("otpCode", backend.mailbox.getValue("912345678"))
        settleWindows { enabled("otpConfirm") }
        assertTrue(enabled("otpConfirm"))
        tap(tagged("otpConfirm")!!)
        settleWindows { auth.authState.value is SignedInState }

        // Both the app's stored auth data and the backend's current user are account u1.
        assertEquals("u1", auth.currentAuthData()?.userId)
        assertEquals("u1", backend.currentUser?.id)
    }

    @Test
    fun theSignUpMailGoesWithTheCaptchasAnswer() {
        // The mail sign-up needs no existing account.
        open("RegisterWithEmail")
        settleWindows { tagged("email") != null }
        type("email", "amy@example.com")
        settleWindows { enabled("emailSend") }
        tap(tagged("emailSend")!!)

        passCaptcha()
        // The dialog closing and the mail arriving are awaited together, since the send follows
        // the passed captcha.
        settleWindows { captchaPage() == null && backend.mailbox["amy@example.com"] != null }
        assertTrue(backend.mailbox.containsKey("amy@example.com"))
        assertTrue(backend.captchaStore.issued.isEmpty())
    }

    @Test
    fun aProviderSignInGoesOnOnceThePagePasses() {
        // The provider sign-in yields this token; the backend keys the user it creates for it as
        // line:line-token.
        ThirdPartyLoginService.accounts[LoginProvider.LINE] = "line-token"
        val auth = start()
        settleWindows { tagged("policyAgreed") != null }
        // The policy is agreed before the provider button is tapped, as in LoginActivityTest's
        // provider sign-in.
        tap(tagged("policyAgreed")!!)
        settleWindows { tagged("signInLINE") != null }
        tap(tagged("signInLINE")!!)
        settleWindows { captchaPage() != null }
        // With the captcha shown, no sign-in has happened yet: the provider sign-in waits for the
        // page.
        assertTrue(auth.authState.value !is SignedInState)

        passCaptcha()
        settleWindows { auth.authState.value is SignedInState }
        // The signed-in user must be the one the backend created for the provider token.
        assertEquals(backend.signupStore.providerUsers["line:line-token"]?.id, auth.currentAuthData()?.userId)
    }
}
