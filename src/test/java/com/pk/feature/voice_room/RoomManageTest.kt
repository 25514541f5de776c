/*
 * Drives seat and profile card management in VoiceRoomActivity against a startBackend backend.
 * enter builds r1 with nine seats from seated and locked, merges any extra top-level fields,
 * enters as amy() (u1) and waits until a seat label can be tapped. Card tests open Owen's profile
 * dialog and read its VoiceRoomUserProfileViewModel state through card(). Seat tests press seat
 * labels and read the seat flags back from backend.voiceRooms. Messages the room pushes are
 * simulated with roommanageSocketEvent, and close disconnects the socket and closes Compose when a
 * room was built, then stops the backend.
 */
package com.pk.feature.voice_room

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.Shadows.shadowOf
import backend.roommanageSocketEvent
import unnamed.ProfileActionType
import unnamed.RoomSocketClient
import unnamed.VoiceRoomUserProfileUiState
import unnamed.VoiceRoomUserProfileViewModel
import unnamed.amy
import unnamed.closeCompose
import unnamed.plainUser
import unnamed.settleWindows
import unnamed.startBackend
import unnamed.tap
import unnamed.texts
import unnamed.windowNodes

/**
 * The voice room card's management sheet: block chat and kick out for the room's owner, nothing for a plain viewer; a
 * chat-banned user's message is refused. The owner's seat menu: lock a seat, block a seated user's mic, take them off the
 * seat; a manager's menu; a plain viewer's tap opens no menu; one's own seat is left on confirming; a user taken off their
 * seat is told.
 */
@RunWith(RobolectricTestRunner::class)
class RoomManageTest {
    private val backend = startBackend()
    /**
     * Nullable so close skips the socket and Compose teardown when enter never ran.
     */
    private var room: ActivityController<VoiceRoomActivity>? = null

