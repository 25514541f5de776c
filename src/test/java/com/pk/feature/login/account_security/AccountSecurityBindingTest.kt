package com.pk.feature.login.account_security

import android.provider.Settings
import backend.BackendServer
import com.pk.feature.login.account_binding.AccountBindingFragment
import com.pk.feature.my_profile.MyProfileFragment
import org.junit.After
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
import unnamed.startBackend
import unnamed.tap
import unnamed.texts

/** The account security screen on the account's bindings, opened from My profile's privacy settings. */
@RunWith(RobolectricTestRunner::class)
class AccountSecurityBindingTest {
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
        manager.beginTransaction().add(android.R.id.content, MyProfileFragment().apply { containerId = android.R.id.content }, "MyProfileFragment").commitNow()
        val view = { tag: String -> { manager.findFragmentByTag(tag)?.view } }
        tap(awaitNode(view("MyProfileFragment")) { "Privacy settings" in it })
        tap(awaitNode(view("PrivacySettingFragment")) { "Account security" in it })
        return view
    }

    @Test
    fun anAccountWithNoPasswordOpensTheAccountBindingFromSetPassword() {
        val view = openAccountSecurity()
        tap(awaitNode(view("AccountSecurityFragment")) { "Set password" in it })
        val manager = controller.get().supportFragmentManager
        awaitMain { manager.findFragmentByTag("AccountBindingFragment") != null }
        assertTrue(manager.findFragmentByTag("AccountBindingFragment") is AccountBindingFragment)
    }

    @Test
    fun anAccountWithAPasswordChangesItAndShowsItsEmail() {
        backend.credentials["amy"] = BackendServer.Credentials("secret123", "amy@example.com", null)
        val view = openAccountSecurity()
        // The e-mail and the password row come with the same read of the bindings.
        awaitNode(view("AccountSecurityFragment")) { "E-mail" in it && "amy@example.com" in it }
        val passwordRow = awaitNode(view("AccountSecurityFragment")) { "Change password" in it || "Set password" in it }
        assertTrue("Change password" in passwordRow.texts())
    }
}
