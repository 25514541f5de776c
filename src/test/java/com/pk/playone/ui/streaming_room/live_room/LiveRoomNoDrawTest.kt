/*
 * Opens a live room that has no lucky draw through its launcher as a signed-in user, checks that
 * the room's title appears with nothing thrown on the main thread and no node reading Lucky draw,
 * then starts a draw on the backend and waits for it to show. A handler set in init collects
 * anything the main thread throws past every catch into crashes, and close puts the thread's own
 * handler back. Because of this, a crash fails an assertion instead of ending the run.
 */
package com.pk.playone.ui.streaming_room.live_room

import android.provider.Settings
import backend.addLiveRoom
import backend.startLuckyDraw
import com.pk.data.network.response.AuthData
import com.pk.data.serialize.LiveRoomType
import com.pk.playone.App
import launcher.startLiveRoom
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
import unnamed.AppComponent
import unnamed.AuthStateHolder
import unnamed.SignedInState
import unnamed.amy
import unnamed.awaitNode
import unnamed.closeCompose
import unnamed.semanticsNodes
import unnamed.startBackend
import unnamed.texts

/** A live room that has no lucky draw (the stand-in answers none): the room opens without a crash and shows no draw until its streamer starts one. */
@RunWith(RobolectricTestRunner::class)
class LiveRoomNoDrawTest {
    private val app = RuntimeEnvironment.getApplication()
    private val backend = startBackend()
    private var room: ActivityController<LiveRoomActivity>? = null
    private val mainThread = Thread.currentThread()
    /**
     * Kept so close can restore the thread's original handler; otherwise the thread would go on
     * feeding this instance's list after the test ends.
     */
    private val handler = mainThread.uncaughtExceptionHandler

    /** What the main thread threw past every catch: on a device, a crash of the app. */
    private val crashes = mutableListOf<Throwable>()

    init {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "live-room-no-draw-test")
        backend.currentUser = amy()
        mainThread.setUncaughtExceptionHandler { _, e -> crashes += e }
    }

    @After
    fun close() {
        room?.closeCompose()
        mainThread.uncaughtExceptionHandler = handler
        backend.stop()
    }

    @Test
    fun aRoomWithNoDrawOpensWithoutACrashAndShowsTheDrawOnceItsStreamerStartsOne() {
        val auth = ((app as App).generatedComponent() as AppComponent).authStateHolderProvider.get() as AuthStateHolder
        auth.save(AuthData("u1", backend.issueToken("u1"), "r", false))
        auth.updateAuthState(SignedInState)
        val roomId = backend.addLiveRoom("Night run", "Sam")
        startLiveRoom(app, LiveRoomType.Normal, roomId, "test")
        // The intent that startLiveRoom fired is taken back from the application's shadow and used
        // to build the activity, so the room gets the same extras a real launch carries; setup
        // takes it through create, start and resume.
        room = Robolectric.buildActivity(LiveRoomActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        // A lambda rather than a value, so each wait reads the activity's current decor view.
        val screen = { room!!.get().window.decorView }

        awaitNode(screen) { "Night run" in it }
        // Checked only once the title is shown, so anything thrown while the room first loaded
        // without a draw is already in the list.
        assertEquals(emptyList<Throwable>(), crashes)
        assertTrue(semanticsNodes(screen()).none { "Lucky draw" in it.texts() })

        // Started after the room is already open, so the draw has to reach a room on screen rather
        // than be read at launch.
        backend.startLuckyDraw(roomId, "Lucky night", "Star badge", 1, 7)
        awaitNode(screen) { "Lucky draw" in it }
        assertEquals(emptyList<Throwable>(), crashes)
    }
}
