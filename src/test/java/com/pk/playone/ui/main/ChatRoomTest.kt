package com.pk.playone.ui.main

import backend.BackendServer
import android.preference.PreferenceManager
import android.provider.Settings
import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.runtime.snapshots.Snapshot
import backend.HeldSession
import com.pk.data.network.response.AuthData
import com.pk.data.network.socket.response.MessageData
import com.pk.data.network.socket.response.MessageResponse
import backend.push
import com.pk.feature.charge.charge_prompt.ChargePromptActivity
import com.pk.feature.chat.room.ChatRoomFragment
import java.time.LocalDate
import org.robolectric.Shadows.shadowOf
import unnamed.ChargePromptType
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import com.pk.playone.App
import unnamed.AppComponent
import unnamed.AuthStateHolder
import unnamed.ChatMessageSocket
import unnamed.SignedInState
import unnamed.SocketState
import unnamed.awaitMain
import unnamed.plainUser
import unnamed.composeView
import unnamed.startBackend
import unnamed.createManifestProviders
import unnamed.endStart

/** A session row of the Chat tab opens its chat room, which lists the session's messages, sends a typed text and shows the messages pushed to it. */
@RunWith(RobolectricTestRunner::class)
class ChatRoomTest {
    private val backend = startBackend()
    private val controller = Robolectric.buildActivity(MainActivity::class.java)
    private var socket: ChatMessageSocket? = null

    @After
    fun close() {
        endStart()
        // The typed-in field blinks its cursor: focus leaves it, and the frames still posted run,
        // so no Compose dispatch outlives the test.
        controller.get().currentFocus?.clearFocus()
        controller.pause().stop().destroy()
        Snapshot.sendApplyNotifications()
        ShadowLooper.runUiThreadTasksIncludingDelayedTasks()
        // Amy's saved sign-in goes with the test.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().clear().commit()
        backend.stop()
    }

