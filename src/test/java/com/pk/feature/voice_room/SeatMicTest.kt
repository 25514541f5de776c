/*
 * Runs Amy's visit to Owen's room r1 under Robolectric against an in-process backend, whose room
 * and seat JSON the tests read back to check what the app sent. Setup launches the room activity
 * and waits until a Free seat is tappable and a service start has been recorded. It then builds
 * that service itself, so the room notification the service posts can be read. Each test taps
 * window semantics nodes, waits with settleWindows, then checks the session's audio state, the
 * seat's is_muted flag and the notification's first action title. Teardown destroys the service
 * first and stops the backend last.
 */
package com.pk.feature.voice_room

import android.app.NotificationManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.provider.Settings
import androidx.compose.ui.semantics.SemanticsActions
import backend.seatmenuSocketEvent
import com.pk.feature.voice_room.service.VoiceRoomService
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowAlertDialog
import unnamed.RoomSocketClient
import unnamed.SeatChangeEvent
import unnamed.amy
import unnamed.closeCompose
import unnamed.plainUser
import unnamed.settleWindows
import unnamed.startBackend
import unnamed.tap
import unnamed.texts
import unnamed.windowNodes

/**
 * Amy in Owen's room, with the room's voice service running: a seat taken makes her an anchor whose mic follows the
 * seat (Owen's block, leaving the seat); the room's mic button mutes and unmutes her seat, and a blocked mic is told.
 */
@RunWith(RobolectricTestRunner::class)
class SeatMicTest {
    /**
     * Built per test instance, so each JUnit test gets a fresh backend with empty rooms and users.
     */
    private val backend = startBackend()
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var room: ActivityController<VoiceRoomActivity>
    private lateinit var service: ServiceController<VoiceRoomService>

    @Before
    fun enter() {
        // Written before the activity launches, so the room's join reads this id.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "seat-mic-test")
        backend.currentUser = amy()
        // Owen is u9, the owner named in the room record below; Amy is u1, the id amysSeat
        // searches for.
        backend.seenUsers["u9"] = plainUser("owen", "u9", nickname = "Owen")
        // This record has no seats array; seats() reads one back with !!, and it is only called
        // after Amy has taken a seat.
        backend.voiceRooms["r1"] = buildJsonObject { put("id", "r1"); put("title", "Night talk"); put("owner_user_id", "u9") }
        // KEY_USER_ID carries Owen's id, the room owner's, not Amy's.
        val intent = Intent(app, VoiceRoomActivity::class.java).putExtra("KEY_ROOM_ID", "r1").putExtra("KEY_USER_ID", "u9")
            .putExtra("KEY_VOICE_ROOM_ENTRY_TYPE", "VoiceRoomList")
        // setup() drives the activity through create, start and resume, so the room's join begins
        // here.
        room = Robolectric.buildActivity(VoiceRoomActivity::class.java, intent).setup()
        // The joined room starts its voice service, which the app's service component injects.
        settleWindows { pressable("Free") && shadowOf(app).peekNextStartedService() != null }
        // nextStartedService removes the intent that the wait above only peeked at;
        // startCommand(0, 1) passes flags 0 and start id 1, running the service's start path as
        // the system would.
        service = Robolectric.buildService(VoiceRoomService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)
    }

    @After
    fun close() {
        // The service this test built is destroyed first, while the room and socket it belongs to
        // still exist.
        service.destroy()
        RoomSocketClient.onSocketDisconnect(room.get().voiceSession.socketClient)
        room.closeCompose()
        backend.stop()
    }

    /**
     * Both the text and an OnClick action are required, so a plain label with the same words does
     * not count as pressable.
     */
    private fun pressable(text: String) = windowNodes().any { text in it.texts() && it.config.contains(SemanticsActions.OnClick) }

    /**
     * Waits until a pressable match exists, then taps the last one, so a dialog's button wins over
     * the same text in the room behind it.
     */
    private fun press(text: String) {
        settleWindows { pressable(text) }
        tap(windowNodes().last { text in it.texts() && it.config.contains(SemanticsActions.OnClick) })
    }

