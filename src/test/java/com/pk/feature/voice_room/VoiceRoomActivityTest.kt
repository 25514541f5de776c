/*
 * Tests VoiceRoomActivity under Robolectric with Amy entering Owen's room r1, which is served by
 * an in-process backend. nodes() reads the semantics tree of the activity's own ComposeView after
 * forcing a measure and layout pass, and texts, shows and press all go through it. Setup waits
 * until Owen's name and a Free seat show. Each test acts by invoking semantics actions directly,
 * flushes snapshot writes, and waits with runFrames. Teardown disconnects the room socket, closes
 * the composition and stops the backend, in that order.
 */
package com.pk.feature.voice_room

import android.content.DialogInterface
import android.content.Intent
import android.provider.Settings
import android.view.View
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper
import com.pk.feature.voice_room.chat.VoiceRoomChatEntryBottomSheetFragment
import com.pk.feature.voice_room.service.VoiceRoomService
import unnamed.RoomSocketClient
import unnamed.amy
import unnamed.closeCompose
import unnamed.composeView
import unnamed.plainUser
import unnamed.startBackend
import unnamed.runFrames

/** Amy enters Owen's room: the room's voice service runs, she takes a free seat, her text shows in the room's chat, Leave closes the room; a room that cannot be joined is told. */
@RunWith(RobolectricTestRunner::class)
class VoiceRoomActivityTest {
    /**
     * A fresh backend per test instance; room r1 is reseeded in enter().
     */
    private val backend = startBackend()
    private lateinit var room: ActivityController<VoiceRoomActivity>

