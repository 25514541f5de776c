/*
 * Tests the spin wheel game page inside a voice room against an in-process backend. The room
 * activity is opened for room r1, and a wheel is created over HTTP as the room's owner. The
 * viewer's entry then opens SpinWheelGameFragment, whose WebView is inspected through its
 * Robolectric shadow. The page's JavaScript bridge is called directly to minimize, redirect and
 * close. Each step is checked through the last evaluated script, the fragment view's visibility,
 * the started activities and the activity's windowState. close disconnects the room socket and
 * closes Compose, and it stops the backend even if that teardown throws.
 */
package com.pk.feature.spin_wheel.game

import android.content.Intent
import android.provider.Settings
import android.view.View
import com.pk.feature.charge.ChargeActivity
import com.pk.feature.voice_room.VoiceRoomActivity
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import unnamed.NativeBridge
import unnamed.NetworkSpinWheelGameGift
import unnamed.RoomSocketClient
import unnamed.SpinWheelHidden
import unnamed.amy
import unnamed.closeCompose
import unnamed.plainUser
import unnamed.settleWindows
import unnamed.startBackend
import unnamed.tap
import unnamed.texts
import unnamed.webView
import unnamed.windowNodes

/** The spin wheel's game page: a viewer opens a running wheel from the room, and the page's bridge minimizes, recharges and closes it. */
@RunWith(RobolectricTestRunner::class)
class SpinWheelGameTest {
    private val backend = startBackend()
    /**
     * This stays null until the test sets up the room, and close() then skips the room teardown.
     */
    private var room: ActivityController<VoiceRoomActivity>? = null

    @After
    fun close() {
        try {
            room?.let {
                // The room's socket is disconnected before Compose is closed.
                RoomSocketClient.onSocketDisconnect(it.get().voiceSession.socketClient)
                it.closeCompose()
            }
        } finally {
            backend.stop()
        }
    }

    private fun shows(text: String) = windowNodes().any { text in it.texts() }

    /**
     * This taps the first node whose texts contain the given text. It throws if no such node
     * exists.
     */
    private fun press(text: String) = tap(windowNodes().first { text in it.texts() })

    @Test
    fun aRunningWheelOpensItsPageWhichMinimizesRechargesAndCloses() {
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "spin-wheel-game-test")
        backend.roomGames.spinWheelGifts += NetworkSpinWheelGameGift(1, "Rose", "rose.png", 10)
        backend.currentUser = amy()
        backend.voiceRooms["r1"] = buildJsonObject { put("id", "r1"); put("title", "Game night"); put("owner_user_id", "u9") }
        val intent = Intent(app, VoiceRoomActivity::class.java).putExtra("KEY_ROOM_ID", "r1").putExtra("KEY_USER_ID", "u9")
            .putExtra("KEY_VOICE_ROOM_ENTRY_TYPE", "VoiceRoomList")
        room = Robolectric.buildActivity(VoiceRoomActivity::class.java, intent).setup()
        val activity = room!!.get()
        // The test waits for both the room's title and its loaded room config before going on.
        settleWindows { shows("Game night") && activity.voiceSession.getRoomConfig() != null }

        // Bob, the room's owner, starts a wheel; Amy's entry opens its page at the web domain.
        backend.currentUser = plainUser("bob", id = "u9", nickname = "Bob")
        // Creating the wheel must succeed, with status 200, while the owner's id u9 is the current
        // user.
        assertEquals(200, status("POST", "/api/voice_room/v1/game/create", """{"roomId":"r1","giftId":1}"""))
        backend.currentUser = amy()
        settleWindows { shows("Spin wheel under way") }
        press("Spin wheel under way")
        // The fragment is looked up by tag on each call, so this becomes null once the page is
        // closed.
        val game = { activity.supportFragmentManager.findFragmentByTag("SpinWheelGameFragment") as SpinWheelGameFragment? }
        val page = { webView(game()?.view)?.let { shadowOf(it) } }
        settleWindows { page()?.lastLoadedUrl != null }
        val gameId = backend.roomGames.spinWheels.getValue("r1").gameId
        val url = page()!!.lastLoadedUrl
        // The URL must be on the backend's port and end with the id of the wheel that was just
        // created.
        assertTrue(url, url.startsWith("http://localhost:${backend.port}/") && url.endsWith("/$gameId"))
        // Fetching the same URL must return a page naming the wheel's gift, Rose.
        assertTrue(URL(url).readText().contains("Spin wheel: Rose"))
        // The page's start hands it the wheel's phase as read then; it may come after the page loads.
        settleWindows { page()!!.lastEvaluatedJavascript.orEmpty().contains("PhaseChanged") }

        // The page minimizes itself: the room shows again, the page is told, and the entry expands it.
        val bridge = page()!!.getJavascriptInterface("_dsbridge") as NativeBridge
        bridge.nativeMinimizeH5Window("{}")
        // Minimizing makes the view INVISIBLE and tells the page false.
        settleWindows { game()!!.view!!.visibility == View.INVISIBLE && page()!!.lastEvaluatedJavascript.orEmpty().endsWith("(false)") }
        assertEquals("window.onVisibilityChange && window.onVisibilityChange(false)", page()!!.lastEvaluatedJavascript)
        press("Spin wheel under way")
        // Expanding it again makes the view VISIBLE and tells the page true.
        settleWindows { game()!!.view!!.visibility == View.VISIBLE && page()!!.lastEvaluatedJavascript.orEmpty().endsWith("(true)") }
        assertEquals(View.VISIBLE, game()!!.view!!.visibility)

        // The draw the room is pushed reaches the page.
        backend.roomGames.registrationMillis = 0
        assertEquals(200, status("GET", "/api/voice_room/v1/game/phase?room_id=r1"))
        settleWindows { page()!!.lastEvaluatedJavascript.orEmpty().contains("Completed") }
        assertTrue(page()!!.lastEvaluatedJavascript.startsWith("window.onSpinWheelEvent && window.onSpinWheelEvent({\"type\":\"PhaseChanged\""))

        // Only the recharge destination opens the charge screen; close leaves the room as it was.
        bridge.nativeRedirectTo("""{"destination":"home"}""")
        bridge.nativeRedirectTo("""{"destination":"recharge"}""")
        // The home redirect is made first. So if it had started anything, that activity would be
        // the next one in the queue.
        settleWindows { shadowOf(activity).peekNextStartedActivity() != null }
        // nextStartedActivity removes the entry it returns. The charge screen coming out first,
        // followed by null, shows that the home redirect started nothing.
        assertEquals(ChargeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertNull(shadowOf(activity).nextStartedActivity)
        bridge.nativeCloseWebView("{}")
        settleWindows { game() == null }
        // Closing the page leaves the room's spin wheel window state at SpinWheelHidden.
        assertEquals(SpinWheelHidden, activity.spinWheelGameCommunication.windowState.value)
    }

    /**
     * Sends one request to the test backend and returns only its status code.
     */
    private fun status(method: String, path: String, body: String? = null): Int =
        (URL("http://localhost:${backend.port}$path").openConnection() as HttpURLConnection).run {
            requestMethod = method
            // doOutput has to be set before outputStream is opened, and only requests that carry a
            // body write one.
            if (body != null) {
                doOutput = true; setRequestProperty("Content-Type", "application/json")
                outputStream.use { it.write(body.toByteArray()) }
            }
            // Reading responseCode sends the request and waits for the reply; the connection is
            // released after that.
            responseCode.also { disconnect() }
        }
}
