package com.pk.playone.ui.main

import android.provider.Settings
import androidx.preference.PreferenceManager
import com.pk.data.network.response.ExclusiveRecommendedPlayer
import com.pk.data.network.response.ExclusiveRecommendedPlayerSkill
import com.pk.data.serialize.NetworkRecommendGameStatus
import com.pk.data.serialize.OfficialMessageType
import com.pk.feature.my_profile.recommend_game.RecommendGameFragment
import backend.postOfficialMessage
import com.pk.data.network.response.AuthData
import com.pk.playone.App
import unnamed.AppComponent
import unnamed.AuthStateHolder
import unnamed.ChatMessageSocket
import unnamed.SignedInState
import unnamed.SocketState
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.NetworkRecommendGameTask
import unnamed.awaitMain
import unnamed.awaitNode
import unnamed.closeCompose
import unnamed.plainUser
import unnamed.semanticsNodes
import unnamed.startBackend
import unnamed.endStart
import unnamed.createManifestProviders
import unnamed.tap
import unnamed.texts

/** The Chat tab's header: the official messages, the recommended players' summary and the game-task banner. */
@RunWith(RobolectricTestRunner::class)
class ChatTabOfficialMessagesTest {
    private val backend = startBackend()
    private val controller = Robolectric.buildActivity(MainActivity::class.java)
    private var socket: ChatMessageSocket? = null

    @After
    fun close() {
        socket?.let {
            endStart()
            PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().clear().commit()
        }
        controller.closeCompose()
        backend.stop()
    }

    /** Starts the main screen signed in as Amy and opens the Chat tab. */
    private fun openChatTab(): MainActivity {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "chat-official-test")
        val activity = controller.setup().get()
        tap(awaitNode({ activity.window.decorView }) { it == listOf("Chat") })
        return activity
    }

    @Test
    fun theChatTabShowsTheOfficialMessagesThePlayersAndTheGameTaskBanner() {
        backend.currentUser = plainUser("amy", id = "u1", nickname = "Amy")
        // Two campaign messages wait unread; Kim is recommended; one task is available, one taken.
        backend.postOfficialMessage("u1", OfficialMessageType.Campaign, "Spring event")
        backend.postOfficialMessage("u1", OfficialMessageType.Campaign, "Spring event, day 2")
        val skill = ExclusiveRecommendedPlayerSkill("s1", "tag.png", "Chat", "v.mp3", "12", 30, "h", "")
        backend.recommendStore.exclusivePlayers += ExclusiveRecommendedPlayer("u3", "Kim", "k.png", false, true, skill)
        backend.web.gameTasks[0] = mutableListOf(
            NetworkRecommendGameTask(0, "Reach level 5", null, 7, null, "Star Quest", "n7", 50, null, null, NetworkRecommendGameStatus.Available, null, 1, null, null, null),
        )

        val activity = openChatTab()
        val root = { activity.window.decorView }
        awaitNode(root) { "Kim" in it }
        awaitNode(root) { "Game tasks" in it }
        // The official list is a load of its own: the types' row shows once it is read.
        awaitNode(root) { "Campaigns" in it }
        // Every type stands in the tab, in order (the row shows as many as fit); only the campaigns have unread messages.
        val shown = semanticsNodes(root()).flatMap { it.texts() }
        assertTrue(shown.toString(), shown.containsAll(listOf("Announcements", "Campaigns", "2", "Dispatch helper", "Notifications")))

        tap(awaitNode(root) { "Game tasks" in it })
        awaitMain { activity.supportFragmentManager.fragments.any { it is RecommendGameFragment } }
        assertTrue(activity.supportFragmentManager.fragments.any { it is RecommendGameFragment })
    }

    @Test
    fun anOfficialMessageArrivingOnTheSocketCountsInItsType() {
        // Amy signs in as a sign-in does (the start's MessageSocketInitializer, her auth data saved,
        // the state signed in): her message socket connects with her token.
        backend.currentUser = plainUser("amy", id = "u1", nickname = "Amy")
        val app = RuntimeEnvironment.getApplication()
        createManifestProviders()
        val component = (app as App).generatedComponent() as AppComponent
        val auth = component.authStateHolderProvider.get() as AuthStateHolder
        auth.save(AuthData("u1", backend.issueToken("u1"), "r", false))
        auth.updateAuthState(SignedInState)
        socket = component.feedViewModelProvider.get() as ChatMessageSocket
        awaitMain { socket!!.messageSvrRealState.value == SocketState.READY }
        val activity = openChatTab()
        val root = { activity.window.decorView }
        awaitNode(root) { "Announcements" in it }

        // Each official message the server sends shows at once, with the type's unread count.
        repeat(3) { backend.postOfficialMessage("u1", OfficialMessageType.OfficialAnnouncement, "Maintenance tonight") }
        awaitNode(root) { "3" in it }
    }
}
