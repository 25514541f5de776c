/*
 * Runs Robolectric tests of the chat room's photo and voice inputs on MainActivity. openBobsRoom
 * signs Amy in with Bob's session held by the backend, sets up the activity, taps the Chat tab and
 * then Bob's row, and returns the ChatRoomFragment once it lists "hi Amy". Each test then drives
 * the room's controls and dialogs and checks two things: the backend's session.messages, and
 * backend.uploads keyed by the part of a message's content after "/storage/". close must run after
 * every test so that no sign-in or backend carries over.
 */
package com.pk.playone.ui.main

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.preference.PreferenceManager
import android.provider.MediaStore
import android.provider.Settings
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import backend.HeldSession
import com.pk.data.network.response.AuthData
import com.pk.data.network.socket.response.MessageData
import com.pk.feature.chat.room.ChatRoomFragment
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import unnamed.AuthStateHolder
import unnamed.ChatMessageSocket
import unnamed.SignedInState
import unnamed.SocketState
import unnamed.awaitMain
import unnamed.awaitNode
import unnamed.closeCompose
import unnamed.plainUser
import unnamed.semanticsNodes
import unnamed.startBackend
import unnamed.endStart
import unnamed.tap

/** In the chat room opened from the Chat tab, a picked photo and a recorded voice clip are uploaded and sent to the peer. */
@RunWith(RobolectricTestRunner::class)
class ChatRoomSendTest {
    private val backend = startBackend()
    private val controller = Robolectric.buildActivity(MainActivity::class.java)
    /**
     * Bob (u2) is the session's peer, with u2 and u1 as members; signInAmyWithBobsSession adds
     * both profiles and Bob's "hi Amy" message to it.
     */
    private val session = HeldSession("s1", "u2", listOf("u2", "u1"), "2020-01-02 03:04:05")
    private var socket: ChatMessageSocket? = null

    @After
    fun close() {
        endStart()
        controller.closeCompose()
        // Clearing the default preferences drops Amy's saved auth data, so the next test starts
        // signed out; the backend is stopped last.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().clear().commit()
        backend.stop()
    }

    /** Amy signed in with Bob's session held (signInAmyWithBobsSession), and Bob's room opened from her Chat tab. */
    private fun openBobsRoom(): ChatRoomFragment {
        // The device id set here is "chat-room-send-test", and the call returns only once Amy's
        // message socket is ready.
        socket = signInAmyWithBobsSession(backend, session, "chat-room-send-test")

        val activity = controller.setup().get()
        tap(awaitNode({ activity.window.decorView }) { it == listOf("Chat") })
        tap(awaitNode({ activity.window.decorView }) { "Bob" in it })
        // The room fragment is added asynchronously, so the test waits before single(), which
        // throws if no ChatRoomFragment is present or if more than one is.
        awaitMain { activity.supportFragmentManager.fragments.any { it is ChatRoomFragment } }
        val room = activity.supportFragmentManager.fragments.filterIsInstance<ChatRoomFragment>().single()
        // The room's text "hi Amy" confirms that the session's messages have loaded.
        awaitNode({ room.view }) { "hi Amy" in it }
        return room
    }

    /** Amy's messages the stand-in holds, once one of [format] is there. */
    private fun awaitSent(format: String): MessageData {
        awaitMain { session.messages.any { it.senderId == "u1" && it.format == format } }
        // single() throws if Amy sent two messages of this format, so the second photo in the
        // first test is checked with a count and last() instead.
        return session.messages.single { it.senderId == "u1" && it.format == format }
    }

