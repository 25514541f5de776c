/*
 * Checks that tapping an image message in a direct chat opens a photo preview of that image. The
 * test backend is seeded with the signed-in user u1 and one session s1 with u2, which holds a
 * single image message. The activity is then built, and a ChatRoomFragment for that session is
 * committed into the content container. The test polls the room's semantics tree for the photo,
 * taps it, and then polls the same fragment manager for the preview by its tag. The preview's
 * "url" argument must be the message's image URL, and its own view must show "Preview".
 */
package com.pk.feature.photo_preview

import android.provider.Settings
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.os.bundleOf
import backend.HeldSession
import com.pk.data.network.socket.response.MessageData
import com.pk.feature.chat.room.ChatRoomFragment
import com.pk.model.ChatRoomEntryPoint
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.HiltHost
import unnamed.awaitMain
import unnamed.awaitNode
import unnamed.closeCompose
import unnamed.plainUser
import unnamed.semanticsNodes
import unnamed.startBackend
import unnamed.tap

/** A photo in the direct chat, tapped, opens the chat photo preview of that photo. */
@RunWith(RobolectricTestRunner::class)
class ChatPhotoPreviewFragmentTest {
    /**
     * A new backend is started for each test instance, and close() stops it after every test.
     */
    private val backend = startBackend()
    private val controller = Robolectric.buildActivity(HiltHost::class.java)

    @After
    fun close() {
        controller.closeCompose()
        backend.stop()
    }

    @Test
    fun aChatPhotoTappedOpensItsPreview() {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        backend.currentUser = plainUser("amy", id = "u1", nickname = "Amy")
        // The session's id "s1" and its other member "u2" are the same values the room is given
        // below as "sessionId" and "userId".
        val session = HeldSession("s1", "u2", listOf("u2", "u1"), "2020-01-02 03:04:05")
        // This is the only message in the session: an "image" message from u2 whose URL is the one
        // the test expects as the preview's "url" argument.
        session.messages += MessageData("m1", "s1", "c1", "u2", "Bob", "b.png", "2020-01-02 03:04:05", "image", "http://localhost/p1.png", 0, null)
        backend.chatSessions += session
        val activity = controller.setup().get()
        val manager = activity.supportFragmentManager
        // The room is given the same container it is added to, so anything it opens through that
        // id lands in this activity's fragment manager.
        val room = ChatRoomFragment().apply {
            arguments = bundleOf(
                "containerId" to android.R.id.content, "userId" to "u2", "sessionId" to "s1",
                "fromEntryPoint" to ChatRoomEntryPoint.SESSION_LIST,
            )
        }
        manager.beginTransaction().add(android.R.id.content, room, "ChatRoomFragment").commitNow()

        // This is a lambda rather than a value because the room's semantics nodes change as
        // messages load. It matches only a content description that is exactly the list ["Photo"].
        val photo = { semanticsNodes(room.view).firstOrNull { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Photo") } }
        // The message arrives asynchronously, so the test waits until the photo node exists before
        // tapping it.
        awaitMain { photo() != null }
        tap(photo()!!)
        awaitMain { manager.findFragmentByTag("ChatPhotoPreviewFragment") != null }
        // The preview must be built for the tapped message's URL, not just opened.
        assertEquals("http://localhost/p1.png", manager.findFragmentByTag("ChatPhotoPreviewFragment")?.arguments?.getString("url"))
        // This passes only once the preview's view has composed a node whose texts include
        // "Preview".
        awaitNode({ manager.findFragmentByTag("ChatPhotoPreviewFragment")?.view }) { "Preview" in it }
    }
}