    /**
     * Reads the flow's current value without collecting; the settleWindows conditions poll it
     * until the expected state arrives.
     */
    private fun audio() = room.get().voiceSession.audioStateFlow.value

    /**
     * Throws a NullPointerException if r1 or its seats array is missing, which fails the test.
     */
    private fun seats() = backend.voiceRooms["r1"]!!["seats"]!!.jsonArray.map { it.jsonObject }

    /**
     * Gives -1 when no seat holds u1, which is how the first test checks that Amy left her seat.
     */
    private fun amysSeat() = seats().indexOfFirst { it["user_id"]!!.jsonPrimitive.content == "u1" }

    /** The room notification's first action: the mic control for an anchor. */
    private fun notificationAction(): String? {
        // The null-safe chain gives null until a notification with this id is posted with at least
        // one action, so waits on it simply keep polling.
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        return shadowOf(manager).getNotification(17000000)?.actions?.firstOrNull()?.title?.toString()
    }

    /**
     * Must run while Amy is seated; with her on seat 1 the single argument is the string
     * {"pos":1}.
     */
    private fun blockAmysMic() {
        // Owen blocks her seat's mic, as his seat menu's Mic off sends it.
        backend.seatmenuSocketEvent("r1", "u9", "post/voice/ban_seat", listOf(JsonPrimitive("""{"pos":${amysSeat()}}""")))
    }

    @Test
    fun aSeatTakenMakesTheUserAnAnchorWhoseMicFollowsTheSeatUntilSheLeavesIt() {
        // All three flags are false before any seat is taken.
        assertEquals(SeatChangeEvent(false, false, false), audio())
        press("Free")
        // The notification is posted by the service apart from the audio state, so the wait covers
        // both before asserting.
        settleWindows { audio() == SeatChangeEvent(true, true, false) && notificationAction() == "Mic off" }
        assertEquals(SeatChangeEvent(true, true, false), audio())
        assertEquals("Mic off", notificationAction())

        // The block clears only the middle flag; Amy stays seated, so the first stays true.
        blockAmysMic()
        settleWindows { audio() == SeatChangeEvent(true, false, false) }
        assertEquals(SeatChangeEvent(true, false, false), audio())

        // Pressing her own name on her seat opens a confirmation dialog; its positive button
        // leaves the seat.
        press("Amy")
        settleWindows { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // After leaving, the notification's first action is back to Mute, the title a user with no
        // seat also sees.
        settleWindows { audio() == SeatChangeEvent(false, false, false) && notificationAction() == "Mute" }
        assertEquals(-1, amysSeat())
        assertEquals(SeatChangeEvent(false, false, false), audio())
        assertEquals("Mute", notificationAction())
    }

    @Test
    fun theMicButtonMutesAndUnmutesTheUsersSeatAndABlockedMicIsTold() {
        // Before Amy is seated, no mic button is shown in either state.
        assertFalse(pressable("Mic off") || pressable("Mic on"))
        press("Free")
        // The button names its action: Mic off shows while her mic is open (second flag true).
        settleWindows { pressable("Mic off") && audio().second }
        press("Mic off")
        settleWindows { pressable("Mic on") && !audio().second }
        // Muting is written to the seat record as the integer 1, and unmuting as 0.
        assertEquals(1, seats()[amysSeat()]["is_muted"]!!.jsonPrimitive.int)
        assertFalse(audio().second)

        press("Mic on")
        settleWindows { pressable("Mic off") && audio().second }
        assertEquals(0, seats()[amysSeat()]["is_muted"]!!.jsonPrimitive.int)

        blockAmysMic()
        // After the block the button reads Mic on, yet is_muted stays 0: the block is kept apart
        // from the seat's mute flag.
        settleWindows { pressable("Mic on") && !audio().second }
        press("Mic on")
        settleWindows { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        // Pressing Mic on while blocked shows this message and changes neither the seat record nor
        // the audio state.
        assertEquals("The room's owner has turned off the mic of your seat.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message)
        assertEquals(0, seats()[amysSeat()]["is_muted"]!!.jsonPrimitive.int)
        assertFalse(audio().second)
    }
}
