/*
 * Starts the main activity against the backend and drives it through semantics actions and its
 * view model. One test presses the Feed tab and goes back to Home. The other puts a
 * logged-out-on-another-device state into the app's AuthStateHolder, follows the LoginActivity
 * intent that the activity starts, and opens that activity to read its dialog. Each test instance
 * builds its own backend and controller.
 */
package com.pk.playone.ui.main

import android.provider.Settings
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import android.content.Intent
import com.pk.feature.login.LoginActivity
import com.pk.model.LoggedOutReason
import com.pk.playone.App
import com.pk.playone.R
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import unnamed.AppComponent
import unnamed.AuthStateHolder
import unnamed.LoggedOutState
import unnamed.MainTab
import unnamed.idleUntil
import unnamed.closeCompose
import unnamed.composeView
import unnamed.startBackend

/** The main screen starts injected, with the bottom bar; a tab press selects it, back returns Home. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val backend = startBackend()
    private val controller = Robolectric.buildActivity(MainActivity::class.java)

    @After
    fun close() {
        // The activity is destroyed, as its composition would otherwise keep running into later tests.
        controller.closeCompose()
        backend.stop()
    }

    /**
     * single() throws unless exactly one node matches. Texts are joined with the default ", "
     * separator, so a node holding several texts never equals a one-word label.
     */
    private fun tab(root: ComposeView, label: String): SemanticsNode =
        (root.getChildAt(0) as ViewRootForTest).semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
            // The bottom bar's tabs are selectable (the Feed tab's pager has a "Feed" title too).
            .single { it.config.getOrNull(SemanticsProperties.Text)?.joinToString { t -> t.text } == label && SemanticsProperties.Selected in it.config }

    @Test
    fun theMainScreenShowsTheBottomBarAndSwitchesTabs() {
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "main-activity-test")
        val activity = controller.setup().get()
        // Runs the posts that setup() left, so the Compose view exists before it is looked up.
        ShadowLooper.idleMainLooper()
        val root = composeView(activity.window.decorView)!!

        assertEquals(true, tab(root, "Home").config.getOrNull(SemanticsProperties.Selected))
        tab(root, "Feed").config[SemanticsActions.OnClick].action!!.invoke()
        // Pushes the click's snapshot writes out so the idle that follows recomposes the bar;
        // otherwise Selected could still read the old tab.
        Snapshot.sendApplyNotifications()
        ShadowLooper.idleMainLooper()
        assertEquals(MainTab.Feed, activity.mainViewModel.uiState.value.selectedMenuType)
        assertEquals(true, tab(root, "Feed").config.getOrNull(SemanticsProperties.Selected))

        activity.handleBackPressed()
        // Checked without idling the looper, so the back press has to reset the tab within
        // handleBackPressed.
        assertEquals(MainTab.Home, activity.mainViewModel.uiState.value.selectedMenuType)
    }

    @Test
    fun aSessionEndedOnAnotherDeviceOpensTheSignInWhichSaysSo() {
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "main-activity-test")
        val activity = controller.setup().get()
        ShadowLooper.idleMainLooper()
        val auth = ((app as App).generatedComponent() as AppComponent).authStateHolderProvider.get() as AuthStateHolder

        auth.updateAuthState(LoggedOutState(LoggedOutReason.LoggedOtherDevice))
        var login: Intent? = null
        // Each nextStartedActivity call removes the intent it returns; other started activities
        // are skipped until one targets LoginActivity.
        idleUntil { login = shadowOf(activity).nextStartedActivity; login?.component?.className == LoginActivity::class.java.name }
        // Built from the captured intent, so the sign-in screen gets whatever extras the main
        // activity put in it.
        val signIn = Robolectric.buildActivity(LoginActivity::class.java, login)
        // The sign-in activity is closed in finally, since @After closes only the main controller.
        try {
            signIn.setup()
            idleUntil { ShadowAlertDialog.getLatestAlertDialog() != null }
            assertEquals(app.getString(R.string.logged_in_other_device), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message)
        } finally {
            signIn.closeCompose()
        }
    }
}
