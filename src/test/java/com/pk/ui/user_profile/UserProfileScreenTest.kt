/*
 * Enters Owen's voice room as Amy and taps his seat to open the profile card. It then checks the
 * card's details, opens the guardian sheet from the card, and checks that Message replaces the
 * card with a chat fragment. The helpers search nodes across all windows; press waits until a
 * clickable node with the text exists and taps the last such node. close disconnects the room's
 * socket client before closing compose, then stops the backend.
 */
package com.pk.ui.user_profile

import com.pk.feature.voice_room.enterOwensRoom
import android.content.Intent
import android.provider.Settings
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.pk.feature.player_profile.guardian.GuardianBottomSheetDialogFragment
import com.pk.feature.voice_room.VoiceRoomActivity
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import unnamed.RoomSocketClient
import unnamed.amy
import unnamed.closeCompose
import unnamed.plainUser
import unnamed.settleWindows
import unnamed.startBackend
import unnamed.tap
import unnamed.texts
import unnamed.windowNodes

/** The shared profile card (UserProfileScreen): as the voice room opens it (Amy taps Owen's seat in his room). */
@RunWith(RobolectricTestRunner::class)
class UserProfileScreenTest {
    private val backend = startBackend()
    private var room: ActivityController<VoiceRoomActivity>? = null

    @After
    fun close() {
        // Runs only when a room was entered, so a test that fails before that still stops the
        // backend.
        room?.let {
            RoomSocketClient.onSocketDisconnect(it.get().voiceSession.socketClient)
            it.closeCompose()
        }
        backend.stop()
    }

    private fun pressable(text: String) = windowNodes().any { text in it.texts() && it.config.contains(SemanticsActions.OnClick) }

    private fun shows(text: String) = windowNodes().any { text in it.texts() }

    private fun press(text: String) {
        settleWindows { pressable(text) }
        // Taking the last match matters when more than one clickable node carries the same text.
        tap(windowNodes().last { text in it.texts() && it.config.contains(SemanticsActions.OnClick) })
    }

    @Test
    fun aSeatsUserOpensTheCardShowingTheirProfileAndMessageOpensTheirChat() {
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "user-profile-card-test")
        backend.currentUser = amy()
        backend.seenUsers["u9"] = plainUser("owen", "u9", nickname = "Owen", intro = "Night owl")
        // Twelve users, f1 to f12, each follow u9, which is where the card's 12 fans comes from.
        for (i in 1..12) backend.follows["f$i"] = mutableSetOf("u9")
        room = enterOwensRoom(backend)
        val manager = room!!.get().supportFragmentManager

        press("Owen")
        // The card reads Owen from the stand-in: his name, id, fans and signature, and Gift, Message and Follow.
        settleWindows { shows("ID owen · 12 fans") && pressable("Message") }
        // owen is the user name given to plainUser, shown apart from the nickname Owen.
        assertTrue(shows("Owen") && shows("owen") && shows("Night owl"))
        assertTrue(pressable("Follow"))

        // The guardian banner (a picture named Guardian) opens Owen's guardian sheet over the card.
        tap(windowNodes().last { "Guardian" in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() })
        // The sheet is found by its tag once added; its playerId must be u9, Owen's id.
        settleWindows { manager.findFragmentByTag("GuardianBottomSheetDialogFragment") != null }
        val guardian = manager.findFragmentByTag("GuardianBottomSheetDialogFragment") as GuardianBottomSheetDialogFragment
        assertEquals("u9", guardian.playerId)
        // Dismissed before the test goes on with the card.
        guardian.dismiss()

        press("Message")
        // Waits for both at once: the chat for u9 is added and the profile dialog is gone.
        settleWindows { manager.findFragmentByTag("ChatRoomFragment_u9") != null && manager.findFragmentByTag("VoiceRoomUserProfileDialog") == null }
        assertNotNull(manager.findFragmentByTag("ChatRoomFragment_u9"))
        assertEquals("u9", manager.findFragmentByTag("ChatRoomFragment_u9")!!.requireArguments().getString("userId"))
        assertNull(manager.findFragmentByTag("VoiceRoomUserProfileDialog"))
    }
}
