/*
 * Exercises the room's games and owner tools in VoiceRoomActivity against a startBackend backend.
 * enterOwnRoom seeds r1 owned by u1 and waits for the Spin wheel entry, which the second test
 * shows is absent for a viewer. The spin wheel test follows one wheel in backend.roomGames from
 * the start sheet through its entries to a winner in spinWheelRecords. The gacha test seeds a
 * gacha and a balance, then checks the charge and the bag. The topic test builds
 * VoiceRoomCreateFragment on a HiltHost instead of a room. close tears down both controllers
 * inside try, so backend.stop runs even when teardown throws.
 */
package com.pk.feature.voice_room

import com.pk.data.network.response.GachaPrize
import com.pk.data.network.response.NetworkGacha
import com.pk.data.serialize.GachaType
import android.content.Intent
import android.provider.Settings
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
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
import org.robolectric.shadows.ShadowToast
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import com.pk.feature.voice_room.ui.room_create.VoiceRoomCreateFragment
import kotlinx.serialization.json.JsonPrimitive
import unnamed.HiltHost
import unnamed.NetworkSpinWheelGameGift
import unnamed.NormalRoomType
import unnamed.RoomSocketClient
import unnamed.amy
import unnamed.closeCompose
import unnamed.settleWindows
import unnamed.startBackend
import unnamed.tap
import unnamed.texts
import unnamed.windowNodes

/** The room's games and owner tools, from the room's screen: the spin wheel, the gacha, member management and invitation, and the create form's topic. */
@RunWith(RobolectricTestRunner::class)
class RoomGamesTest {
    private val backend = startBackend()
    private var room: ActivityController<VoiceRoomActivity>? = null
    /**
     * Set only by the create-form test. In that test room stays null, so close skips the room
     * teardown.
     */
    private var host: ActivityController<HiltHost>? = null

    @After
    fun close() {
        try {
            room?.let {
                RoomSocketClient.onSocketDisconnect(it.get().voiceSession.socketClient)
                it.closeCompose()
            }
            // Closes Compose on the create form's host when that test built one.
            host?.closeCompose()
        } finally {
            backend.stop()
        }
    }

