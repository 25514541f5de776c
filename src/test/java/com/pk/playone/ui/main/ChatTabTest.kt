/*
 * Runs Robolectric tests of the Chat tab on MainActivity against a backend started for each test
 * instance. openChatTab sets up the activity, clicks "Chat" through its semantics action and polls
 * with awaitText until the expected text shows. texts forces a measure and layout before reading
 * the semantics tree, because no frame is drawn. The tests fill backend.chatSessions or the
 * recommend store before the activity starts, so the first load already sees that data.
 */
package com.pk.playone.ui.main

import android.provider.Settings
import android.view.View
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import backend.HeldSession
import com.pk.data.network.response.ExclusiveRecommendedPlayer
import com.pk.data.network.response.ExclusiveRecommendedPlayerSkill
import com.pk.data.network.socket.response.MessageData
import com.pk.playone.ui.home_chat_tab.exclusive_recommended_player_list.ExclusiveRecommendedPlayerListFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import unnamed.closeCompose
import unnamed.plainUser
import unnamed.composeView
import unnamed.startBackend

/** The Chat tab lists the signed-in user's direct chats that the backend holds and opens the exclusive recommended players. */
@RunWith(RobolectricTestRunner::class)
class ChatTabTest {
    private val backend = startBackend()
    private val controller = Robolectric.buildActivity(MainActivity::class.java)

    @After
    fun close() {
        controller.closeCompose()
        backend.stop()
    }

    /**
     * Returns the text of every unmerged semantics node, joining a node's several texts with ", "
     * and skipping nodes that have no text.
     */
    private fun texts(root: ComposeView): List<String> {
        // The first child of a ComposeView is its Compose root, which implements ViewRootForTest
        // and owns the semantics tree.
        val view = root.getChildAt(0)
        // Robolectric draws no frame, so the lazy list is measured (and its rows composed) here.
        view.forceLayout()
        // The root is remeasured at its current width and height exactly, so the layout size stays
        // the same while the lazy rows are composed.
        view.measure(View.MeasureSpec.makeMeasureSpec(view.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(view.height, View.MeasureSpec.EXACTLY))
        view.layout(view.left, view.top, view.right, view.bottom)
        return (view as ViewRootForTest).semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
            .mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString { t -> t.text } }
    }

    /** Starts the main screen, opens the Chat tab and idles until [text] shows. */
    private fun openChatTab(text: String): Pair<MainActivity, ComposeView> {
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "chat-tab-test")
        val activity = controller.setup().get()
        // Idling lets the activity's Compose content post and settle before the root is looked up.
        ShadowLooper.idleMainLooper()
        val root = composeView(activity.window.decorView)!!
        click(root, "Chat")
        awaitText(root, text)
        return activity to root
    }

    /**
     * The merged tree is used so that a clickable row's label merges into the node that holds
     * OnClick; single() throws unless exactly one node has this label, and action!! throws if that
     * node has no OnClick.
     */
    private fun click(root: ComposeView, label: String) =
        (root.getChildAt(0) as ViewRootForTest).semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
            .single { it.config.getOrNull(SemanticsProperties.Text)?.joinToString { t -> t.text } == label }
            .config[SemanticsActions.OnClick].action!!.invoke()

    /** The list comes from the server and the local store off the main thread: frames run while it arrives. */
    private fun awaitText(root: ComposeView, text: String) = repeat(200) {
        // Sending apply notifications passes snapshot state written off the main thread on to
        // recomposition.
        Snapshot.sendApplyNotifications()
        ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS)
        // The loop always runs all 200 rounds and skips only the sleep once the text shows; it
        // does not fail on its own, so callers assert afterwards.
        if (text !in texts(root)) Thread.sleep(50)
    }

    @Test
    fun theChatTabListsTheSessionsTheServerHolds() {
        // Amy is signed in; Bob wrote to her twice, unread.
        backend.currentUser = plainUser("amy", id = "u1", nickname = "Amy")
        val session = HeldSession("s1", "u2", listOf("u2", "u1"), "2020-01-02 03:04:05")
        session.profiles["u2"] = "Bob" to "b.png"
        session.profiles["u1"] = "Amy" to "a.png"
        session.messages += MessageData("m1", "s1", "c1", "u2", "Bob", "b.png", "2020-01-02 03:04:05", "text", "hi Amy", 0, null)
        // Two unread messages for Amy make the row show the count "2".
        session.unread["u1"] = 2
        backend.chatSessions += session
        // Carl wrote this year: his date shows without the year.
        val today = java.time.LocalDate.now()
        // This session is dated today, so its row shows only the month and day; Bob's row dated
        // 2020-01-02 shows "2020/01/02".
        val recent = HeldSession("s2", "u3", listOf("u3", "u1"), "$today 08:00:00")
        recent.profiles["u3"] = "Carl" to "c.png"
        recent.messages += MessageData("m2", "s2", "c2", "u3", "Carl", "c.png", "$today 08:00:00", "text", "yo", 0, null)
        backend.chatSessions += recent

        val (activity, root) = openChatTab("hi Amy")
        // Opening the tab also sets the main view model's selected menu to Chat.
        assertEquals(unnamed.MainTab.Chat, activity.mainViewModel.uiState.value.selectedMenuType)
        val shown = texts(root)
        // For example, a date of March 5 gives "03/05".
        val todayShort = today.format(java.time.format.DateTimeFormatter.ofPattern("MM/dd"))
        assertTrue(shown.toString(), shown.containsAll(listOf("Bob", "hi Amy", "2020/01/02", "2", "Carl", "yo", todayShort)))
    }

    @Test
    fun theChatTabOpensTheExclusiveRecommendedPlayers() {
        backend.currentUser = plainUser("amy", id = "u1", nickname = "Amy")
        val skill = ExclusiveRecommendedPlayerSkill("s1", "tag.png", "Chat", "v.mp3", "12", 30, "h", "")
        backend.recommendStore.exclusivePlayers += ExclusiveRecommendedPlayer("u3", "Kim", "k.png", false, true, skill)

        // The header's "Recommended players" entry shows once the recommend store has been read.
        val (activity, root) = openChatTab("Recommended players")
        click(root, "Recommended players")
        ShadowLooper.idleMainLooper()
        val list = activity.supportFragmentManager.fragments.filterIsInstance<ExclusiveRecommendedPlayerListFragment>().single()
        val listView = composeView(list.requireView())!!
        awaitText(listView, "Kim")
        // "Chat · 30/h" is made from the skill's name "Chat", its 30 and its "h".
        assertTrue(texts(listView).containsAll(listOf("Kim", "Chat · 30/h", "Play")))
    }
}
