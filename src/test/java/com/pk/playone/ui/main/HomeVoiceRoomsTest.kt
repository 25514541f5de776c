package com.pk.playone.ui.main

import android.provider.Settings
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import androidx.preference.PreferenceManager
import com.pk.feature.voice_room.VoiceRoomActivity
import com.pk.playone.App
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import androidx.compose.ui.platform.ViewRootForTest
import org.robolectric.shadows.ShadowLooper
import android.os.Looper
import java.time.Duration
import java.util.concurrent.TimeUnit
import unnamed.AppComponent
import unnamed.ChatMessageSocket
import unnamed.RecommendVoiceViewModel
import unnamed.VoiceRoomCloseEvent
import unnamed.VoiceRoomNotifier
import unnamed.amy
import unnamed.awaitNode
import unnamed.closeCompose
import unnamed.composeViews
import unnamed.idleUntil
import unnamed.plainUser
import unnamed.semanticsNodes
import unnamed.silentWav
import unnamed.startBackend
import unnamed.tap
import unnamed.texts

/** The Home tab's voice rooms: the hot rooms and the recommended-voice panel, from the stand-in's rooms; a tapped one is entered. */
@RunWith(RobolectricTestRunner::class)
// A phone's height: the Home list shows the quick entries and the hot rooms above the panel.
@Config(qualifiers = "w360dp-h800dp")
class HomeVoiceRoomsTest {
    private val backend = startBackend()
    private val controller = Robolectric.buildActivity(MainActivity::class.java)
    private var panel: RecommendVoiceViewModel? = null
    private var socket: ChatMessageSocket? = null
    private val frameDelay = ShadowChoreographer.getFrameDelay()

    @After
    fun close() {
        ShadowChoreographer.setPaused(false)
        ShadowChoreographer.setFrameDelay(frameDelay)
        socket?.closeSocket()
        controller.closeCompose()
        // The panel's player is released on the main thread once its view model is cleared.
        panel?.let { idleUntil { it.playerController.player == null } }
        backend.stop()
        // The notifier replays its latest event to each MainActivity that resumes (see VoiceRoomListTabTest).
        VoiceRoomNotifier.events.value = VoiceRoomCloseEvent
    }