    @Before
    fun enter() {
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "voice-room-test")
        backend.currentUser = amy()
        backend.seenUsers["u9"] = plainUser("owen", "u9", nickname = "Owen")
        backend.voiceRooms["r1"] = buildJsonObject { put("id", "r1"); put("title", "Night talk"); put("owner_user_id", "u9") }
        // The extras the Voice tab's launcher writes.
        val intent = Intent(app, VoiceRoomActivity::class.java).putExtra("KEY_ROOM_ID", "r1").putExtra("KEY_USER_ID", "u9")
            .putExtra("KEY_VOICE_ROOM_ENTRY_TYPE", "VoiceRoomList")
        room = Robolectric.buildActivity(VoiceRoomActivity::class.java, intent).setup()
        // Waits until both Owen's seat name and a free seat render; Owner is then checked at once,
        // without a further wait.
        runFrames { shows("Owen") && shows("Free") }
        assertTrue(shows("Owner"))
    }

    @After
    fun close() {
        // The socket client is disconnected while the activity still holds its session, before the
        // Compose teardown.
        RoomSocketClient.onSocketDisconnect(room.get().voiceSession.socketClient)
        room.closeCompose()
        backend.stop()
    }

    private fun nodes(): List<SemanticsNode> {
        // The ComposeView's first child is cast to ViewRootForTest, the Compose owner view whose
        // semantics tree is read below.
        val owner = (composeView(room.get().window.decorView) as ComposeView).getChildAt(0)
        // Robolectric draws no frame, so the lazy chat list is measured (and its items composed) here.
        owner.run {
            forceLayout()
            // Measures with the root view's width and height as EXACTLY specs, so the lazy list
            // gets bounded space and composes its visible items.
            measure(View.MeasureSpec.makeMeasureSpec(rootView.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(rootView.height, View.MeasureSpec.EXACTLY))
            layout(0, 0, rootView.width, rootView.height)
        }
        // With merging on, texts of children fold into their clickable parent, so one node can
        // carry several strings.
        return (owner as ViewRootForTest).semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
    }

    /**
     * joinToString uses ", " by default, so a node whose texts are Owen and Owner becomes "Owen,
     * Owner".
     */
    private fun texts() = nodes().mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString { t -> t.text } }

    /**
     * Splitting on ", " matches any single merged string, for example Owner in "Owen, Owner"; a
     * text that itself contains ", " would never match.
     */
    private fun shows(text: String) = texts().any { text in it.split(", ") }

    /**
     * Picks the first node with an exact text match; config[OnClick] throws if that node is not
     * clickable, failing the test.
     */
    private fun press(text: String) {
        nodes().first { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == text } == true }
            .config[SemanticsActions.OnClick].action!!.invoke()
        // Sends the state writes the click made, so the next frame and the runFrames check see
        // them.
        Snapshot.sendApplyNotifications()
    }

    @Test
    fun aFreeSeatTappedSeatsTheUserOnIt() {
        assertTrue(shows("Night talk"))
        press("Free")
        runFrames { shows("Amy") }
        val seats = backend.voiceRooms["r1"]!!["seats"]!!.jsonArray
        // The free seat tapped sits at index 1 of the seats array the backend now stores, and it
        // holds u1.
        assertEquals("u1", seats[1].jsonObject["user_id"]!!.jsonPrimitive.content)
        assertTrue(shows("Amy"))
    }

    @Test
    fun aTextSentShowsInTheRoomsChat() {
        // The first node with a SetText action is the chat input; the text is set directly,
        // without typing.
        nodes().first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("hello"))
        Snapshot.sendApplyNotifications()
        // Waits until the Send button renders after the text is set.
        runFrames { shows("Send") }
        press("Send")
        // The sent text comes back in the chat prefixed by the sender's name.
        runFrames { shows("Amy: hello") }
        assertTrue(shows("Amy: hello"))
    }

    @Test
    fun theJoinedRoomRunsTheVoiceServiceAndLeavingStopsItAndClosesTheRoom() {
        // The shadow application records every service the app starts, in order.
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // The join's event may come after the room's first info has shown.
        runFrames { app.peekNextStartedService() != null }
        // This consumes the recorded intent that the wait above only peeked at.
        val started = app.nextStartedService
        assertEquals(VoiceRoomService::class.java.name, started?.component?.className)
        // The app's service component injects the started service: it shows the room's notification.
        val service = Robolectric.buildService(VoiceRoomService::class.java, started).create().startCommand(0, 1)
        // A user with no seat sees two actions, Mute then Close.
        assertEquals(listOf("Mute", "Close"), shadowOf(service.get()).lastForegroundNotification.actions.map { it.title.toString() })
        // Leaving finishes the activity, clears the session's room config and stops the service;
        // the three checks below cover each.
        press("Leave")
        runFrames { room.get().isFinishing }
        assertTrue(room.get().isFinishing)
        assertEquals(null, room.get().voiceSession.getRoomConfig())
        assertEquals(VoiceRoomService::class.java.name, app.nextStoppedService?.component?.className)
        // The test built this service, so it destroys it here.
        service.destroy()
    }

    @Test
    fun chatOpensTheChatSheetOverTheRoom() {
        press("Chat")
        // Waits until the sheet's fragment has created its view, which happens after the press.
        runFrames { room.get().supportFragmentManager.findFragmentByTag(VoiceRoomChatEntryBottomSheetFragment.TAG)?.view != null }
        val sheet = room.get().supportFragmentManager.findFragmentByTag(VoiceRoomChatEntryBottomSheetFragment.TAG) as VoiceRoomChatEntryBottomSheetFragment
        assertTrue(sheet.isAdded && sheet.view != null)
        // Waits until the sheet is removed, so teardown does not close the room while it is still
        // attached.
        sheet.dismiss()
        runFrames { !sheet.isAdded }
    }

    @Test
    fun aRoomThatCannotBeJoinedIsToldAndClosesOnOk() {
        // The backend has no room with id gone, and this intent carries no KEY_USER_ID.
        val intent = Intent(RuntimeEnvironment.getApplication(), VoiceRoomActivity::class.java).putExtra("KEY_ROOM_ID", "gone")
            .putExtra("KEY_VOICE_ROOM_ENTRY_TYPE", "VoiceRoomList")
        val other = Robolectric.buildActivity(VoiceRoomActivity::class.java, intent).setup()
        try {
            runFrames { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
            val dialog = ShadowAlertDialog.getLatestAlertDialog()!!
            assertEquals("Notice", shadowOf(dialog).title)
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            // Runs the main looper's queued work, so the finish that the OK click posts has
            // happened before the check.
            ShadowLooper.idleMainLooper()
            assertTrue(other.get().isFinishing)
        } finally {
            // Closed in finally so a failed assertion still releases this second activity; the
            // room from setup is closed in close().
            other.closeCompose()
        }
    }
}
