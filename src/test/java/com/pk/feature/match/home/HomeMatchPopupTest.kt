/*
 * Starts MainActivity with a signed-in user whose registerTime is today and checks that the match
 * popup appears and can be closed. Before setup, the test grants POST_NOTIFICATIONS and saves auth
 * data with a token the backend issued for u1. It also sets SignedInState on the app's auth
 * holder, so the activity starts signed in. It then runs frames until HomeMatchFragment has a
 * view, taps the node containing Close and waits for the fragment to be gone.
 */
package com.pk.feature.match.home

import android.provider.Settings
import com.pk.data.network.response.AuthData
import com.pk.playone.App
import com.pk.playone.ui.main.MainActivity
import java.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AppComponent
import unnamed.AuthStateHolder
import unnamed.SignedInState
import unnamed.amy
import unnamed.awaitMain
import unnamed.awaitNode
import unnamed.closeCompose
import unnamed.runFrames
import unnamed.startBackend
import unnamed.tap

/** The main screen's match popup (MainViewModel's HomeMatchTask): a user registered this week gets it on the main screen. */
@RunWith(RobolectricTestRunner::class)
class HomeMatchPopupTest {
    private val app = RuntimeEnvironment.getApplication()
    private val backend = startBackend()
    private val controller = Robolectric.buildActivity(MainActivity::class.java)

    @After
    fun close() {
        controller.closeCompose()
        backend.stop()
    }

    @Test
    fun aNewUserGetsTheMatchPopupOnTheMainScreenAndClosesIt() {
        // This test writes its own ANDROID_ID string before the activity is set up.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "home-match-popup-test")
        // Notifications allowed, so the permission prompt, the popup before it, does not come.
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS")
        // LocalDate.now().toString() gives the ISO year-month-day form of today, making the user
        // registered this week.
        backend.currentUser = amy().copy(registerTime = LocalDate.now().toString())
        val auth = ((app as App).generatedComponent() as AppComponent).authStateHolderProvider.get() as AuthStateHolder
        // The token comes from the backend's issueToken for the same id, u1, that the auth data
        // names.
        auth.save(AuthData("u1", backend.issueToken("u1"), "r", false))
        // The state is set before setup, so the activity's first look at the holder already sees
        // the user signed in.
        auth.updateAuthState(SignedInState)
        val activity = controller.setup().get()

        // The popup tasks start after the permission check's three seconds.
        val popup = { activity.supportFragmentManager.findFragmentByTag("HomeMatchFragment") }
        // popup is a lambda, so each call looks the fragment up by tag afresh; runFrames is given
        // the condition that the popup has a view.
        runFrames { popup()?.view != null }
        tap(awaitNode({ popup()?.view }) { "Close" in it })
        // The close removes the fragment from the manager, so the tag lookup returns null.
        awaitMain { popup() == null }
        assertEquals(null, popup())
    }
}