    private fun nodes(root: ComposeView, merged: Boolean): List<SemanticsNode> {
        val view = root.getChildAt(0)
        // Robolectric draws no frame, so the lazy lists are measured (and their rows composed) here.
        view.forceLayout()
        view.measure(View.MeasureSpec.makeMeasureSpec(view.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(view.height, View.MeasureSpec.EXACTLY))
        view.layout(view.left, view.top, view.right, view.bottom)
        return (view as ViewRootForTest).semanticsOwner.getAllSemanticsNodes(mergingEnabled = merged)
    }

    private fun text(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text }.orEmpty()

    private fun texts(root: ComposeView) = nodes(root, false).map(::text)

    private fun await(root: ComposeView, text: String) = awaitMain {
        Snapshot.sendApplyNotifications()
        text in texts(root)
    }

    /**
     * Signs Amy in, with Bob's chat [session] held by the stand-in, and opens it from the Chat tab:
     * the room's view once it lists Bob's "hi Amy".
     */
    private fun openBobsRoom(session: HeldSession): ComposeView {
        socket = signInAmyWithBobsSession(backend, session, "chat-room-test")

        val activity = controller.setup().get()
        ShadowLooper.idleMainLooper()
        val main = composeView(activity.window.decorView)!!
        nodes(main, true).single { text(it) == "Chat" }.config[SemanticsActions.OnClick].action!!.invoke()
        await(main, "hi Amy")
        nodes(main, true).first { "Bob" in text(it) && SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper()

        val room = activity.supportFragmentManager.fragments.filterIsInstance<ChatRoomFragment>().single()
        val roomView = composeView(room.requireView())!!
        await(roomView, "hi Amy")
        return roomView
    }

    private fun send(roomView: ComposeView, text: String) {
        nodes(roomView, true).single { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        ShadowLooper.idleMainLooper()
        Snapshot.sendApplyNotifications()
        nodes(roomView, true).single { text(it) == "Send" }.config[SemanticsActions.OnClick].action!!.invoke()
    }

    @Test
    fun aSessionRowOpensItsRoomWhichListsItsMessagesAndSendsText() {
        val session = HeldSession("s1", "u2", listOf("u2", "u1"), "2020-01-02 03:04:05")
        val roomView = openBobsRoom(session)
        val activity = controller.get()
        val main = composeView(activity.window.decorView)!!
        assertTrue(texts(roomView).toString(), texts(roomView).containsAll(listOf("Bob", "hi Amy")))

        send(roomView, "hello Bob")
        await(roomView, "hello Bob")
        assertTrue(texts(roomView).toString(), "hello Bob" in texts(roomView))
        assertTrue(session.messages.map { it.senderId to it.content }.toString(), "u1" to "hello Bob" in session.messages.map { it.senderId to it.content })

        // Bob's answer, kept by the stand-in and pushed on Amy's message socket, joins the open room
        // and the Chat tab's row (read again on the push).
        val answer = MessageData("m9", "s1", "c9", "u2", "Bob", "b.png", "2020-01-02 03:06:00", "text", "are you there", 0, null)
        session.messages += answer
        backend.push("u1", "/msg", "on/message/update", Json.encodeToJsonElement(MessageResponse.serializer(), MessageResponse(0, answer, "ok", "c9", "s1")))
        await(roomView, "are you there")
        assertTrue(texts(roomView).toString(), "are you there" in texts(roomView))
        await(main, "are you there")

        // The room closed and opened again: the socket still has one message-update listener.
        activity.supportFragmentManager.popBackStackImmediate()
        nodes(main, true).first { "Bob" in text(it) && SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper()
        await(composeView(activity.supportFragmentManager.fragments.filterIsInstance<ChatRoomFragment>().single().requireView())!!, "are you there")
        assertEquals(1, socket!!.messageSvr.value!!.socket.listeners("on/message/update").size)
    }

    /** The input's check (DirectChatViewModel.sendText): a blank text is not sent; the next text goes out alone. */
    @Test
    fun aBlankTextIsNotSent() {
        val session = HeldSession("s1", "u2", listOf("u2", "u1"), "2020-01-02 03:04:05")
        val roomView = openBobsRoom(session)
        send(roomView, "   ")
        send(roomView, "hello Bob")
        await(roomView, "hello Bob")
        assertEquals(listOf("hi Amy", "hello Bob"), session.messages.map { it.content })
    }

    @Test
    fun aUserPastTheFreeMessageLimitSeesTheChargePromptAndTheMessageIsNotSent() {
        // Amy may send one message a day, and she sent one today.
        backend.freeMessageLimit = 1
        val session = HeldSession("s1", "u2", listOf("u2", "u1"), "2020-01-02 03:04:05")
        session.messages += MessageData("m0", "s1", "c0", "u1", "Amy", "a.png", "${LocalDate.now()} 00:00:01", "text", "morning", 0, null)
        val roomView = openBobsRoom(session)

        send(roomView, "one more")
        awaitMain { shadowOf(controller.get()).peekNextStartedActivity() != null }
        val prompt = shadowOf(controller.get()).nextStartedActivity
        assertEquals(ChargePromptActivity::class.java.name, prompt?.component?.className)
        assertEquals(ChargePromptType.ChatRoomMsgLimit, prompt.getSerializableExtra(ChargePromptActivity.KEY_CHARGE_PROMPT_TYPE))
        assertEquals("Bob", prompt.getStringExtra(ChargePromptActivity.KEY_PLAYER_NICKNAME))
        assertTrue(session.messages.map { it.content }.toString(), session.messages.none { it.content == "one more" })
    }
}

/**
 * The start (the manifest's providers) on a device of [androidId], then Amy signs in as a sign-in
 * does (her auth data saved, the state signed in), so the start's MessageSocketInitializer connects
 * her message socket with her token; Bob's chat [session], in which he wrote "hi Amy", is held by
 * the stand-in. Returns her connected socket.
 */
internal fun signInAmyWithBobsSession(backend: BackendServer, session: HeldSession, androidId: String): ChatMessageSocket {
    val app = RuntimeEnvironment.getApplication()
    Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, androidId)
    backend.currentUser = plainUser("amy", id = "u1", nickname = "Amy")
    createManifestProviders()
    val component = (app as App).generatedComponent() as AppComponent
    val auth = component.authStateHolderProvider.get() as AuthStateHolder
    auth.save(AuthData("u1", backend.issueToken("u1"), "r", false))
    auth.updateAuthState(SignedInState)
    val socket = component.feedViewModelProvider.get() as ChatMessageSocket
    awaitMain { socket.messageSvrRealState.value == SocketState.READY }
    session.profiles["u2"] = "Bob" to "b.png"
    session.profiles["u1"] = "Amy" to "a.png"
    session.messages += MessageData("m1", "s1", "c1", "u2", "Bob", "b.png", "2020-01-02 03:04:05", "text", "hi Amy", 0, null)
    backend.chatSessions += session
    return socket
}
