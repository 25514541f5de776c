/*
 * Runs VoiceRoomActivity against the backend from startBackend. Each test seeds its in-memory maps
 * (current user, seen users, rooms, gacha balances) before building the room, drives the Compose
 * UI through semantics nodes, and reads the maps back to see what reached the server. One test
 * buys a gold guardian seat through GuardianSeatPurchaseBottomSheetDialogFragment and then takes
 * it. The other covers the owner's lock, mic block and removal on guardian seats. close
 * disconnects the room's socket client, then closes Compose, then stops the backend, so it needs
 * room to have been built.
 */
package com.pk.feature.voice_room

import android.content.Intent
import android.provider.Settings
import androidx.compose.ui.semantics.SemanticsActions
import androidx.lifecycle.ViewModelProvider
import backend.emptySeat
import com.pk.data.serialize.NetworkGuardianSeatType
import com.pk.feature.guardian_seat.GuardianSeatPurchaseBottomSheetDialogFragment
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.int
import kotlinx.serialization.json.put
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import unnamed.GuardianSeatPurchaseViewModel
import unnamed.RoomSocketClient
import unnamed.amy
import unnamed.closeCompose
import unnamed.plainUser
import unnamed.settleWindows
import unnamed.startBackend
import unnamed.tap
import unnamed.texts
import unnamed.windowNodes

/**
 * The guardian seat of Owen's single-mode room: Amy's tap on it, before she has bought one, opens the room's guardian
 * seat purchase at its type; once bought there, her tap seats her on it for the room. The owner's seat menu on
 * guardian seats: lock a free one, block a guardian's mic and take them off.
 */
@RunWith(RobolectricTestRunner::class)
class GuardianSeatRoomTest {
    /**
     * A new backend for each test instance, stopped last in close.
     */
    private val backend = startBackend()
    /**
     * Each test sets this once it has built the activity, and close reads it afterwards.
     */
    private lateinit var room: ActivityController<VoiceRoomActivity>

    @After
    fun close() {
        RoomSocketClient.onSocketDisconnect(room.get().voiceSession.socketClient)
        room.closeCompose()
        backend.stop()
    }

    /**
     * True when any node returned by windowNodes has text among its texts, whether or not it is
     * clickable.
     */
    private fun shown(text: String) = windowNodes().any { text in it.texts() }

    /**
     * Waits until a clickable node carries the text, then taps the first such node. Plain text
     * with the same words is never the one tapped.
     */
    private fun press(text: String) {
        settleWindows { windowNodes().any { text in it.texts() && it.config.contains(SemanticsActions.OnClick) } }
        tap(windowNodes().first { text in it.texts() && it.config.contains(SemanticsActions.OnClick) })
    }

    /**
     * Null until the purchase sheet is attached under this tag, and null again once it is
     * dismissed. The first test waits on both of these changes.
     */
    private fun purchase() = room.get().supportFragmentManager.findFragmentByTag("GuardianSeatPurchaseBottomSheetDialogFragment")