    private fun openHome(): MainActivity {
        backend.seenUsers["u9"] = plainUser("kai", "u9", nickname = "Kai")
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "home-rooms-test")
        return controller.setup().get()
    }

    /** The room the home started, and the list it was entered from. */
    private fun enteredRoom(activity: MainActivity): Pair<String?, String?> {
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(VoiceRoomActivity::class.java.name, started.component?.className)
        return started.getStringExtra("KEY_ROOM_ID") to started.getStringExtra("KEY_VOICE_ROOM_ENTRY_TYPE")
    }

    @Test
    fun theHotVoiceRoomsAreTheStandInsRoomsAndATappedOneIsEntered() {
        backend.voiceRooms["r1"] = buildJsonObject { put("id", "r1"); put("title", "Night talk"); put("owner_user_id", "u9") }
        val activity = openHome()

        val room = awaitNode({ activity.window.decorView }) { "Night talk" in it }
        assertTrue(room.texts().toString(), "Kai" in room.texts())
        tap(room)
        assertEquals("r1" to "HomeHotVoiceRoom", enteredRoom(activity))
    }

    @Test
    fun aRoomLeftIsNotEnteredAgainWhenTheHomeResumesAndATapEntersItAgain() {
        backend.voiceRooms["r1"] = buildJsonObject { put("id", "r1"); put("title", "Night talk"); put("owner_user_id", "u9") }
        val activity = openHome()
        tap(awaitNode({ activity.window.decorView }) { "Night talk" in it })
        assertEquals("r1" to "HomeHotVoiceRoom", enteredRoom(activity))

        // The room's screen came over the home and was left: the home resumes and stays.
        controller.pause().resume()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(null, shadowOf(activity).peekNextStartedActivity())

        tap(awaitNode({ activity.window.decorView }) { "Night talk" in it })
        assertEquals("r1" to "HomeHotVoiceRoom", enteredRoom(activity))
    }

    /**
     * Amy signed in on the Home tab, with Kai's two rooms of which one ("Night talk", r2) has a
     * silent clip [clipMillis] long; the panel's view model.
     */
    private fun openPanel(clipMillis: Int): MainActivity {
        backend.currentUser = amy()
        backend.uploads["night.wav"] = silentWav(clipMillis)
        backend.voiceRooms["r1"] = buildJsonObject { put("id", "r1"); put("title", "Quiet corner"); put("owner_user_id", "u9") }
        backend.voiceRooms["r2"] = buildJsonObject {
            put("id", "r2"); put("title", "Night talk"); put("owner_user_id", "u9"); put("mode", 2)
            put("bgm", "http://localhost:${backend.port}/storage/night.wav")
        }
        // Signed in, the message socket connects (as the app's socket initializer starts it); each
        // connection loads the panel's rooms.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
            .putString("user.auth_data", """{"user_id":"u1","user_token":"${backend.issueToken("u1")}","refresh_token":"r1","first_login":0}""").commit()
        val activity = openHome()
        socket = ((RuntimeEnvironment.getApplication() as App).generatedComponent() as AppComponent).feedViewModelProvider.get() as ChatMessageSocket
        socket!!.initMessageSocket(false)
        panel = ViewModelProvider(activity)[RecommendVoiceViewModel::class.java]
        return activity
    }

    @Test
    fun theRecommendedVoicePanelPlaysARoomWithAClipAndATapEntersIt() {
        val activity = openPanel(clipMillis = 3000)

        // Only the room with a clip is recommended; its card shows while the clip plays, muted at first.
        val card = awaitNode({ activity.window.decorView }) { "Single room" in it }
        assertEquals(listOf("Night talk", "Single room"), card.texts())
        assertEquals(listOf("r2"), panel!!.state.value.rooms.map { it.roomId })
        assertEquals(0f, panel!!.state.value.volume)
        val volume = semanticsNodes(activity.window.decorView).first { "Volume" in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
        volume.config[SemanticsActions.SetProgress].action!!.invoke(0.5f)
        assertEquals(0.5f, panel!!.state.value.volume)

        tap(card)
        assertEquals("r2" to "HomeRecommendVoiceRoom", enteredRoom(activity))
    }

    /**
     * Runs the main looper and lays [activity]'s Compose views out (the Home list composes its
     * panel when it is measured), moving the clock 5 ms at a time (frames wait for it, see below)
     * and waiting after each step for the player's own thread, until [done] holds (up to 1,000 steps).
     * The player's own thread posts the state each of its work steps (10 ms apart) reaches to the
     * main looper, which runs such posts only after the next frame while a traversal of the views
     * is due, as it is after each change on the screen. So each check first waits for that thread
     * to finish the work the clock made due, and frames come 5 ms after they are asked for: the
     * next step's frame lets the main looper take the post before the player's next work step,
     * and no state the player reaches goes unseen.
     */
    private fun stepUntil(activity: MainActivity, done: () -> Boolean) {
        repeat(1000) {
            repeat(20) {
                panel?.playerController?.player?.let { shadowOf(it.playbackLooper).idle() }
                shadowOf(Looper.getMainLooper()).idle()
                composeViews(activity.window.decorView).forEach { (it.getChildAt(0) as? ViewRootForTest)?.measureAndLayoutForTest() }
                if (done()) return
                Thread.sleep(5)
            }
            ShadowLooper.idleMainLooper(5, TimeUnit.MILLISECONDS)
        }
    }

    @Test
    fun theRecommendedClipPausesWhenTheScreenPausesAndPlaysAgainWhenItResumes() {
        // Robolectric's audio track takes every sample written as played, so the player runs a
        // clip through in a few of its 10 ms work steps (it may be playing for one of them only),
        // and each frame Robolectric schedules moves the clock 15 ms. Here frames wait for the
        // test's clock, which moves only until the clip plays, and come 5 ms after they are asked
        // for (see stepUntil).
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(5))
        val activity = openPanel(clipMillis = 240_000)
        stepUntil(activity) { panel!!.state.value.isPlaying && panel!!.playerController.player?.isPlaying == true }
        assertTrue(panel!!.playerController.player!!.isPlaying)

        // The activity pauses (another screen comes over it): the clip pauses and the card hides.
        controller.pause()
        idleUntil { !panel!!.state.value.isPlaying }
        assertEquals(false, panel!!.state.value.isPlaying)
        assertEquals(false, panel!!.playerController.player!!.playWhenReady)

        // It resumes: the room's clip plays again.
        controller.resume()
        stepUntil(activity) { panel!!.state.value.isPlaying && panel!!.playerController.player!!.isPlaying }
        assertTrue(panel!!.playerController.player!!.isPlaying)
    }
}
