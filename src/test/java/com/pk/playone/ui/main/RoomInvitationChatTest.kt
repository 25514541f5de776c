/*
 * Drives the main activity under Robolectric against a local backend. The test signs a user in
 * with a held chat session, stores a voice room and two invitations from its owner, then reaches
 * the chat room by clicking Compose semantics nodes. It declines one invitation and joins with the
 * other. The helpers lay out a Compose root and read its merged semantics, and `press` waits for a
 * clickable node before invoking it. Assertions read invitation statuses back from the backend's
 * only chat session and the `MainNavDest` extra of the started activity.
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
import backend.sendRoomInvitation
import com.pk.feature.chat.room.ChatRoomFragment
import com.pk.model.MainNavDest
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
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
import unnamed.CreateVoiceRoomType
import unnamed.awaitMain
import unnamed.composeView
import unnamed.plainUser
import unnamed.startBackend
import unnamed.endStart

/**
 * Bob's invitations to his voice room, received in Amy's chat with him: she declines one, which
 * the card then says, and joins the room with the other.
 */
@RunWith(RobolectricTestRunner::class)
class RoomInvitationChatTest {
    /**
     * Each test instance starts its own backend, and `close` stops it last.
     */
    private val backend = startBackend()
    /**
     * The activity is only built here; `setup()` in the test creates it, and `close` assumes that
     * already ran.
     */
    private val controller = Robolectric.buildActivity(MainActivity::class.java)
    private var socket: ChatMessageSocket? = null

    @After
    fun close() {
        // Teardown clears focus before destroying the activity. It then flushes snapshot changes
        // and pending UI tasks, wipes the shared preferences so no sign-in data reaches the next
        // test, and only then stops the backend.
        endStart()
        controller.get().currentFocus?.clearFocus()
        controller.pause().stop().destroy()
        Snapshot.sendApplyNotifications()
        ShadowLooper.runUiThreadTasksIncludingDelayedTasks()
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().clear().commit()
        backend.stop()
    }

    /**
     * Child 0 is measured EXACTLY at its current size and laid out at its current bounds, so
     * layout runs again without resizing and the merged semantics reflect the latest state.
     */
    private fun nodes(root: ComposeView): List<SemanticsNode> {
        val view = root.getChildAt(0)
        view.forceLayout()
        view.measure(View.MeasureSpec.makeMeasureSpec(view.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(view.height, View.MeasureSpec.EXACTLY))
        view.layout(view.left, view.top, view.right, view.bottom)
        return (view as ViewRootForTest).semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
    }

    /**
     * Joins the node's text parts with ", ", so a merged row holding "Bob" and "hi" reads "Bob,
     * hi". Nodes without text give "".
     */
    private fun text(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text }.orEmpty()

    private fun press(root: ComposeView, label: String) {
        // The label must equal the whole merged text, and the node must carry OnClick. `awaitMain`
        // polls until such a node exists before `first` can find it.
        awaitMain { Snapshot.sendApplyNotifications(); nodes(root).any { text(it) == label && SemanticsActions.OnClick in it.config } }
        nodes(root).first { text(it) == label && SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        // Runs the work the click posted to the main thread.
        ShadowLooper.idleMainLooper()
    }

    /**
     * `single()` fails unless the backend holds exactly one chat session. Messages with no invite
     * content are dropped.
     */
    private fun statuses() = backend.chatSessions.single().messages.mapNotNull { it.extraContent?.inviteStatusText }

    @Test
    fun anInvitationIsDeclinedOrJoinedFromTheChat() {
        val session = HeldSession("s1", "u2", listOf("u2", "u1"), "2020-01-02 03:04:05")
        socket = signInAmyWithBobsSession(backend, session, "room-invitation-test")
        backend.voiceRooms["r1"] = buildJsonObject { put("id", "r1"); put("title", "Night talk"); put("owner_user_id", "u2") }
        val bob = plainUser("bob", id = "u2", nickname = "Bob")
        // Two invitations, so that one can be declined and one joined.
        repeat(2) { backend.sendRoomInvitation("r1", bob, "u1") }

        val activity = controller.setup().get()
        ShadowLooper.idleMainLooper()
        val main = composeView(activity.window.decorView)!!
        press(main, "Chat")
        // This uses a contains match, because the chat row's merged text holds more than the name.
        awaitMain { Snapshot.sendApplyNotifications(); nodes(main).any { "Bob" in text(it) && SemanticsActions.OnClick in it.config } }
        nodes(main).first { "Bob" in text(it) && SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper()
        val room = composeView(activity.supportFragmentManager.fragments.filterIsInstance<ChatRoomFragment>().single().requireView())!!

        press(room, "Decline")
        awaitMain { Snapshot.sendApplyNotifications(); nodes(room).any { text(it) == "You have declined the invitation" } }
        // Sorting makes the check independent of message order: one invitation is rejected and the
        // other is untouched.
        assertEquals(listOf("pending", "rejected"), statuses().sorted())

        press(room, "Join")
        // `single()` proves exactly one invitation is still pending. Its `inviteId` must be the
        // one passed to the voice room.
        val joined = backend.chatSessions.single().messages.single { it.extraContent?.inviteStatusText == "pending" }.extraContent!!
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(
            MainNavDest.VoiceRoom("r1", CreateVoiceRoomType.ChatVoiceRoomInvite, joined.inviteId),
            started.getParcelableExtra<MainNavDest>("MainNavDest"),
        )
    }
}
