/*
 * Opens a voice room, picks a Baishun game from its Games sheet and drives the game page's
 * JavaScript bridge by calling it from the test. The backend serves the game page and the room,
 * the bridge answers getConfig by loading a javascript: URL into the web view, and gameRecharge
 * and destroy act on the activity. The test waits for each step through settleWindows before
 * checking the web view's last loaded URL, the next started activity or the fragment manager.
 */
package com.pk.feature.game

import android.content.Intent
import android.provider.Settings
import com.pk.feature.charge.ChargeActivity
import com.pk.feature.voice_room.VoiceRoomActivity
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import unnamed.GameJsBridge
import unnamed.RoomSocketClient
import unnamed.VoiceRoomMiniGame
import unnamed.amy
import unnamed.closeCompose
import unnamed.settleWindows
import unnamed.startBackend
import unnamed.tap
import unnamed.texts
import unnamed.webView
import unnamed.windowNodes

/** A Baishun game's page in the room: the bridge answers its config request from the stand-in's launch config, opens the charge screen and closes the game. */
@RunWith(RobolectricTestRunner::class)
class GameBridgeTest {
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

    /**
     * Searches the nodes of every open window, so text in the sheet counts as well as text in the
     * room.
     */
    private fun shows(text: String) = windowNodes().any { text in it.texts() }

    /**
     * When several nodes hold the text, the last one windowNodes returns is tapped; it throws if
     * none does.
     */
    private fun press(text: String) = tap(windowNodes().last { text in it.texts() })

    @Test
    fun aBaishunPageGetsItsConfigAndItsRechargeAndExitReachTheApp() {
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "game-bridge-test")
        backend.currentUser = amy()
        // Room r1 is owned by u9, not by Amy, who joins it as a listener.
        backend.voiceRooms["r1"] = buildJsonObject { put("id", "r1"); put("title", "Game night"); put("owner_user_id", "u9") }
        // The only mini game listed is g2, served by the baishun vendor; g9 is left unlisted for
        // the 404 check.
        backend.gachaStore.miniGames += VoiceRoomMiniGame("g2", "Dice", "dice.png", "baishun")
        val intent = Intent(app, VoiceRoomActivity::class.java).putExtra("KEY_ROOM_ID", "r1").putExtra("KEY_USER_ID", "u9")
            .putExtra("KEY_VOICE_ROOM_ENTRY_TYPE", "VoiceRoomList")
        room = Robolectric.buildActivity(VoiceRoomActivity::class.java, intent).setup()
        val activity = room!!.get()
        settleWindows { shows("Games") }
        press("Games")
        settleWindows { shows("Dice") }
        press("Dice")
        val game = { activity.supportFragmentManager.findFragmentByTag("GameFragment") }
        val page = { webView(game()?.view)?.let { shadowOf(it) } }
        // The web view exists before it loads, so the wait is on a loaded URL rather than on the
        // view.
        settleWindows { page()?.lastLoadedUrl != null }

        // The stand-in's page of the game, which calls the bridge; an unlisted game has none.
        val url = page()!!.lastLoadedUrl
        // The page is fetched over HTTP from the backend and must call the bridge's getConfig.
        assertTrue(URL(url).readText().contains("NativeBridge.getConfig"))
        assertEquals(404, (URL("http://localhost:${backend.port}/mini_game/baishun/g9").openConnection() as HttpURLConnection).responseCode)

        // The page asks for its config: its callback gets the launch config for Amy in room r1.
        val bridge = page()!!.getJavascriptInterface("NativeBridge") as GameJsBridge
        // The bridge answers by loading a javascript: URL that calls the named callback with the
        // config.
        bridge.getConfig("""{"jsCallback":"onGameConfig"}""")
        settleWindows { page()!!.lastLoadedUrl.startsWith("javascript:") }
        val script = page()!!.lastLoadedUrl
        // The callback's single argument must be a quoted string, so the URL has to end in a quote
        // and a closing bracket.
        assertTrue(script, script.startsWith("javascript:onGameConfig(\"") && script.endsWith("\")"))
        // The argument is a JSON string literal; wrapping it as {"c": ...} lets JSONObject
        // unescape it, and the unescaped string is then parsed as the config object.
        val config = JSONObject(JSONObject("{\"c\":" + script.removePrefix("javascript:onGameConfig(").removeSuffix(")") + "}").getString("c"))
        // The code is the user id and the game id joined by a dash, as in u1-g2.
        assertEquals(listOf("u1", "r1", "u1-g2", "playone"), listOf("userId", "roomId", "code", "appChannel").map(config::getString))

        // Recharge opens the charge screen; exit closes the game.
        bridge.gameRecharge("{}")
        // peekNextStartedActivity waits without taking the intent, so nextStartedActivity below
        // still finds it.
        settleWindows { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(ChargeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        bridge.destroy("{}")
        settleWindows { game() == null }
        assertEquals(null, game())
    }
}
