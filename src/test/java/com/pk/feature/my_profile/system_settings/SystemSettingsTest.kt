/*
 * Signs u1 in through the app's AuthStateHolder, opens MyProfileFragment, follows Settings to
 * SystemSettingsFragment and taps Log out. It then checks four things: the logged-out state has a
 * null reason, the saved auth data is gone, the next started activity is MainActivity with
 * MainNavDest.Home, and the settings fragment has been removed. Tear-down also clears the default
 * shared preferences, so whatever sign-in or log-out wrote there is reset between tests.
 */
package com.pk.feature.my_profile.system_settings

import android.preference.PreferenceManager
import android.provider.Settings
import com.pk.data.network.response.AuthData
import com.pk.feature.my_profile.MyProfileFragment
import com.pk.model.MainNavDest
import com.pk.playone.App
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
import unnamed.AppComponent
import unnamed.AuthStateHolder
import unnamed.HiltHost
import unnamed.LoggedOutState
import unnamed.SignedInState
import unnamed.amy
import unnamed.awaitMain
import unnamed.awaitNode
import unnamed.closeCompose
import unnamed.runFrames
import unnamed.startBackend
import unnamed.tap

/** My Profile's Settings entry opens the system settings, whose Log out signs the user out and returns to the main screen's home as a guest. */
@RunWith(RobolectricTestRunner::class)
class SystemSettingsTest {
    private val backend = startBackend().apply { currentUser = amy() }
    private val controller = Robolectric.buildActivity(HiltHost::class.java)

    @After
    fun close() {
        controller.closeCompose()
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().clear().commit()
        backend.stop()
    }

    @Test
    fun logOutSignsTheUserOutAndReturnsHomeAsAGuest() {
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        // The holder is taken from the application's generated component rather than built here.
        // The casts require the application to be App and the objects to be AppComponent and
        // AuthStateHolder.
        val auth = ((app as App).generatedComponent() as AppComponent).authStateHolderProvider.get() as AuthStateHolder
        // save stores auth data with a token issued by the backend for u1. updateAuthState then
        // marks the state as signed in, and the final assertions expect both to be undone.
        auth.save(AuthData("u1", backend.issueToken("u1"), "r", false))
        auth.updateAuthState(SignedInState)
        val activity = controller.setup().get()
        val profile = MyProfileFragment().apply { containerId = android.R.id.content }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, profile, "MyProfileFragment").commitNow()
        tap(awaitNode({ profile.view }) { "Settings" in it })
        // Tapping Settings adds SystemSettingsFragment later, so the fragment is awaited by tag
        // before it is read.
        awaitMain { activity.supportFragmentManager.findFragmentByTag("SystemSettingsFragment") != null }
        val settings = activity.supportFragmentManager.findFragmentByTag("SystemSettingsFragment")!!

        tap(awaitNode({ settings.view }) { "Log out" in it })
        // The room seat state reset waits on the main clock: frames move it.
        runFrames { auth.authState.value is LoggedOutState && activity.supportFragmentManager.findFragmentByTag("SystemSettingsFragment") == null }

        assertTrue(auth.authState.value.toString(), auth.authState.value is LoggedOutState)
        assertNull((auth.authState.value as LoggedOutState).reason)
        assertNull(auth.currentAuthData())
        // nextStartedActivity returns the intent Robolectric recorded on the application. Its
        // class is compared by name.
        val home = shadowOf(app).nextStartedActivity
        assertEquals("com.pk.playone.ui.main.MainActivity", home.component?.className)
        // getParcelableExtra without a class argument is deprecated, hence the suppression.
        @Suppress("DEPRECATION")
        assertEquals(MainNavDest.Home, home.getParcelableExtra<MainNavDest>("MainNavDest"))
        // The settings fragment must also be gone from the fragment manager, not just the state
        // reset.
        assertNull(activity.supportFragmentManager.findFragmentByTag("SystemSettingsFragment"))
    }
}
