package com.pk.feature.login

import android.provider.Settings
import android.preference.PreferenceManager
import com.pk.playone.App
import org.junit.After
import org.junit.Assert.assertEquals
import unnamed.AppComponent
import unnamed.AuthStateHolder
import unnamed.LoginProvider
import unnamed.SignedInState
import unnamed.ThirdPartyLoginService
import unnamed.closeCompose
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.awaitMain
import unnamed.startBackend

/** The sign-in activity as the app builds it (Hilt: injected, its view model from the app's component), against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {
    private val backend = startBackend()

    @After
    fun close() {
        ThirdPartyLoginService.accounts.clear()
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().clear().commit()
        backend.stop()
    }

    @Test
    fun withForcedSignInBackDoesNotLeaveTheScreen() {
        backend.switches["force_user_signin_signup"] = true
        // A device has an Android id (the app's requests carry it); Robolectric's has none.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        awaitMain { activity.viewModel.state.value.isForceSignInEnabled }
        assertTrue(activity.viewModel.state.value.isForceSignInEnabled)

        activity.handleBackPressed()

        assertFalse(activity.isFinishing)
    }

    @Test
    fun aProviderAccountSignsInThroughTheServer() {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        ThirdPartyLoginService.accounts[LoginProvider.LINE] = "line-token"
        val controller = Robolectric.buildActivity(LoginActivity::class.java)
        val activity = controller.setup().get()
        val auth = ((activity.application as App).generatedComponent() as AppComponent).authStateHolderProvider.get() as AuthStateHolder

        activity.viewModel.setUserPolicyAgreed(true)
        activity.viewModel.signIn(activity, LoginProvider.LINE)
        awaitMain { auth.authState.value is SignedInState }

        val user = backend.currentUser!!.id
        assertEquals(user, auth.currentAuthData()?.userId)
        assertEquals(user, backend.signupStore.providerUsers["line:line-token"]?.id)
        controller.closeCompose()
    }
}
