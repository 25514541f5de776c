/*
 * Signs a user in through the auth state holder, grants the notification permission and stores one
 * campaign before starting the main activity. It then waits for the campaign popup fragment to
 * show the campaign's count. It taps the campaign image and checks that the started activity
 * carries the campaign's link as its redirect extra.
 */
package com.pk.playone.ui.main.cumulative_campaign

import android.provider.Settings
import com.pk.data.network.response.AuthData
import com.pk.data.network.response.NetworkCumulativeCampaign
import com.pk.playone.App
import com.pk.playone.ui.main.MainActivity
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
import unnamed.tapTag

/** The main screen's campaign popup (MainViewModel's CumulativeCampaignTask): the signed-in user's campaigns from the stand-in, each opening its campaign page. */
@RunWith(RobolectricTestRunner::class)
class CampaignPopupTest {
    /**
     * The application is shared by the settings, permission and auth-holder calls below.
     */
    private val app = RuntimeEnvironment.getApplication()
    private val backend = startBackend()
    private val controller = Robolectric.buildActivity(MainActivity::class.java)

    @After
    fun close() {
        controller.closeCompose()
        backend.stop()
    }

    @Test
    fun theSignedInUsersCampaignsPopUpOnTheMainScreenAndOneTappedOpensItsPage() {
        // Sets the device id the app reads before the activity starts.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "campaign-popup-test")
        // Notifications allowed, so the permission prompt, the popup before it, does not come.
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS")
        backend.currentUser = amy()
        // Credentials with a backend-issued token for u1 are saved and the state is set to signed
        // in. Both happen before `setup()`, so the main screen starts signed in.
        val auth = ((app as App).generatedComponent() as AppComponent).authStateHolderProvider.get() as AuthStateHolder
        auth.save(AuthData("u1", backend.issueToken("u1"), "r", false))
        auth.updateAuthState(SignedInState)
        // The campaign's 120 is the value the popup is later expected to show.
        backend.cumulativeCampaigns += NetworkCumulativeCampaign("http://localhost/spring.png", "https://example.test/campaign/spring", 120, 1)
        val activity = controller.setup().get()

        // The popup tasks start after the permission check's three seconds.
        val popup = { activity.supportFragmentManager.findFragmentByTag("CumulativeCampaignFragment") }
        // First wait until the popup fragment has a view, then until one of its texts contains
        // "120".
        runFrames { popup()?.view != null }
        awaitNode({ popup()?.view }) { texts -> texts.any { "120" in it } }

        tapTag({ popup()?.view }, "campaignImage")
        // `nextStartedActivity` removes the intent it returns, so the condition stores it in
        // `opened` the moment it appears instead of reading it again.
        var opened: android.content.Intent? = null
        awaitMain { opened != null || shadowOf(activity).nextStartedActivity?.also { opened = it } != null }
        assertEquals("https://example.test/campaign/spring", opened!!.getStringExtra("ad_link_redirect_data"))
    }
}
