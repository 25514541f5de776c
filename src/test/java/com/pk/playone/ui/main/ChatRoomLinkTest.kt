/*
 * Robolectric test showing that tapping a link part inside a chat room message opens that link's
 * target: a player profile, a web page, the gift panel, recommended games or the guild list. The
 * session is seeded with one message per link kind, each built from extra JSON. The test then goes
 * from the main screen's Chat tab into Bob's session, and for each message taps the clickable node
 * under its text and checks the fragment or activity that opened. close() tears down in the same
 * order as the group tests.
 */
package com.pk.playone.ui.main

import android.preference.PreferenceManager
import android.view.View
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import backend.HeldSession
import com.pk.data.network.socket.response.MessageData
import com.pk.data.network.socket.response.MessageExtraContent
import com.pk.feature.chat.room.ChatRoomFragment
import com.pk.feature.chat.room.gift_panel.ChatRoomGiftPanelFragment
import com.pk.feature.guild.guild_list.GuildListFragment
import com.pk.feature.my_profile.recommend_game.RecommendGameFragment
import com.pk.feature.player_profile.PlayerProfileFragment
import com.pk.feature.web.WebActivity
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import unnamed.ChatMessageSocket
import unnamed.awaitMain
import unnamed.composeView
import unnamed.startBackend
import unnamed.endStart

/**
 * A chat message's coloured part with a link (as LinkTextComposable builds it) is a link in
 * the chat room: a tap goes through ChatRoomFragment.handleLinkClick to the link's screen.
 */
@RunWith(RobolectricTestRunner::class)
class ChatRoomLinkTest {
    private val backend = startBackend()
    private val controller = Robolectric.buildActivity(MainActivity::class.java)
    /**
     * Holds the socket from signInAmyWithBobsSession; the test does not read it again.
     */
    private var socket: ChatMessageSocket? = null

    @After
    fun close() {
        endStart()
        controller.get().currentFocus?.clearFocus()
        controller.pause().stop().destroy()
        Snapshot.sendApplyNotifications()
        ShadowLooper.runUiThreadTasksIncludingDelayedTasks()
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().clear().commit()
        backend.stop()
    }

    /**
     * Unmerged by default, so a link's clickable node stays a child of the node carrying the whole
     * message text.
     */
    private fun nodes(root: ComposeView, merged: Boolean = false): List<SemanticsNode> {
        val view = root.getChildAt(0)
        view.forceLayout()
        view.measure(View.MeasureSpec.makeMeasureSpec(view.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(view.height, View.MeasureSpec.EXACTLY))
        view.layout(view.left, view.top, view.right, view.bottom)
        return (view as ViewRootForTest).semanticsOwner.getAllSemanticsNodes(mergingEnabled = merged)
    }

    /**
     * Takes a nullable node, so text(it.parent) gives "" for the root.
     */
    private fun text(node: SemanticsNode?) = node?.config?.getOrNull(SemanticsProperties.Text)?.joinToString { it.text }.orEmpty()

    /**
     * The sender is u2, Bob, in session s1, and the client id is "c" plus the id. The seconds
     * digit of the send time is the id's last character, so m2 to m6 get distinct, ascending
     * times; m3 ends in second 3.
     */
    private fun linkMessage(id: String, content: String, extra: String) = MessageData(
        id, "s1", "c$id", "u2", "Bob", "b.png", "2020-01-02 03:05:0${id.last()}", "text", content, 0,
        Json { explicitNulls = false }.decodeFromString(MessageExtraContent.serializer(), extra),
    )

    /** Taps the link inside the message [content]: the clickable part under its text. */
    private fun tapLink(room: ComposeView, content: String) {
        // Waits until the link node exists: it is found by its parent's text being exactly the
        // message content, and by having an OnClick.
        awaitMain {
            Snapshot.sendApplyNotifications()
            nodes(room).any { text(it.parent) == content && SemanticsActions.OnClick in it.config }
        }
        nodes(room).first { text(it.parent) == content && SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun aMessagesLinksOpenTheProfileThePageTheGiftPanelTheRecommendedGamesAndTheGuilds() {
        val session = HeldSession("s1", "u2", listOf("u2", "u1"), "2020-01-02 03:04:05")
        socket = signInAmyWithBobsSession(backend, session, "chat-link-test")
        // Each message's extra gives the link's visible text, its link value and its type:
        // deeplinks name an in-app screen, and "web" carries a page address.
        session.messages += linkMessage("m2", "Meet Carol today", """{"text":"Carol","link":"user_profile","type":"deeplink","user_id":"u3"}""")
        session.messages += linkMessage("m3", "Read the event page", """{"text":"event page","link":"https://example.com/event","type":"web"}""")
        session.messages += linkMessage("m4", "Trade a gift with me", """{"text":"a gift","link":"gift_transaction","type":"deeplink"}""")
        session.messages += linkMessage("m5", "Try the games", """{"text":"games","link":"recommend_game","type":"deeplink"}""")
        session.messages += linkMessage("m6", "Find a guild", """{"text":"a guild","link":"guild_list","type":"deeplink"}""")

        val activity = controller.setup().get()
        ShadowLooper.idleMainLooper()
        val main = composeView(activity.window.decorView)!!
        val mainNodes = { nodes(main, true) }
        // Opens the tab whose merged node text is exactly "Chat".
        mainNodes().single { text(it) == "Chat" }.config[SemanticsActions.OnClick].action!!.invoke()
        // Waits for the session list to show a clickable row naming Bob, then opens it.
        awaitMain { Snapshot.sendApplyNotifications(); mainNodes().any { "Bob" in text(it) && SemanticsActions.OnClick in it.config } }
        mainNodes().first { "Bob" in text(it) && SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper()
        // single requires exactly one chat room open.
        val room = composeView(activity.supportFragmentManager.fragments.filterIsInstance<ChatRoomFragment>().single().requireView())!!

        tapLink(room, "Meet Carol today")
        awaitMain { activity.supportFragmentManager.fragments.any { it is PlayerProfileFragment } }
        // The profile opens for the message's user_id, u3, not for the sender.
        assertEquals("u3", activity.supportFragmentManager.fragments.filterIsInstance<PlayerProfileFragment>().single().userId)

        tapLink(room, "Read the event page")
        // A web link starts WebActivity rather than adding a fragment; Robolectric records the
        // intent it was started with.
        val page = shadowOf(activity).nextStartedActivity
        assertEquals(WebActivity::class.java.name, page.component?.className)
        assertEquals("https://example.com/event", page.getStringExtra(WebActivity.PARAMS_WEB_URL))

        tapLink(room, "Trade a gift with me")
        awaitMain { activity.supportFragmentManager.findFragmentByTag("ChatRoomGiftPanelFragment") != null }
        // The gift panel opens for the message's sender, u2, since that link carries no user id.
        assertEquals("u2", (activity.supportFragmentManager.findFragmentByTag("ChatRoomGiftPanelFragment") as ChatRoomGiftPanelFragment).requireArguments().getString("userId"))

        tapLink(room, "Try the games")
        // The recommended games screen is found by its tag and must also be of the right type.
        awaitMain { activity.supportFragmentManager.findFragmentByTag("RecommendGameFragment") is RecommendGameFragment }

        tapLink(room, "Find a guild")
        awaitMain { activity.supportFragmentManager.findFragmentByTag("GuildListFragment") is GuildListFragment }
    }
}
