package com.pk.feature.my_profile

import android.provider.Settings
import androidx.preference.PreferenceManager
import com.pk.feature.cabin.CabinFragment
import com.pk.feature.my_profile.invite.InvitationCenterFragment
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
import unnamed.idleUntil
import unnamed.plainUser
import unnamed.startBackend
import unnamed.tap

/** My Profile's tiles of the first commit that the built tab lacked, opened from the My Profile tab. */
@RunWith(RobolectricTestRunner::class)
class MyProfileEntriesTest {
    private val backend = startBackend()
    private val controller = Robolectric.buildActivity(MainActivity::class.java)

    @After
    fun close() {
        controller.closeCompose()
        backend.stop()
    }

    @Test
    fun theInviteCodeTileOpensTheInvitationCentreAndTheCabinTileTheCabin() {
        val app = RuntimeEnvironment.getApplication()
        backend.currentUser = plainUser("amy", "u100", nickname = "Amy", inviteCode = "AMY1")
        PreferenceManager.getDefaultSharedPreferences(app).edit()
            .putString("user.auth_data", """{"user_id":"u100","user_token":"${backend.issueToken("u100")}","refresh_token":"r1","first_login":0}""").commit()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "entries-test")
        val users = ((app as App).generatedComponent() as AppComponent).userRepositoryProvider.get() as UserRepository
        runBlocking { users.service.fetchProfile() }
        val activity = controller.setup().get()
        activity.mainViewModel.navToMyProfile()
        val profile = { activity.supportFragmentManager.findFragmentByTag("MyProfileFragment")?.view }
        // The tab had no Invite code tile: the invitation centre opened only from an app link.
        tap(awaitNode(profile) { it == listOf("Invite code") })
        idleUntil { activity.supportFragmentManager.fragments.any { it is InvitationCenterFragment } }
        // The invitation centre shows the user's own code from the stand-in.
        val invitation = { activity.supportFragmentManager.fragments.first { it is InvitationCenterFragment }.view }
        awaitNode(invitation) { "AMY1" in it }
        tap(awaitNode(profile) { it == listOf("Cabin management") })
        idleUntil { activity.supportFragmentManager.findFragmentByTag("CabinFragment") is CabinFragment }
        assertTrue(activity.supportFragmentManager.findFragmentByTag("CabinFragment") is CabinFragment)
    }
}