    @Test
    fun aPhotoPickedFromTheGalleryOrTakenIsUploadedAndShowsAsAnImageMessage() {
        val room = openBobsRoom()
        // A real picture in the gallery.
        val picture = ByteArrayOutputStream().also { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        val uri = Uri.parse("content://media/external/images/media/7")
        // After this, the room's content resolver returns the PNG bytes when it opens this gallery
        // uri.
        shadowOf(room.requireContext().contentResolver).registerInputStream(uri, ByteArrayInputStream(picture))

        tap(awaitNode({ room.view }) { it == listOf("Photo") })
        ShadowLooper.idleMainLooper()
        // In the Photo dialog, item 1 is the gallery choice and item 0, used below, is the camera.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1)
        ShadowLooper.idleMainLooper()
        val picker = shadowOf(controller.get()).nextStartedActivityForResult
        // The picker's result carries the picked uri as its data, the same way a gallery app
        // returns it.
        shadowOf(controller.get()).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(uri))

        val sent = awaitSent("image")
        // For example, content ".../storage/abc" gives the upload key "abc", and the bytes stored
        // under that key must equal the PNG.
        assertEquals(picture.toList(), backend.uploads[sent.content.substringAfter("/storage/")]?.toList())
        // An image message shows in the room as a node whose content description is "Photo".
        awaitMain { semanticsNodes(room.view).any { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Photo") } }

        // A photo taken with the camera, which writes it into the file the app's FileProvider names.
        tap(awaitNode({ room.view }) { it == listOf("Photo") })
        ShadowLooper.idleMainLooper()
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0)
        ShadowLooper.idleMainLooper()
        val camera = shadowOf(controller.get()).nextStartedActivityForResult
        val output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri::class.java)!!
        // The camera's result carries no data, so the picture is written to the cache-dir file
        // named by the EXTRA_OUTPUT uri's last path segment, where the app reads it.
        File(room.requireContext().cacheDir, output.lastPathSegment!!).writeBytes(picture)
        shadowOf(controller.get()).receiveResult(camera.intent, Activity.RESULT_OK, null)
        awaitMain { session.messages.count { it.senderId == "u1" && it.format == "image" } == 2 }
        // last() is the newest message, the camera photo sent after the gallery one.
        assertEquals(picture.toList(), backend.uploads[session.messages.last().content.substringAfter("/storage/")]?.toList())
    }

    @Test
    fun aRecordedVoiceClipIsUploadedAndSentWithItsSecondsAndADeletedOneOrARefusedMicrophoneSendsNothing() {
        val room = openBobsRoom()
        tap(awaitNode({ room.view }) { it == listOf("Voice") })

        // The microphone refused: a notice, and nothing records; then allowed.
        tap(awaitNode({ room.view }) { it == listOf("Record") })
        // Without RECORD_AUDIO granted, the Record tap asks for the permission, and the test waits
        // until that request is made.
        awaitMain { shadowOf(controller.get()).lastRequestedPermission != null }
        val asked = shadowOf(controller.get()).lastRequestedPermission
        // The activity receives the denial directly, with the same request code and permissions it
        // asked for.
        controller.get().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        awaitMain { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals("Allow the microphone to record a voice message", ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString())
        assertFalse(room.viewModel.uiState.value.isRecording)
        ShadowDialog.getLatestDialog().dismiss()
        // Once the permission is granted, the next Record tap records without asking again.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)

        // Robolectric's MediaRecorder: a recording of two seconds, deleted.
        tap(awaitNode({ room.view }) { it == listOf("Record") })
        // Idling the main looper advances the clock by 2 seconds, so the stopped clip is labelled
        // "Voice 2″".
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        tap(awaitNode({ room.view }) { it == listOf("Stop") })
        awaitNode({ room.view }) { "Voice 2″" in it }
        // The path is read before Delete, since the state may not keep it after deletion.
        val deleted = File(room.viewModel.uiState.value.audioLocalPath)
        tap(awaitNode({ room.view }) { it == listOf("Delete") })
        awaitNode({ room.view }) { it == listOf("Record") }
        awaitMain { !deleted.exists() }
        assertFalse(deleted.exists())

        // A recording of five seconds, sent (the shadow recorder writes no audio: bytes stand in for it).
        tap(awaitNode({ room.view }) { it == listOf("Record") })
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS)
        tap(awaitNode({ room.view }) { it == listOf("Stop") })
        awaitNode({ room.view }) { "Voice 5″" in it }
        // The clip is given 64 bytes holding the values 0 through 63, which is the size checked
        // against the upload.
        File(room.viewModel.uiState.value.audioLocalPath).writeBytes(ByteArray(64) { it.toByte() })
        tap(awaitNode({ room.view }) { it == listOf("Send") })

        val sent = awaitSent("audio")
        // The message content and the extra content's audioUrl are the same uploaded URL, and the
        // length is the 5 recorded seconds.
        assertEquals(sent.content to 5, sent.extraContent?.audioUrl to sent.extraContent?.audioLength)
        assertEquals(64, backend.uploads[sent.content.substringAfter("/storage/")]?.size)
        // Amy has exactly one message: neither the refused attempt nor the deleted clip sent
        // anything.
        assertEquals(listOf("audio"), session.messages.filter { it.senderId == "u1" }.map { it.format })
        // The clip shows in the room as Amy's voice message; the input records again.
        awaitNode({ room.view }) { it == listOf("Record") }
        awaitNode({ room.view }) { "Voice 5″" in it }
    }
}
