/*
 * Opens the account security screen through LoginNavigator in a set-up SplashActivity. pressRow
 * then finds the one clickable row with the given title, clicks it, and returns the fragment found
 * under the expected tag. The two tests check which fragment a row opens and, for the phone row,
 * the binding type it is given.
 */
package com.pk.feature.login.account_security

import android.provider.Settings
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.pk.feature.login.phone_binding.PhoneBindingFragment
import com.pk.feature.login.security_validation.SecurityValidationFragment
import com.pk.feature.splash.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.LoginNavigator
import unnamed.PhoneBindingType
import unnamed.awaitMain
import unnamed.closeCompose
import unnamed.startBackend

/** The account security screen as its navigator opens it, in a Hilt activity of the app (the splash). */
@RunWith(RobolectricTestRunner::class)
class AccountSecurityFragmentTest {
    private val backend = startBackend()
    private val controller = Robolectric.buildActivity(SplashActivity::class.java)

    @After
    fun close() {
        controller.closeCompose()
        backend.stop()
    }

    /** Opens the screen as its navigator does, taps the row titled [title] and waits for the fragment tagged [opens]. */
    private fun pressRow(title: String, opens: String): Any? {
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        val activity = controller.setup().get()
        val fragmentManager = activity.supportFragmentManager
        // The opened screen is then looked up under the tag AccountSecurityFragment.
        LoginNavigator().openAccountSecurity(fragmentManager, android.R.id.content)
        var fragment: AccountSecurityFragment? = null
        // Polls until the fragment exists and has a view, keeping the found fragment. requireView
        // below would throw before the view is created.
        awaitMain { (fragmentManager.findFragmentByTag("AccountSecurityFragment") as? AccountSecurityFragment).also { fragment = it }?.view != null }
        // The fragment view's first child is cast to the Compose root whose semantics hold the
        // rows.
        val root = (fragment!!.requireView() as ViewGroup).getChildAt(0) as ViewRootForTest
        val rows = root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
            .filter { SemanticsActions.OnClick in it.config }
        // single throws when no row or more than one row carries the title, so a missing or
        // duplicated title fails the test.
        val row = rows.single {
            it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == title } == true
        }
        row.config[SemanticsActions.OnClick].action!!.invoke()
        awaitMain { fragmentManager.findFragmentByTag(opens) != null }
        // Returned as Any?, so each test checks the type itself.
        return fragmentManager.findFragmentByTag(opens)
    }

    @Test
    fun changePasswordRowOpensTheSecurityValidation() {
        assertTrue(pressRow("Change password", "SecurityValidationFragment") is SecurityValidationFragment)
    }

    @Test
    fun phoneRowOpensThePhoneBinding() {
        val binding = pressRow("Phone", "PhoneBindingFragment")
        assertEquals(PhoneBindingType.Binding, (binding as PhoneBindingFragment).type)
    }
}