    /**
     * Enters room r1 as Amy (u1); [owner] owns the room; [seated] maps seat positions to (user id, nickname), Owen (u9)
     * at seat 1 unless said otherwise; [locked] seats are locked.
     */
    private fun enter(
        owner: String, extra: Map<String, JsonArray> = emptyMap(),
        seated: Map<Int, Pair<String, String>> = mapOf(1 to ("u9" to "Owen")), locked: Set<Int> = emptySet(),
    ) {
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "room-manage-test")
        backend.currentUser = amy()
        backend.seenUsers["u9"] = plainUser("owen", "u9", nickname = "Owen")
        // Every one of the nine positions gets a full seat object. Positions absent from seated
        // get an empty id and name, and so is_used 0.
        val seats = List(9) { pos ->
            val (id, name) = seated[pos] ?: ("" to "")
            buildJsonObject {
                put("user_id", id); put("avatar", ""); put("nickname", name)
                // username is the nickname in lower case, so Owen becomes owen, the text
                // openOwensSheet looks for on the card.
                put("username", name.lowercase()); put("is_banned", 0); put("is_locked", if (pos in locked) 1 else 0); put("is_muted", 0)
                put("is_used", if (id.isEmpty()) 0 else 1); put("blue_diamond", 0)
            }
        }
        // extra is merged last, so its keys (chat_banned in these tests) add to the base room or
        // replace its fields.
        backend.voiceRooms["r1"] = JsonObject(buildJsonObject {
            put("id", "r1"); put("title", "Night talk"); put("owner_user_id", owner); put("seats", JsonArray(seats))
        } + extra)
        // KEY_USER_ID is the owner's id, whether or not the entering user u1 is that owner.
        val intent = Intent(app, VoiceRoomActivity::class.java).putExtra("KEY_ROOM_ID", "r1").putExtra("KEY_USER_ID", owner)
            .putExtra("KEY_VOICE_ROOM_ENTRY_TYPE", "VoiceRoomList")
        room = Robolectric.buildActivity(VoiceRoomActivity::class.java, intent).setup()
        // With no one seated, firstOrNull gives null and the wait falls back to a clickable Free
        // seat.
        settleWindows { pressable(seated.values.firstOrNull()?.second ?: "Free") }
    }

    @After
    fun close() {
        room?.let {
            RoomSocketClient.onSocketDisconnect(it.get().voiceSession.socketClient)
            it.closeCompose()
        }
        backend.stop()
    }

    /**
     * Uses labels, so an icon's content description counts as well as its texts.
     */
    private fun pressable(text: String) = windowNodes().any { text in it.labels() && it.config.contains(SemanticsActions.OnClick) }

    /** A node's texts and, for a picture that acts as a button (the card's More icon), its description. */
    private fun SemanticsNode.labels() = texts() + config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

    private fun shows(text: String) = windowNodes().any { text in it.texts() }

    private fun press(text: String) {
        settleWindows { pressable(text) }
        // The last matching clickable node is tapped. When the room and an open menu carry the
        // same label, the node listed later is the one chosen.
        tap(windowNodes().last { text in it.labels() && it.config.contains(SemanticsActions.OnClick) })
    }

    /** The open card's state, from its view model. */
    private fun card(): VoiceRoomUserProfileUiState? {
        // Null when no profile dialog is attached.
        val dialog = room!!.get().supportFragmentManager.findFragmentByTag("VoiceRoomUserProfileDialog") ?: return null
        val store = dialog.viewModelStore
        // Scans the dialog's own ViewModelStore key by key for the profile view model and returns
        // its current uiState value, or null when there is none.
        return store.keys().map { store[it] }.filterIsInstance<VoiceRoomUserProfileViewModel>().firstOrNull()?.uiState?.value
    }

    /** Opens Owen's card from his seat and, once [loaded] holds for the card, its sheet. */
    private fun openOwensSheet(loaded: (VoiceRoomUserProfileUiState) -> Boolean) {
        press("Owen")
        // The owner's tap opens the seat menu, whose View profile opens the card.
        if (room!!.get().voiceSession.getRoomConfig()?.isOwner == true) press("View profile")
        // Waits for three things: the lowercase username on the card, a clickable More icon, and
        // card state that satisfies loaded, so the sheet opens with its final actions.
        settleWindows { shows("owen") && pressable("More") && card()?.let(loaded) == true }
        press("More")
        // Report appears for owners and viewers alike, so it marks the sheet as open in every
        // case.
        settleWindows { pressable("Report") }
    }

    /**
     * chat_banned as a list of ids. A missing key gives an empty list.
     */
    private fun chatBanned() = backend.voiceRooms["r1"]!!["chat_banned"]?.jsonArray?.map { it.jsonPrimitive.content }.orEmpty()

    @Test
    fun theOwnerBlocksAUsersChatFromTheirCardAndMayUnblockIt() {
        enter(owner = "u1")
        // For the owner, the card's actionType is Manager, which offers the manage actions.
        openOwensSheet { it.actionType == ProfileActionType.Manager }
        settleWindows { pressable("Block chat") }
        press("Block chat")
        // The sheet closes and the card now holds the block.
        settleWindows { chatBanned() == listOf("u9") && card()?.isChatBlocked == true && !shows("Block chat") }
        assertEquals(listOf("u9"), chatBanned())
        assertFalse(shows("Block chat"))
        // The card's More drops a tap within half a second of the last one (safeClickable).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        press("More")
        // Once the card holds the block, the sheet offers Unblock chat in place of Block chat.
        settleWindows { pressable("Unblock chat") }
        assertTrue(pressable("Unblock chat"))
    }

    @Test
    fun theOwnerKicksASeatedUserOutAndTheSeatEmptiesInTheRoom() {
        enter(owner = "u1")
        // The Free count before the kick. Emptying seat 1 should raise it by exactly one.
        val free = windowNodes().count { "Free" in it.texts() }
        openOwensSheet { it.actionType == ProfileActionType.Manager }
        settleWindows { pressable("Kick out from room") }
        press("Kick out from room")
        settleWindows { windowNodes().count { "Free" in it.texts() } == free + 1 }
        assertEquals(free + 1, windowNodes().count { "Free" in it.texts() })
        val seats = backend.voiceRooms["r1"]!!["seats"]!!.jsonArray
        // Seat 1, where u9 sat, now has an empty user_id on the backend.
        assertEquals("", seats[1].jsonObject["user_id"]!!.jsonPrimitive.content)
    }

    @Test
    fun aViewerWhoManagesNoOneSeesOnlyReportEvenForAChatBlockedUser() {
        // u9 owns the room and is chat-banned himself, so u1 enters as a plain viewer.
        enter(owner = "u9", extra = mapOf("chat_banned" to JsonArray(listOf(JsonPrimitive("u9")))))
        // Waiting until the card reports the block means the missing Unblock is not just a card
        // that has not loaded yet.
        openOwensSheet { it.isChatBlocked }
        assertFalse(shows("Unblock chat"))
        assertFalse(shows("Kick out from room"))
    }

    @Test
    fun aChatBannedUsersMessageIsRefusedAndNotShown() {
        // This time u1, the sender, is the banned user.
        enter(owner = "u9", extra = mapOf("chat_banned" to JsonArray(listOf(JsonPrimitive("u1")))))
        // The first node with SetText is the chat input here.
        windowNodes().first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("hello"))
        press("Send")
        settleWindows { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("You cannot chat in this room", ShadowToast.getTextOfLatestToast())
        // Checks every text that contains hello, so the message is absent even inside a longer
        // chat line.
        assertFalse(windowNodes().any { it.texts().any { t -> "hello" in t } })
    }

    @Test
    fun aUserKickedOutOfTheRoomIsToldAndTheRoomClosesOnOk() {
        enter(owner = "u9")
        // Owen kicks Amy out, as his card's Kick out sends it.
        backend.roommanageSocketEvent("r1", "u9", "post/voice/ban_user", listOf(JsonPrimitive("""{"user_id":"u1"}""")))
        settleWindows { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("You have been removed from this room.", shadowOf(dialog).message)
        // Tapping the positive button is expected to finish the room activity.
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        settleWindows { room!!.get().isFinishing }
        assertTrue(room!!.get().isFinishing)
    }

    private fun count(text: String) = windowNodes().count { text in it.texts() }

    /**
     * Reads the backend's current copy of the seat on each call.
     */
    private fun seat(pos: Int) = backend.voiceRooms["r1"]!!["seats"]!!.jsonArray[pos].jsonObject

    @Test
    fun theOwnerLocksAFreeSeatFromItsMenuAndTheRoomShowsItLocked() {
        enter(owner = "u1", seated = emptyMap())
        // With no one seated, this counts every Free seat before one of them is locked.
        val free = count("Free")
        press("Free")
        settleWindows { pressable("Lock seat") }
        // Take seat shown next to Lock seat marks this as the owner's menu on a free seat.
        assertTrue(pressable("Take seat"))
        press("Lock seat")
        settleWindows { count("Locked") == 1 }
        assertEquals(free - 1, count("Free"))
        // On the backend exactly one of the nine seats has is_locked 1.
        assertEquals(1, (0 until 9).count { seat(it)["is_locked"]!!.jsonPrimitive.int == 1 })
    }

    @Test
    fun theOwnerBlocksASeatedUsersMicThenTakesThemOffTheSeat() {
        enter(owner = "u1", seated = mapOf(1 to ("u9" to "Owen")))
        press("Owen")
        settleWindows { pressable("Mic off") }
        // The menu on an occupied seat also offers View profile, which openOwensSheet uses.
        assertTrue(pressable("View profile"))
        press("Mic off")
        settleWindows { count("Muted") == 1 }
        // Mic off is stored as is_banned, not is_muted.
        assertEquals(1, seat(1)["is_banned"]!!.jsonPrimitive.int)
        val free = count("Free")
        press("Owen")
        // After the block, the same menu offers Mic on in place of Mic off.
        settleWindows { pressable("Mic on") && pressable("Remove from seat") }
        press("Remove from seat")
        settleWindows { count("Free") == free + 1 }
        assertEquals("", seat(1)["user_id"]!!.jsonPrimitive.content)
        // No window shows Owen once he is off the seat.
        assertFalse(windowNodes().any { "Owen" in it.texts() })
    }

    @Test
    fun aManagerGetsTheMenuOnAFreeSeatWhileTheOwnersSeatOpensTheirCard() {
        // u1 is made a manager of u9's room before entering.
        backend.voiceRoomManagers["r1"] = mutableListOf("u1")
        enter(owner = "u9", seated = mapOf(1 to ("u9" to "Owen")))
        press("Free")
        press("Lock seat")
        settleWindows { count("Locked") == 1 }
        assertEquals(1, count("Locked"))
        press("Owen")
        // A tap on the owner's seat opens the profile dialog, not the seat menu, so no Remove from
        // seat is offered.
        settleWindows { room!!.get().supportFragmentManager.findFragmentByTag("VoiceRoomUserProfileDialog") != null }
        assertFalse(pressable("Remove from seat"))
    }

    @Test
    fun aViewersTapsOpenNoMenuAndTheLockedSeatStaysFree() {
        // u9 owns the room, so u1 is a plain viewer. Seat 2 is locked and every seat is empty.
        enter(owner = "u9", seated = emptyMap(), locked = setOf(2))
        // The tap on Locked is expected to do nothing. The tap on Free then seats Amy directly,
        // with no menu.
        press("Locked")
        press("Free")
        settleWindows { windowNodes().any { "Amy" in it.texts() } }
        assertTrue(windowNodes().any { "Amy" in it.texts() })
        assertFalse(pressable("Lock seat") || pressable("Unlock seat"))
        // Locked seat 2 is still empty on the backend after both taps.
        assertEquals("", seat(2)["user_id"]!!.jsonPrimitive.content)
    }

    @Test
    fun aUserLeavesTheirSeatOnceTheyConfirm() {
        // u1 sits on seat 3, and her own seat's tap asks for confirmation.
        enter(owner = "u9", seated = mapOf(3 to ("u1" to "Amy")))
        press("Amy")
        settleWindows { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("Leave your seat?", shadowOf(dialog).message)
        // Before the confirmation she is still on seat 3 on the backend.
        assertEquals("u1", seat(3)["user_id"]!!.jsonPrimitive.content)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settleWindows { windowNodes().none { "Amy" in it.texts() } }
        assertEquals("", seat(3)["user_id"]!!.jsonPrimitive.content)
    }

    @Test
    fun aUserTakenOffTheirSeatIsToldAndTheSeatShowsFree() {
        enter(owner = "u9", seated = mapOf(3 to ("u1" to "Amy")))
        // Owen takes Amy off her seat, as his seat menu's Remove from seat sends it.
        backend.roommanageSocketEvent("r1", "u9", "post/voice/kick_seat", listOf(JsonPrimitive("""{"pos":3}""")))
        // Waits for both the toast and Amy's name to be gone from every window.
        settleWindows { ShadowToast.getTextOfLatestToast() != null && windowNodes().none { "Amy" in it.texts() } }
        assertEquals("You have been removed from the seat.", ShadowToast.getTextOfLatestToast())
        assertFalse(windowNodes().any { "Amy" in it.texts() })
    }

    @Test
    fun aFreeSeatTheRoomRefusesIsToldWithTheRoomsMessageAndStaysFree() {
        enter(owner = "u9")
        // The owner locks every free seat; the room has not pushed it yet, so Amy still sees them free.
        val seats = backend.voiceRooms["r1"]!!["seats"]!!.jsonArray.map { seat ->
            if (seat.jsonObject["user_id"]!!.jsonPrimitive.content.isEmpty()) JsonObject(seat.jsonObject + ("is_locked" to JsonPrimitive(1))) else seat
        }
        // Only the backend's copy is replaced. The app receives no push, so its seats still show
        // as free.
        backend.voiceRooms["r1"] = JsonObject(backend.voiceRooms["r1"]!! + ("seats" to JsonArray(seats)))
        press("Free")
        settleWindows { ShadowToast.getTextOfLatestToast() != null }
        // The toast shows the room's own refusal text as it is.
        assertEquals("the seat is locked", ShadowToast.getTextOfLatestToast())
        assertFalse(shows("Amy"))
        // No seat on the backend holds u1 after the refusal.
        assertTrue(backend.voiceRooms["r1"]!!["seats"]!!.jsonArray.none { it.jsonObject["user_id"]!!.jsonPrimitive.content == "u1" })
    }
}
