/*
 * Covers owner tools reached from VoiceRoomActivity and a spin wheel started by another client.
 * enterRoom seeds room r1, makes amy() the current user and builds the activity, then waits for
 * the title and the session's room config before any tap. Tests open the member plan, room
 * settings and manager settings fragments and check their room id arguments, and they save form
 * edits and read the backend's copy back. post and get call the backend's HTTP API directly, the
 * way a second user's app would. close runs the socket and Compose teardown inside try, so
 * backend.stop runs even when that teardown throws.
 */
package com.pk.feature.voice_room

import android.content.Intent
import android.provider.Settings
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import unnamed.NetworkSpinWheelGameGift
import unnamed.RoomSocketClient
import unnamed.amy
import unnamed.closeCompose
import unnamed.plainUser
import unnamed.settleWindows
import unnamed.startBackend
import unnamed.tap
import unnamed.texts
import unnamed.windowNodes
import unnamed.windowRoots

/** The room's remaining tools: the owner's member plans, room settings and manager settings, and a spin wheel pushed to the room's viewers. */
@RunWith(RobolectricTestRunner::class)
class RoomExtrasTest {
    private val backend = startBackend()
    /**
     * Nullable so close can skip the socket and Compose teardown when a test fails before
     * enterRoom builds the room.
     */
    private var room: ActivityController<VoiceRoomActivity>? = null

    @After
    fun close() {
        try {
            room?.let {
                RoomSocketClient.onSocketDisconnect(it.get().voiceSession.socketClient)
                it.closeCompose()
            }
        } finally {
            backend.stop()
        }
    }

