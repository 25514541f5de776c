/*
 * Drives the real MainActivity from a signed-in state down to the noble trial invitation page. The
 * backend is given a noble user with two invitations and a level name. Sign-in data is written to
 * the default shared preferences, and the profile is fetched through the app's own UserRepository
 * before the activity is set up. My profile, privacy settings and noble privacy are then tapped in
 * turn, and the invitation page must show the count and the level name.
 */
package com.pk.feature.player_profile.setting.noble_trial_invitation

import android.provider.Settings
import androidx.preference.PreferenceManager
import com.pk.playone.App
import com.pk.playone.ui.main.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.AppComponent
import unnamed.UserRepository
import unnamed.awaitNode
import unnamed.closeCompose
import unnamed.plainUser
import unnamed.semanticsNodes
import unnamed.startBackend
import unnamed.tap
import unnamed.texts

/** The noble trial invitation as the program opens it: My profile → Privacy settings → Noble privacy → Noble trial invitation. */
@RunWith(RobolectricTestRunner::class)
class NobleTrialInvitationEntryTest {
    private val backend = startBackend()
    private val controller = Robolectric.buildActivity(MainActivity::class.java)

    @After
    fun close() {
        controller.closeCompose()
        backend.stop()
    }

    @Test
    fun theNobleSettingsTrialRowOpensTheInvitationPage() {
        val app = RuntimeEnvironment.getApplication()
        backend.currentUser = plainUser("n1")
        backend.nobles += "n1"
        backend.nobleTrialInvitations["n1"] = 2
        backend.nobleLevelNames["n1"] = "Duke"
        // Committed synchronously before setup: a JSON object whose user_token is one the backend
        // itself issued for n1, so the app starts already signed in as that user.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
            .putString("user.auth_data", """{"user_id":"n1","user_token":"${backend.issueToken("n1")}","refresh_token":"r1","first_login":0}""").commit()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "noble-trial-entry-test")
        // The repository comes from the application's generated component rather than being built
        // by hand, so the fetch below goes through the app's own service.
        val users = ((app as App).generatedComponent() as AppComponent).userRepositoryProvider.get() as UserRepository
        // runBlocking holds the test until the profile fetch has finished, so the profile is
        // loaded before the activity starts.
        runBlocking { users.service.fetchProfile() }
        val activity = controller.setup().get()
        activity.mainViewModel.navToMyProfile()
        val view = { tag: String -> { activity.supportFragmentManager.findFragmentByTag(tag)?.view } }
        tap(awaitNode(view("MyProfileFragment")) { "Privacy settings" in it })
        tap(awaitNode(view("PrivacySettingFragment")) { "Noble privacy" in it })
        // The row was not on the noble setting: nothing opened the invitation page.
        tap(awaitNode(view("NobleSettingFragment")) { "Noble trial invitation" in it })
        // "2/2" is the count for the two invitations seeded above; the page test expects "1/2"
        // once one is sent.
        awaitNode(view("NobleTrialInvitationFragment")) { "2/2" in it }
        // The level name is searched across the flattened texts of all nodes, after the wait above
        // has shown that the page loaded.
        assertTrue(semanticsNodes(view("NobleTrialInvitationFragment")()).flatMap { it.texts() }.contains("Duke"))
    }
}
