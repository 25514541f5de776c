/*
 * Opens the My Profile tab in MainActivity for a chosen user and follows its entries to their
 * screens. openMyProfile writes the user's auth JSON into default shared preferences, fetches the
 * profile through the app's UserRepository service and sets up the activity. It then asks
 * mainViewModel to navigate to My Profile. The profile lambda reads MyProfileFragment's view on
 * each call, so awaitNode and tap see the current tree. The tests cover the invite code and cabin
 * tiles, and the noble banner for a user with a noble badge. They also cover the playlist row,
 * which shows once the backend holds a playlist and the profile is fetched again.
 */
package com.pk.feature.my_profile

import android.provider.Settings
import androidx.preference.PreferenceManager
import com.pk.feature.cabin.CabinFragment
import com.pk.feature.my_profile.invite.InvitationCenterFragment
import com.pk.feature.noble.NobleFragment
import com.pk.feature.request_song.my_playlist.MyPlaylistFragment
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
import unnamed.NetworkBadge
import unnamed.NetworkNobleBadge
import unnamed.NetworkPlaylist
import unnamed.NetworkUserMe
import unnamed.OptionalValue
import unnamed.UserRepository
import unnamed.awaitNode
import unnamed.closeCompose
import unnamed.idleUntil
import unnamed.plainUser
import unnamed.semanticsNodes
import unnamed.startBackend
import unnamed.tap
import unnamed.texts

/** My Profile's tiles, noble banner and playlist row, each opening its screen from the My Profile tab. */
@RunWith(RobolectricTestRunner::class)
class MyProfileEntriesTest {
    private val backend = startBackend()
    private val controller = Robolectric.buildActivity(MainActivity::class.java)
    /**
     * lazy: the repository is looked up from the app's Hilt component on first use, inside
     * openMyProfile.
     */
    private val users by lazy { ((RuntimeEnvironment.getApplication() as App).generatedComponent() as AppComponent).userRepositoryProvider.get() as UserRepository }
    /**
     * A getter, so each read returns the controller's activity as it is now.
     */
    private val activity get() = controller.get()
    /**
     * Null until MyProfileFragment is added under that tag and has a view.
     */
    private val profile = { activity.supportFragmentManager.findFragmentByTag("MyProfileFragment")?.view }

    @After
    fun close() {
        controller.closeCompose()
        backend.stop()
    }

    /** Signs [user] in, fetches their profile and opens My Profile as the Voice tab's avatar does. */
    private fun openMyProfile(user: NetworkUserMe) {
        val app = RuntimeEnvironment.getApplication()
        backend.currentUser = user
        // The JSON holds the user id, a token the backend issued for that id, a refresh token and
        // first_login 0. commit writes synchronously, so the data is stored before setup.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
            .putString("user.auth_data", """{"user_id":"${user.id}","user_token":"${backend.issueToken(user.id)}","refresh_token":"r1","first_login":0}""").commit()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "entries-test")
        // The profile is fetched before the activity exists.
        runBlocking { users.service.fetchProfile() }
        controller.setup()
        // Navigation goes through the activity's view model, so it has to follow setup.
        activity.mainViewModel.navToMyProfile()
    }

    @Test
    fun theInviteCodeTileOpensTheInvitationCentreAndTheCabinTileTheCabin() {
        // The invite code AMY1 is what the invitation centre is expected to show.
        openMyProfile(plainUser("amy", "u100", nickname = "Amy", inviteCode = "AMY1"))
        // The tab had no Invite code tile: the invitation centre opened only from an app link.
        tap(awaitNode(profile) { it == listOf("Invite code") })
        // The invitation centre is found by type among the manager's fragments, not by tag.
        idleUntil { activity.supportFragmentManager.fragments.any { it is InvitationCenterFragment } }
        // The invitation centre shows the user's own code from the stand-in.
        val invitation = { activity.supportFragmentManager.fragments.first { it is InvitationCenterFragment }.view }
        awaitNode(invitation) { "AMY1" in it }
        // The Cabin tile is looked up again in the My Profile view after the invitation centre
        // opened.
        tap(awaitNode(profile) { it == listOf("Cabin management") })
        idleUntil { activity.supportFragmentManager.findFragmentByTag("CabinFragment") is CabinFragment }
        assertTrue(activity.supportFragmentManager.findFragmentByTag("CabinFragment") is CabinFragment)
    }

    @Test
    fun theNobleBannerOpensTheNoblePage() {
        // Two badges are empty, and the third is the noble badge "Baron"; the test expects the
        // Noble banner to show for this user.
        val badges = OptionalValue(NetworkBadge("", ""), NetworkBadge("", ""), NetworkNobleBadge("Baron", "baron.png", 1))
        openMyProfile(plainUser("ned", "u101").copy(userBadge = badges))
        tap(awaitNode(profile) { it == listOf("Noble") })
        idleUntil { activity.supportFragmentManager.findFragmentByTag("NobleFragment") is NobleFragment }
        assertTrue(activity.supportFragmentManager.findFragmentByTag("NobleFragment") is NobleFragment)
    }

    @Test
    fun myPlaylistShowsOnceTheUserHasAPlaylistAndOpensIt() {
        openMyProfile(plainUser("pia", "u102", nickname = "Pia"))
        // The nickname showing proves the profile has rendered before the playlist row is checked
        // to be absent.
        awaitNode(profile) { it == listOf("Pia") }
        // No node's texts include "My playlist" while the backend holds no playlist for u102.
        assertTrue(semanticsNodes(profile()).none { "My playlist" in it.texts() })
        // The stand-in's /me answers has_playlist from the playlists it keeps; a new fetch shows the row.
        backend.web.playlists["u102"] = mutableListOf(NetworkPlaylist("pl1", "Road trip", emptyList(), false))
        // A second fetch is needed: the earlier profile was fetched before the playlist existed.
        runBlocking { users.service.fetchProfile() }
        tap(awaitNode(profile) { it == listOf("My playlist") })
        idleUntil { activity.supportFragmentManager.findFragmentByTag("MyPlaylistFragment") is MyPlaylistFragment }
        // The playlist screen lists the playlist's name, "Road trip".
        awaitNode({ activity.supportFragmentManager.findFragmentByTag("MyPlaylistFragment")?.view }) { "Road trip" in it }
    }
}