    /** Amy enters room r1 ("Game night"), owned by [ownerId]. */
    private fun enterRoom(ownerId: String): VoiceRoomActivity {
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "room-extras-test")
        backend.currentUser = amy()
        // Only id, title and owner_user_id are seeded here. Any other room data, such as managers
        // or gifts, is added by the test before it calls enterRoom.
        backend.voiceRooms["r1"] = buildJsonObject { put("id", "r1"); put("title", "Game night"); put("owner_user_id", ownerId) }
        // KEY_USER_ID is the owner's id. ownerId "u1" makes the entering user the owner, and "u9"
        // makes her a viewer.
        val intent = Intent(app, VoiceRoomActivity::class.java).putExtra("KEY_ROOM_ID", "r1").putExtra("KEY_USER_ID", ownerId)
            .putExtra("KEY_VOICE_ROOM_ENTRY_TYPE", "VoiceRoomList")
        room = Robolectric.buildActivity(VoiceRoomActivity::class.java, intent).setup()
        // Both must hold before the method returns: the title shown on screen and a non-null room
        // config from the session.
        settleWindows { shows("Game night") && room!!.get().voiceSession.getRoomConfig() != null }
        return room!!.get()
    }

    private fun shows(text: String) = windowNodes().any { text in it.texts() }

    /**
     * Taps the first node whose texts contain the text, clickable or not, and does not wait first.
     * Callers therefore settle before calling it.
     */
    private fun press(text: String) = tap(windowNodes().first { text in it.texts() })

    @Test
    fun theOwnersSongMembersToolOpensTheRoomsMemberPlans() {
        val activity = enterRoom("u1")
        press("Song members")
        // Waits for the fragment tag and for its New plan label, so the plan screen has content
        // before its arguments are checked.
        settleWindows { activity.supportFragmentManager.findFragmentByTag("MyRequestSongMemberPlanFragment") != null && shows("New plan") }
        assertEquals("r1", activity.supportFragmentManager.findFragmentByTag("MyRequestSongMemberPlanFragment")!!.requireArguments().getString("roomId"))
    }

    @Test
    fun theOwnersRoomSettingsOpenTheRoomsManagerSettings() {
        backend.seenUsers["u9"] = plainUser("owen", "u9", nickname = "Owen")
        // u9 is seeded as r1's only manager and as a seen user, which gives the manager list a
        // nickname to show.
        backend.voiceRoomManagers["r1"] = mutableListOf("u9")
        val activity = enterRoom("u1")
        press("Room settings")
        settleWindows { shows("Manager settings") }
        press("Manager settings")
        settleWindows { shows("Owen") && shows("Revoke") }
        assertTrue(shows("Owen") && shows("Revoke"))
        assertEquals("r1", activity.supportFragmentManager.findFragmentByTag("VoiceRoomManagerSetupFragment")!!.requireArguments().getString("KEY_ROOM_ID"))
    }

    @Test
    fun theOwnersNewRoomNameAndModeAreSavedAndTheRoomShowsTheName() {
        val activity = enterRoom("u1")
        press("Room settings")
        settleWindows { shows("Save") }
        // The title field is found by its current text "Game night", so this lookup must run
        // before any edit.
        val title = windowNodes().first { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "Game night" }
        // Invokes the node's SetText action directly, which changes the field without a keyboard
        // or focus.
        title.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Late talk"))
        press("Party")
        // A settle with an always-true condition gives the mode choice a pass before Save is
        // pressed.
        settleWindows { true }
        press("Save")
        // The form leaving the fragment manager and the new title showing in the room both mark
        // the save as applied.
        settleWindows { activity.supportFragmentManager.findFragmentByTag("VoiceRoomCreateFragment") == null && shows("Late talk") }
        val saved = backend.voiceRooms.getValue("r1")
        assertEquals("Late talk", saved["title"]!!.jsonPrimitive.content)
        // Compares the primitive's content, so a stored number 3 and a stored string "3" both
        // pass. The Party choice is expected to save as 3.
        assertEquals("3", saved["mode"]!!.jsonPrimitive.content)
        // The !shows check makes sure the old title is gone everywhere, not merely shown next to
        // the new one.
        assertTrue(shows("Late talk") && !shows("Game night"))
    }

    @Test
    fun aSaveTheServerRefusesLeavesTheRoomAsItWasAndTheFormOpen() {
        val activity = enterRoom("u1")
        press("Room settings")
        settleWindows { shows("Save") }
        // The room changed hands while the form was open: the stand-in refuses Amy's save.
        backend.voiceRooms["r1"] = kotlinx.serialization.json.JsonObject(backend.voiceRooms.getValue("r1") + ("owner_user_id" to kotlinx.serialization.json.JsonPrimitive("u9")))
        val title = windowNodes().first { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "Game night" }
        title.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Late talk"))
        settleWindows { true }
        press("Save")
        // More than one window root means a dialog has opened over the activity after the refused
        // save.
        settleWindows { windowRoots().size > 1 }
        // The backend's title is still the old one, and the settings form is still attached.
        assertEquals("Game night", backend.voiceRooms.getValue("r1")["title"]!!.jsonPrimitive.content)
        assertTrue(activity.supportFragmentManager.findFragmentByTag("VoiceRoomCreateFragment") != null)
        // Dismisses the latest dialog, if there is one, before close runs.
        org.robolectric.shadows.ShadowDialog.getLatestDialog()?.dismiss()
    }

    @Test
    fun aSpinWheelTheOwnerStartsReachesAViewersRoomAndItsDrawOpensTheRecord() {
        // Gift id 1 must exist so the create call below can name giftId 1.
        backend.roomGames.spinWheelGifts += NetworkSpinWheelGameGift(1, "Rose", "rose.png", 10)
        // u9 owns r1, so the user who enters is a viewer with no owner tools.
        val activity = enterRoom("u9")
        // The banner must be absent before the wheel exists, so its later appearance comes from
        // the create call.
        assertTrue(!shows("Spin wheel under way"))

        // Bob, the room's owner, starts a wheel from his app.
        backend.currentUser = plainUser("bob", id = "u9", nickname = "Bob")
        // post returns the HTTP status, and 200 means the backend accepted the create for room r1
        // with gift 1.
        assertEquals(200, post("/api/voice_room/v1/game/create", """{"roomId":"r1","giftId":1}"""))
        backend.currentUser = amy()
        settleWindows { shows("Spin wheel under way") }
        assertTrue(shows("Spin wheel under way"))

        // Once drawn, Amy's entry opens the game's record.
        backend.roomGames.registrationMillis = 0
        // After the registration time is set to zero, this phase request is what moves the backend
        // on to report the draw to the room.
        assertEquals(200, get("/api/voice_room/v1/game/phase?room_id=r1"))
        settleWindows { shows("Spin wheel drawn: see the result") }
        press("Spin wheel drawn: see the result")
        settleWindows { activity.supportFragmentManager.findFragmentByTag("SpinWheelGameRecordFragment") != null }
        assertTrue(activity.supportFragmentManager.findFragmentByTag("SpinWheelGameRecordFragment") != null)
    }

    /**
     * Opens an HttpURLConnection to the backend's local port and writes body as JSON. Reading
     * responseCode sends the request and returns its status, and disconnect runs after that.
     */
    private fun post(path: String, body: String): Int = (URL("http://localhost:${backend.port}$path").openConnection() as HttpURLConnection).run {
        requestMethod = "POST"; doOutput = true; setRequestProperty("Content-Type", "application/json")
        outputStream.use { it.write(body.toByteArray()) }
        responseCode.also { disconnect() }
    }

    /**
     * Same pattern for GET: reading responseCode makes the request, and its status is the result.
     */
    private fun get(path: String): Int = (URL("http://localhost:${backend.port}$path").openConnection() as HttpURLConnection).run {
        responseCode.also { disconnect() }
    }
}