    /** Amy enters her own room [roomId]. */
    private fun enterOwnRoom(roomId: String): VoiceRoomActivity {
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "room-games-test")
        backend.currentUser = amy()
        backend.voiceRooms[roomId] = buildJsonObject { put("id", roomId); put("title", "Game night"); put("owner_user_id", "u1") }
        val intent = Intent(app, VoiceRoomActivity::class.java).putExtra("KEY_ROOM_ID", roomId).putExtra("KEY_USER_ID", "u1")
            .putExtra("KEY_VOICE_ROOM_ENTRY_TYPE", "VoiceRoomList")
        room = Robolectric.buildActivity(VoiceRoomActivity::class.java, intent).setup()
        // Spin wheel is one of the owner's tools, so seeing it means the owner controls have
        // loaded.
        settleWindows { shows("Spin wheel") }
        return room!!.get()
    }

    private fun shows(text: String) = windowNodes().any { text in it.texts() }

    private fun press(text: String) = tap(windowNodes().first { text in it.texts() })

    /**
     * Null while no spin wheel start sheet is attached under this tag.
     */
    private fun sheet(activity: VoiceRoomActivity) = activity.supportFragmentManager.findFragmentByTag("SpinWheelStartGameBottomSheetDialog")

    @Test
    fun aSpinWheelTheOwnerStartsIsDrawnToOneOfItsEntriesAndBlocksANewOneUntilThen() {
        // Two gifts, so the assertion on id 2 shows that the picked gift was sent, not simply the
        // first one listed.
        backend.roomGames.spinWheelGifts += listOf(NetworkSpinWheelGameGift(1, "Rose", "rose.png", 10), NetworkSpinWheelGameGift(2, "Star", "star.png", 50))
        val activity = enterOwnRoom("r1")
        // Owen sits on a seat of the room: he is one of the wheel's entries, with the owner.
        backend.voiceRooms["r1"] = kotlinx.serialization.json.JsonObject(backend.voiceRooms["r1"]!! + ("seats" to kotlinx.serialization.json.JsonArray(
            listOf("", "u9").map { id ->
                buildJsonObject {
                    // Seat 0 has an empty id and is_used 0. Seat 1 holds u9, who also serves as
                    // his own nickname and username, and all four flags are 0.
                    put("user_id", id); put("avatar", ""); put("nickname", id); put("username", id)
                    listOf("is_banned", "is_locked", "is_muted", "blue_diamond").forEach { put(it, 0) }; put("is_used", if (id.isEmpty()) 0 else 1)
                }
            })))
        press("Spin wheel")
        // The label joins the gift's name and its last constructor value with a middle dot, so
        // Star with 50 shows as "Star · 50".
        settleWindows { shows("Star · 50") }
        press("Star · 50")
        settleWindows { true }
        press("Start")
        // The sheet closing and a wheel stored under r1 together mark the start as done.
        settleWindows { sheet(activity) == null && backend.roomGames.spinWheels["r1"] != null }
        val wheel = backend.roomGames.spinWheels["r1"]!!
        // The gift id is a Long, hence 2L. It is Star's id.
        assertEquals(2L, wheel.gift.id)
        // The entries are the owner u1 and the seated u9, in that order. The empty seat 0 adds no
        // one.
        assertEquals(listOf("u1", "u9"), wheel.entries)

        // While the wheel takes entries, the owner is told to wait and no sheet opens.
        press("Spin wheel")
        // The Spin wheel press shows a toast instead of a sheet, so sheet(activity) stays null.
        settleWindows { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("A game is under way, please wait", ShadowToast.getTextOfLatestToast())
        assertEquals(null, sheet(activity))

        // Once its entries are in, it is drawn: the winner is one of them, and a new wheel may start.
        backend.roomGames.registrationMillis = 0
        press("Spin wheel")
        settleWindows { sheet(activity) != null }
        assertTrue(sheet(activity) != null)
        // The winner is read from the wheel object captured at start and must be one of its two
        // entries.
        assertTrue(wheel.winner in wheel.entries)
        // The newest record must carry this wheel's game id and winner, which ties the draw to its
        // record.
        val record = backend.spinWheelRecords.last()
        assertEquals(wheel.gameId, record["game_info"]!!.jsonObject["game_id"]!!.jsonPrimitive.content)
        assertEquals(wheel.winner, record["winner"]!!.jsonObject["user_id"]!!.jsonPrimitive.content)
    }

    @Test
    fun theOwnersToolsOpenMemberManagementAndTheInvitationAndNoOneElseHasThem() {
        val activity = enterOwnRoom("r1")
        press("Members")
        // Each tool's dialog is dismissed before the next press, so the next tool opens from the
        // room screen.
        settleWindows { activity.supportFragmentManager.findFragmentByTag("VoiceRoomMemberManagementDialog") != null }
        (activity.supportFragmentManager.findFragmentByTag("VoiceRoomMemberManagementDialog") as androidx.fragment.app.DialogFragment).dismiss()
        press("Invite friends")
        settleWindows { activity.supportFragmentManager.findFragmentByTag("VoiceRoomInvitationBottomSheetDialog") != null }
        assertEquals("r1", activity.supportFragmentManager.findFragmentByTag("VoiceRoomInvitationBottomSheetDialog")!!.requireArguments().getString("roomId"))
        (activity.supportFragmentManager.findFragmentByTag("VoiceRoomInvitationBottomSheetDialog") as androidx.fragment.app.DialogFragment).dismiss()
        // A settle with an always-true condition lets the dismissals go through before r1 is
        // reseeded.
        settleWindows { true }

        // In another's room only the gacha is offered.
        backend.voiceRooms["r1"] = buildJsonObject { put("id", "r1"); put("title", "Game night"); put("owner_user_id", "u9") }
        room?.let {
            RoomSocketClient.onSocketDisconnect(it.get().voiceSession.socketClient)
            it.closeCompose()
        }
        val intent = Intent(RuntimeEnvironment.getApplication(), VoiceRoomActivity::class.java).putExtra("KEY_ROOM_ID", "r1")
            .putExtra("KEY_USER_ID", "u9").putExtra("KEY_VOICE_ROOM_ENTRY_TYPE", "VoiceRoomList")
        room = Robolectric.buildActivity(VoiceRoomActivity::class.java, intent).setup()
        // Waits for both the title and the room config, so the owner check has its data before the
        // assertions.
        settleWindows { shows("Game night") && room!!.get().voiceSession.getRoomConfig() != null }
        assertTrue(shows("Gacha"))
        // Neither owner tool shows for a viewer, while Gacha still does.
        assertTrue(!shows("Spin wheel") && !shows("Members"))
    }

    /** The room's Gacha opens the gacha over the room; a draw there takes its price from the balance and puts the prize in the bag. */
    @Test
    fun theGachaOpensOverTheRoomAndADrawFillsTheBag() {
        // The test expects one draw to take exactly 100 from the balance and to put a rose in the
        // bag.
        backend.gachaStore.addGacha(NetworkGacha(3, GachaType.HighPriceEgg, 100, listOf(GachaPrize("rose", 10, 2)), 2, 7, listOf(GachaPrize("crown", 500, 1))))
        // 250 covers one draw. After it the balance should be 250 − 100 = 150.
        backend.gachaStore.balances["u1"] = 250
        val activity = enterOwnRoom("r1")
        press("Gacha")
        settleWindows { activity.supportFragmentManager.findFragmentByTag("GachaFragment") != null }
        assertEquals("r1", activity.supportFragmentManager.findFragmentByTag("GachaFragment")!!.requireArguments().getString("roomId"))
        // rose showing means the gacha's prizes have loaded before Once is tapped.
        settleWindows { shows("rose") }
        press("Once")
        settleWindows { activity.supportFragmentManager.findFragmentByTag("PrizeResultDialogFragment") != null }
        assertEquals(150, backend.gachaStore.balances["u1"])
        // orEmpty turns a missing bag into an empty list, so a missing bag fails as a list
        // mismatch rather than a null error.
        assertEquals(listOf("rose"), backend.gachaStore.bags["u1"].orEmpty().map { it.name })
    }

    @Test
    fun theTopicPickedOnTheCreateFormIsSavedOnTheRoom() {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "room-games-test")
        backend.currentUser = amy()
        // r0 exists before the create, so voiceRooms.size == 2 marks exactly one new room. It is
        // also the only seeded room with the topic Music.
        backend.voiceRooms["r0"] = buildJsonObject { put("id", "r0"); put("title", "Songs"); put("owner_user_id", "u9"); put("topic", "Music") }
        // The fragment is built on a bare HiltHost with no room activity. host is kept so close
        // can close it.
        host = Robolectric.buildActivity(HiltHost::class.java).setup()
        // Adds the create form into the host's content view as a normal room.
        VoiceRoomCreateFragment.open(host!!.get().supportFragmentManager, android.R.id.content, NormalRoomType.NormalRoom)
        settleWindows { shows("Topic") }
        press("Topic")
        settleWindows { shows("Music") }
        press("Music")
        press("Close")
        // Music must still show once Close has gone, which means the choice stayed on the form
        // after the picker closed.
        settleWindows { shows("Music") && !shows("Close") }
        // The first node with SetText is taken as the room name field.
        windowNodes().first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Night talk"))
        settleWindows { true }
        press("Create")
        settleWindows { backend.voiceRooms.size == 2 }
        // single fails if no room, or more than one, has the new title.
        val created = backend.voiceRooms.values.single { it["title"] == JsonPrimitive("Night talk") }
        assertEquals("Music", created["topic"]!!.jsonPrimitive.content)
    }
}
