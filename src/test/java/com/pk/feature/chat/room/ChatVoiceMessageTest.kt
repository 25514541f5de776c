package com.pk.feature.chat.room

import android.provider.Settings
import androidx.core.os.bundleOf
import backend.HeldSession
import com.pk.data.network.socket.response.MessageData
import com.pk.data.network.socket.response.MessageExtraContent
import com.pk.model.ChatRoomEntryPoint
import com.pk.playone.App
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.AppComponent
import unnamed.HiltHost
import unnamed.NamedRoomState
import unnamed.RoomStateKey
import unnamed.Stopped
import unnamed.awaitNode
import unnamed.closeCompose
import unnamed.idleUntil
import unnamed.plainUser
import unnamed.startBackend
import unnamed.tap
import unnamed.silentWav

/** A voice message in the direct chat, tapped, plays and shows as playing until its clip ends. */
@RunWith(RobolectricTestRunner::class)
class ChatVoiceMessageTest {
    private val backend = startBackend()
    private val controller = Robolectric.buildActivity(HiltHost::class.java)

    @After
    fun close() {
        controller.closeCompose()
        backend.stop()
    }

    @Test
    fun aVoiceMessageTappedPlaysUntilItsClipEnds() {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        backend.currentUser = plainUser("amy", id = "u1", nickname = "Amy")
        // Bob's voice message: a short clip in the stand-in's storage.
        backend.uploads["bob.wav"] = silentWav(millis = 3000)
        val url = "http://localhost:${backend.port}/storage/bob.wav"
        val voice = Json { explicitNulls = false }.decodeFromString(MessageExtraContent.serializer(), """{"voice_url":"$url","voice_len":1}""")
        val session = HeldSession("s1", "u2", listOf("u2", "u1"), "2020-01-02 03:04:05")
        session.messages += MessageData("m1", "s1", "c1", "u2", "Bob", "b.png", "2020-01-02 03:04:05", "audio", "", 0, voice)
        backend.chatSessions += session
        val room = ChatRoomFragment().apply {
            arguments = bundleOf(
                "containerId" to android.R.id.content, "userId" to "u2", "sessionId" to "s1",
                "fromEntryPoint" to ChatRoomEntryPoint.SESSION_LIST,
            )
        }
        controller.setup().get().supportFragmentManager.beginTransaction().add(android.R.id.content, room, "ChatRoomFragment").commitNow()

        // The silent clip can play to its end within one turn of the main looper, before a frame
        // shows it playing: the shared player's events are followed from the tap on.
        val player = ((RuntimeEnvironment.getApplication() as App).generatedComponent() as AppComponent).createMediaProcessor().controller
        val played = CopyOnWriteArrayList<RoomStateKey>()
        val following = CoroutineScope(Dispatchers.Unconfined).launch { player.playbackEvents.collect { played.add(it) } }
        tap(awaitNode({ room.view }) { "Voice 1″" in it })
        idleUntil { Stopped(url) in played }
        following.cancel()
        // Before it stopped, the player named the clip playing (what shows the message as playing).
        assertTrue(played.takeWhile { it != Stopped(url) }.any { (it as? NamedRoomState)?.url == url })
        // The player's completion (not a failure) shows the message stopped again.
        awaitNode({ room.view }) { "Voice 1″" in it }
        assertEquals(Stopped(url), room.viewModel.uiState.value.voicePlayState)
    }
}