    @Test
    fun anUnboughtGuardianSeatOpensItsPurchaseAndOnceBoughtSeatsTheUser() {
        val app = RuntimeEnvironment.getApplication()
        // Each test writes its own ANDROID_ID string before the activity is built.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "guardian-seat-room-test")
        backend.currentUser = amy()
        backend.seenUsers["u9"] = plainUser("owen", "u9", nickname = "Owen")
        // u1 is the id of the user amy() returns, as the seat assertion below shows. 5000 covers
        // the 3000 diamond gold offer.
        backend.gachaStore.balances["u1"] = 5000
        // A single-mode room (mode 2) whose first seat is a gold guardian seat (type 0).
        backend.voiceRooms["r1"] = buildJsonObject {
            put("id", "r1"); put("title", "Night talk"); put("owner_user_id", "u9"); put("mode", 2)
            put("is_protector_seat_open", 1)
            // Nine guardian slots. Index 0 is an emptySeat object with type 0 merged in, and every
            // other slot is JsonNull.
            put("protector_seats", JsonArray(List(9) { if (it == 0) JsonObject(emptySeat() + ("type" to JsonPrimitive(0))) else JsonNull }))
        }
        // KEY_USER_ID carries the owner's id u9, not the id of the viewer who enters.
        val intent = Intent(app, VoiceRoomActivity::class.java).putExtra("KEY_ROOM_ID", "r1").putExtra("KEY_USER_ID", "u9")
            .putExtra("KEY_VOICE_ROOM_ENTRY_TYPE", "VoiceRoomList")
        room = Robolectric.buildActivity(VoiceRoomActivity::class.java, intent).setup()

        // u1 owns no guardian seat in r1 yet, so this tap opens the purchase sheet rather than
        // seating her.
        press("Free")
        // Waiting for the price label as well as the fragment means the offers have rendered
        // before any Buy node is looked up.
        settleWindows { purchase() != null && shown("3000 diamonds / 30 days") }
        val sheet = purchase() as GuardianSeatPurchaseBottomSheetDialogFragment
        assertEquals("r1", sheet.roomId)
        // Ties the Buy tap to a view model that already holds the seeded balance. The balance is a
        // Double, so the comparison uses 5000.0.
        settleWindows { ViewModelProvider(sheet)[GuardianSeatPurchaseViewModel::class.java].state.value.balance == 5000.0 }
        // The offers stand gold, silver, bronze.
        tap(windowNodes().filter { it.texts() == listOf("Buy") }[0])
        press("Confirm")
        // The sheet leaving the fragment manager marks the purchase as done. The guardian store is
        // keyed by (room, buyer, seat type).
        settleWindows { purchase() == null }
        assertNotNull(backend.guardianStore.seats[Triple("r1", "u1", NetworkGuardianSeatType.Gold)])

        // The same Free seat, now bought, seats u1 instead of opening the sheet again.
        press("Free")
        settleWindows { shown("Amy") }
        // protector_seats[0].user_id on the backend shows the server recorded u1 in slot 0, not
        // only the UI.
        val guardianSeat = backend.voiceRooms["r1"]!!["protector_seats"]!!.jsonArray[0].jsonObject
        assertEquals("u1", guardianSeat["user_id"]!!.jsonPrimitive.content)
        assertTrue(shown("Amy"))
    }

    @Test
    fun theOwnerLocksAFreeGuardianSeatAndTakesAGuardianOffAnother() {
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "guardian-seat-owner-test")
        backend.currentUser = amy()
        backend.seenUsers["u9"] = plainUser("owen", "u9", nickname = "Owen")
        // Amy's single-mode room: a free gold guardian seat, then a silver one Owen holds.
        val owen = buildJsonObject { put("user_id", "u9"); put("nickname", "Owen"); put("username", "owen"); put("is_used", 1) }
        backend.voiceRooms["r1"] = buildJsonObject {
            put("id", "r1"); put("title", "Night talk"); put("owner_user_id", "u1"); put("mode", 2)
            put("is_protector_seat_open", 1)
            put("protector_seats", JsonArray(List(9) {
                when (it) { 0 -> JsonObject(emptySeat() + ("type" to JsonPrimitive(0))); 1 -> JsonObject(emptySeat() + owen + ("type" to JsonPrimitive(1))); else -> JsonNull }
            }))
        }
        // This time the owner is u1, the user who enters, so her taps on guardian seats open the
        // owner's seat menu.
        val intent = Intent(app, VoiceRoomActivity::class.java).putExtra("KEY_ROOM_ID", "r1").putExtra("KEY_USER_ID", "u1")
            .putExtra("KEY_VOICE_ROOM_ENTRY_TYPE", "VoiceRoomList")
        room = Robolectric.buildActivity(VoiceRoomActivity::class.java, intent).setup()
        // Reads the slot again on each call. Each change stores a new read-only JsonObject under
        // r1, so a copy read earlier would be stale.
        fun guardianSeat(pos: Int) = backend.voiceRooms["r1"]!!["protector_seats"]!!.jsonArray[pos].jsonObject

        press("Free")
        press("Lock seat")
        settleWindows { shown("Locked") }
        // is_locked becomes 1 on the server's copy of slot 0, not only on screen.
        assertEquals(1, guardianSeat(0)["is_locked"]!!.jsonPrimitive.int)
        // Each action on the seat starts from a new tap on Owen's seat, which reopens the menu.
        press("Owen")
        press("Mic off")
        settleWindows { shown("Muted") }
        // Mic off is stored as is_banned on the slot.
        assertEquals(1, guardianSeat(1)["is_banned"]!!.jsonPrimitive.int)
        press("Owen")
        press("Remove from seat")
        settleWindows { !shown("Owen") }
        // Removal leaves user_id as an empty string but keeps type 1, so slot 1 is still a silver
        // guardian seat with no one on it.
        assertEquals("", guardianSeat(1)["user_id"]!!.jsonPrimitive.content)
        assertEquals(1, guardianSeat(1)["type"]!!.jsonPrimitive.int)
    }
}
