/*
 * Starts MainActivity with an app link in the ad_link_redirect_data extra, or a user id in
 * PLAYER_PROFILE_DEST, and waits until the main screen has opened the linked screen. open closes
 * any previous activity before building the next, so one test can open several links in turn. The
 * controller field keeps the latest activity for close. The invitation test stores sign-in data,
 * then types codes and submits them through the window semantics helpers, checking the message
 * each code brings.
 */
package com.pk.playone.ui.main

import android.content.Intent
import android.provider.Settings
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.preference.PreferenceManager
import com.pk.feature.login.LoginActivity
import com.pk.feature.my_profile.invite.InvitationCenterFragment
import com.pk.feature.player_profile.PlayerProfileFragment
import com.pk.feature.players.PlayersFragment
import org.robolectric.android.controller.ActivityController
import unnamed.MainTab
import unnamed.awaitMain
import unnamed.clickInWindows
import unnamed.closeCompose
import unnamed.plainUser
import unnamed.settleWindows
import unnamed.windowNodes
import unnamed.windowTexts
import unnamed.startBackend

/** An app link handed to the main screen (ad_link_redirect_data) opens the screen of its kind. */
@RunWith(RobolectricTestRunner::class)
class AdLinkTest {
    private val app = RuntimeEnvironment.getApplication()
    private val backend = startBackend()
    /**
     * Null until a test builds an activity, so close skips closing when none was built.
     */
    private var controller: ActivityController<MainActivity>? = null

    @After
    fun close() {
        controller?.closeCompose()
        backend.stop()
    }

    private fun open(link: String): MainActivity {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "ad-link-test")
        // Closes the previous activity before the next is built, so only one MainActivity is
        // composed at a time.
        controller?.closeCompose()
        val intent = Intent(app, MainActivity::class.java).putExtra("ad_link_redirect_data", link)
        return Robolectric.buildActivity(MainActivity::class.java, intent).also { controller = it }.setup().get()
    }

    @Test
    fun appLinksOpenTheirScreens() {
        val rooms = open("exampleapp://voice_room_list")
        // The link selects the Voice tab rather than opening a new screen.
        awaitMain { rooms.mainViewModel.uiState.value.selectedMenuType == MainTab.Voice }
        assertEquals(MainTab.Voice, rooms.mainViewModel.uiState.value.selectedMenuType)

        val order = open("exampleapp://quick_order")
        awaitMain { order.supportFragmentManager.findFragmentByTag("QuickOrderFragment") != null }
        assertEquals(true, order.supportFragmentManager.findFragmentByTag("QuickOrderFragment") != null)
    }

    @Test
    fun aSkillLinkWithAnEmptySkillIdOpensThePlayersList() {
        val activity = open("exampleapp://skill_category?skill_id=")
        awaitMain { activity.supportFragmentManager.findFragmentByTag("PlayersFragment") != null }
        // An empty skill_id still opens the players list, with skillId 0.
        assertEquals(0, (activity.supportFragmentManager.findFragmentByTag("PlayersFragment") as PlayersFragment).skillId)
    }

    @Test
    fun anInvitationLinkSendsAGuestToSignIn() {
        val activity = open("exampleapp://invitation")
        // No sign-in data is stored in this test, so the invitation link starts LoginActivity.
        awaitMain { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
    }

    /** A voice or live room that closes onto its owner's profile (kicked out, blocked, live finished) starts the main screen naming them: it opens that profile. */
    @Test
    fun aRoomClosingOntoItsOwnersProfileOpensItOnTheMainScreen() {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "ad-link-test")
        // This extra holds only the user id to show; no link is given.
        val intent = Intent(app, MainActivity::class.java).putExtra("PLAYER_PROFILE_DEST", "u7")
        val fragments = Robolectric.buildActivity(MainActivity::class.java, intent).also { controller = it }.setup().get().supportFragmentManager
        awaitMain { fragments.findFragmentByTag("PlayerProfileFragment") != null }
        assertEquals("u7", (fragments.findFragmentByTag("PlayerProfileFragment") as PlayerProfileFragment).userId)
    }

    /** A signed-in user's invitation link opens the invitation centre: a code the stand-in refuses is told under the field, an inviter's code binds them. */
    @Test
    fun anInvitationLinkOpensTheInvitationCentreWhereARefusedCodeIsToldAndAnInvitersCodeBinds() {
        backend.currentUser = plainUser("amy", "u1", nickname = "Amy", inviteCode = "AMY1")
        // Pat is registered as an inviter whose code PAT1 the backend will accept.
        backend.gifts.addInviter(plainUser("pat", "p1", nickname = "Pat", inviteCode = "PAT1"))
        PreferenceManager.getDefaultSharedPreferences(app).edit()
            .putString("user.auth_data", """{"user_id":"u1","user_token":"${backend.issueToken("u1")}","refresh_token":"r1","first_login":0}""").commit()
        val activity = open("exampleapp://invitation")
        awaitMain { activity.supportFragmentManager.fragments.any { it is InvitationCenterFragment } }
        // Amy's own code appearing shows that the centre has loaded its data before any code is
        // typed.
        settleWindows { "AMY1" in windowTexts() }
        for ((code, shown) in listOf("NOPE" to "invitation code not found", "PAT1" to "Pat (pat)")) {
            // The last node that accepts SetText is taken as the code field, and SetText replaces
            // its contents with the code.
            windowNodes().last { it.config.getOrNull(SemanticsActions.SetText) != null }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(code))
            settleWindows { code in windowTexts() }
            clickInWindows("Submit")
            // Each code's message is waited for before the next code is typed, so the second check
            // cannot pass on the first code's message.
            settleWindows { shown in windowTexts() }
            // On failure, the message lists every text in the windows.
            assertTrue(windowTexts().toString(), shown in windowTexts())
        }
        // Reads the binding the backend recorded for u1 after the accepted code.
        assertEquals("Pat", backend.gifts.invitedBy["u1"]?.nickname)
    }
}
