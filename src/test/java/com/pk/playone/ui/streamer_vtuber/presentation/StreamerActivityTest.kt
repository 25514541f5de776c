/*
 * Tests the streamer console against a test backend with Amy signed in. The init block sets a
 * device id, makes Amy the backend's current user and saves her token before any activity starts.
 * open grants camera and microphone, calls StreamerActivity.launch from a host activity, and
 * builds the console from the intent that launch started. One test places a live room and saves a
 * new title through the console. The other starts with no room, then places an ended room and
 * checks that Retry shows it.
 */
package com.pk.playone.ui.streamer_vtuber.presentation

import android.Manifest
import android.provider.Settings
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.FragmentActivity
import backend.HeldLiveRoom
import backend.endLive
import com.pk.data.network.response.AuthData
import com.pk.playone.App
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
import unnamed.closeCompose
import unnamed.clickInWindows
import unnamed.idleUntil
import unnamed.settleWindows
import unnamed.startBackend
import unnamed.windowNodes
import unnamed.windowTexts

/** Amy, a streamer, opens her console as the program opens it (camera and microphone allowed): it shows her live room from the server, and she saves its stream content; a streamer with no room is told, and Retry reads the room once there is one. */
@RunWith(RobolectricTestRunner::class)
class StreamerActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private val backend = startBackend()
    /**
     * Both controllers stay null until open runs, and close skips any that are null.
     */
    private var host: ActivityController<FragmentActivity>? = null
    private var console: ActivityController<StreamerActivity>? = null

    init {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "streamer-test")
        backend.currentUser = amy()
        // The auth holder comes from the app's generated component; the token issued for u1 is
        // saved and the state marked signed in.
        val auth = ((app as App).generatedComponent() as AppComponent).authStateHolderProvider.get() as AuthStateHolder
        auth.save(AuthData("u1", backend.issueToken("u1"), "r", false))
        auth.updateAuthState(SignedInState)
    }

    @After
    fun close() {
        // The console is closed before its host, then the backend is stopped.
        console?.closeCompose()
        host?.closeCompose()
        backend.stop()
    }

    /** Opens the console through StreamerActivity.launch from another screen, as the program does. */
    private fun open() {
        // Permissions are granted before launch so the console does not stop to request them.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        host = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val activity = host!!.get()
        StreamerActivity.launch(activity, true)
        // Idles until launch has recorded a started intent; nextStartedActivity then takes that
        // intent off the queue.
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(StreamerActivity::class.java.name, intent.component?.className)
        // Robolectric does not start the activity itself, so it is built from the captured intent.
        console = Robolectric.buildActivity(StreamerActivity::class.java, intent).setup()
    }

    @Test
    fun theConsoleShowsTheStreamersRoomAndSavesItsStreamContent() {
        // The room belongs to u1, Amy's id, and its stream URL points at the test backend's port.
        backend.liveStore.rooms["live9"] = HeldLiveRoom("live9", "u1", "Amy", "Amy's stage", "http://localhost:${backend.port}/live/live9.h264")
        open()
        settleWindows { "Amy's stage" in windowTexts() }
        assertTrue("Live" in windowTexts())
        // The first node that accepts text is taken as the content field.
        windowNodes().first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Late show"))
        clickInWindows("Save")
        settleWindows { "Late show" in windowTexts() }
        // The saved title reached the backend's settings for that room.
        assertEquals("Late show", backend.liveDrawStore.settings["live9"]?.title)
    }

    @Test
    fun aStreamerWithNoRoomIsToldAndRetryReadsTheRoomOnceItIsPlaced() {
        open()
        settleWindows { "You have no live room yet." in windowTexts() }
        // The room is placed and ended only after the no-room message shows, so Retry has to read
        // it again and then shows Ended.
        backend.liveStore.rooms["live9"] = HeldLiveRoom("live9", "u1", "Amy", "Amy's stage", "http://localhost:${backend.port}/live/live9.h264")
        backend.endLive("live9")
        clickInWindows("Retry")
        settleWindows { "Amy's stage" in windowTexts() }
        assertTrue("Ended" in windowTexts())
    }
}
