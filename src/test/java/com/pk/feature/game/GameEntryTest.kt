/*
 * Opens voice room r1 as Amy, opens its Games sheet and picks Dice from the two games the backend
 * lists. The test then reads the WebGameConfig that the sheet passed to GameFragment as its
 * arguments. It checks the ids, token, icon and page URL built for the Baishun vendor, and that
 * the sheet has closed by then.
 */
package com.pk.feature.game

import android.content.Intent
import android.provider.Settings
import androidx.core.os.BundleCompat
import com.pk.feature.game.api.model.WebGameConfig
import com.pk.feature.voice_room.VoiceRoomActivity
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import unnamed.RoomSocketClient
import unnamed.VoiceRoomMiniGame
import unnamed.amy
import unnamed.closeCompose
import unnamed.settleWindows
import unnamed.startBackend
import unnamed.tap
import unnamed.texts
import unnamed.windowNodes

/** The voice room's game entry: its sheet lists the stand-in's mini games, and a tapped game opens in the room. */
@RunWith(RobolectricTestRunner::class)
class GameEntryTest {
    private val backend = startBackend()
    /**
     * Null until the test builds the room, so close tears down only what was set up.
     */
    private var room: ActivityController<VoiceRoomActivity>? = null

    @After
    fun close() {
        // The room's socket is disconnected before compose is closed, and the finally stops the
        // backend even if that teardown throws.
        try {
            room?.let {
                RoomSocketClient.onSocketDisconnect(it.get().voiceSession.socketClient)
                it.closeCompose()
            }
        } finally {
            backend.stop()
        }
    }

    private fun shows(text: String) = windowNodes().any { text in it.texts() }

    /**
     * When several nodes hold the text, the last one windowNodes returns is tapped; it throws if
     * none does.
     */
    private fun press(text: String) = tap(windowNodes().last { text in it.texts() })

    @Test
    fun aGamePickedInTheSheetOpensWithItsVendorsConfigInTheRoom() {
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "game-entry-test")
        backend.currentUser = amy()
        backend.voiceRooms["r1"] = buildJsonObject { put("id", "r1"); put("title", "Game night"); put("owner_user_id", "u9") }
        // Two games are listed so the check shows the tapped one, g2, is the one opened and not
        // just the first.
        backend.gachaStore.miniGames += listOf(VoiceRoomMiniGame("g1", "Ludo", "ludo.png", "baishun"), VoiceRoomMiniGame("g2", "Dice", "dice.png", "baishun"))
        val intent = Intent(app, VoiceRoomActivity::class.java).putExtra("KEY_ROOM_ID", "r1").putExtra("KEY_USER_ID", "u9")
            .putExtra("KEY_VOICE_ROOM_ENTRY_TYPE", "VoiceRoomList")
        room = Robolectric.buildActivity(VoiceRoomActivity::class.java, intent).setup()
        val activity = room!!.get()
        settleWindows { shows("Games") }
        press("Games")
        // Waits for both entries, so the sheet has its full list before Dice is tapped.
        settleWindows { shows("Ludo") && shows("Dice") }
        press("Dice")
        val game = { activity.supportFragmentManager.findFragmentByTag("GameFragment") }
        // The game fragment's arrival and the sheet's removal are awaited together, since the
        // checks below need both.
        settleWindows { game() != null && activity.supportFragmentManager.findFragmentByTag("GameEntryBottomSheetDialogFragment") == null }
        // The cast fails if the config is of any vendor other than Baishun.
        val config = BundleCompat.getParcelable(game()!!.requireArguments(), "webGameConfig", WebGameConfig::class.java) as WebGameConfig.Baishun
        // The token has the form userId-gameId, so u1 and g2 give u1-g2; the icon is passed
        // through from the listed game.
        assertEquals(listOf("g2", "r1", "u1", "u1-g2", "dice.png"), listOf(config.gameId, config.roomId, config.userId, config.token, config.icon))
        // The page URL ends with the game's path on the backend, the same path the bridge test
        // fetches.
        assertEquals(true, config.url.endsWith("/mini_game/baishun/g2"))
    }
}
