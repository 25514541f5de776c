/*
 * Checks Owen's user card and the room's gift panel inside room r1, which enterOwensRoom seeds
 * with Owen already on seat 0. The backend holds one gift, Rose, priced 10, and each gift test
 * sets Amy's (u1) diamond balance first. The tests tap through window semantics nodes, then read
 * the backend's follows, gachaStore balances and walls.sent records to confirm what the app sent.
 * enterOwensRoom is internal, so it is callable from other tests in the module.
 */
package com.pk.feature.voice_room

import backend.BackendServer
import android.content.Intent
import android.provider.Settings
import com.pk.data.network.response.GiftData
import com.pk.data.serialize.MediaFormat
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.buildJsonObject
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
import unnamed.RoomSocketClient
import unnamed.amy
import unnamed.closeCompose
import unnamed.plainUser
import unnamed.settleWindows
import unnamed.startBackend
import unnamed.tap
import unnamed.texts
import unnamed.windowNodes

/** In Owen's room, where Owen sits on the owner's seat, Amy opens his card from his seat and follows him, and sends him gifts from the room's gift panel, which the room's chat shows. */
@RunWith(RobolectricTestRunner::class)
class VoiceRoomProfileGiftTest {
    /**
     * A fresh backend per test instance.
     */
    private val backend = startBackend()
    private lateinit var room: ActivityController<VoiceRoomActivity>

    @Before
    fun enter() {
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "voice-room-gift-test")
        backend.currentUser = amy()
        backend.seenUsers["u9"] = plainUser("owen", "u9", nickname = "Owen")
        // The only gift the panel can offer; its price of 10 gives the worked sums below: 2 × 10 =
        // 20, and 100 - 20 = 80.
        backend.vroomStore.gifts += GiftData(7, giftName = "Rose", giftPrice = 10, imageUrl = "rose.png", animateType = MediaFormat.PNG, animateUrl = "", number = null)
        // Replaces any r1 record with one whose seats are filled in, then starts the activity.
        room = enterOwensRoom(backend)
        // Owen's name becomes pressable once his seat has rendered, which the tests then rely on.
        settleWindows { pressable("Owen") }
    }

    @After
    fun close() {
        RoomSocketClient.onSocketDisconnect(room.get().voiceSession.socketClient)
        room.closeCompose()
        backend.stop()
    }

    private fun pressable(text: String) = windowNodes().any { text in it.texts() && it.config.contains(androidx.compose.ui.semantics.SemanticsActions.OnClick) }

    /**
     * Unlike pressable, this also matches text that cannot be clicked, such as card labels.
     */
    private fun shows(text: String) = windowNodes().any { text in it.texts() }

    /** Taps the last window's tappable node showing [text] (a dialog over the room comes last). */
    private fun press(text: String) {
        settleWindows { pressable(text) }
        tap(windowNodes().last { text in it.texts() && it.config.contains(androidx.compose.ui.semantics.SemanticsActions.OnClick) })
    }

    @Test
    fun aSeatsUserOpensTheirCardAndAFollowIsSaved() {
        // Pressing his seat's name opens his card, which shows the username owen.
        press("Owen")
        settleWindows { shows("owen") && pressable("Follow") }
        assertTrue(shows("owen"))
        assertTrue(shows("ID owen · 0 fans"))
        press("Follow")
        settleWindows { shows("Following") }
        // Follows are keyed by the follower's id, with the set of followed ids as the value.
        assertEquals(setOf("u9"), backend.follows["u1"])
        // The follow counts Owen's new fan on the card, as UserRepository.like counts one.
        settleWindows { shows("ID owen · 1 fans") }
        assertTrue(shows("Following") && shows("ID owen · 1 fans"))
    }

    @Test
    fun aGiftSentFromTheRoomsPanelSpendsTheBalanceAndReachesTheReceiver() {
        backend.gachaStore.balances["u1"] = 100
        press("Gift")
        settleWindows { shows("Blue diamonds: 100") && pressable("Owner") }
        press("Owner")
        // One press raises the count to 2, so the total shown becomes 2 × 10 = 20 diamonds.
        press("+")
        settleWindows { shows("20 diamonds") }
        press("Send")
        // The panel's balance goes from 100 to 100 - 20 = 80.
        settleWindows { shows("Blue diamonds: 80") }
        assertEquals(80, backend.gachaStore.balances["u1"])
        // single() fails unless exactly one gift send reached the backend.
        val sent = backend.walls.sent.single()
        assertEquals("u9" to 2, sent.toUserId to sent.count)
        // The room sees it: the gift comes back on the room socket as a chat line.
        settleWindows { shows("Amy sent Rose ×2") }
        assertTrue(shows("Amy sent Rose ×2"))
    }

    @Test
    fun aGiftCostingMoreThanTheBalanceIsNotSent() {
        // With the count left as it is, one Rose costs 10, more than the balance of 5.
        backend.gachaStore.balances["u1"] = 5
        press("Gift")
        settleWindows { shows("Blue diamonds: 5") && pressable("Owner") }
        press("Owner")
        press("Send")
        settleWindows { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        // Neither the balance nor the backend's sent list changes when the cost exceeds the
        // balance.
        assertEquals("Balance not enough", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).title)
        assertEquals(5, backend.gachaStore.balances["u1"])
        assertTrue(backend.walls.sent.isEmpty())
    }
}

/** Owen's room r1 ("Night talk"), Owen on its first seat, entered from the room list: its activity started. */
internal fun enterOwensRoom(backend: BackendServer): ActivityController<VoiceRoomActivity> {
    // Nine seats, indexed 0 to 8; only position 0 is used, by Owen, and the other eight are empty
    // and unlocked.
    val seats = List(9) { pos ->
        buildJsonObject {
            put("user_id", if (pos == 0) "u9" else ""); put("avatar", ""); put("nickname", if (pos == 0) "Owen" else "")
            put("username", if (pos == 0) "owen" else ""); put("is_banned", 0); put("is_locked", 0); put("is_muted", 0)
            put("is_used", if (pos == 0) 1 else 0); put("blue_diamond", 0)
        }
    }
    // Replaces any record already stored under r1.
    backend.voiceRooms["r1"] = buildJsonObject {
        put("id", "r1"); put("title", "Night talk"); put("owner_user_id", "u9"); put("seats", JsonArray(seats))
    }
    val intent = Intent(RuntimeEnvironment.getApplication(), VoiceRoomActivity::class.java).putExtra("KEY_ROOM_ID", "r1").putExtra("KEY_USER_ID", "u9")
        .putExtra("KEY_VOICE_ROOM_ENTRY_TYPE", "VoiceRoomList")
    return Robolectric.buildActivity(VoiceRoomActivity::class.java, intent).setup()
}
