/*
 * Follows the path from My Profile's My voice room entry as Amy. With no room of her own the
 * create screen opens; with a room, the main screen is launched at it. Every activity starts
 * through start(), which records its controller so teardown can close them newest first,
 * disconnecting any VoiceRoomActivity's socket first. The node helpers take a root view, so one
 * search runs over the profile fragment, the create screen and the room window. A new room is
 * followed through two launch intents: host to MainActivity with a MainNavDest, then MainActivity
 * to VoiceRoomActivity with the entry type.
 */
package com.pk.feature.voice_room.ui.room_create

import android.content.Intent
import android.provider.Settings
import android.view.View
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.pk.feature.my_profile.MyProfileFragment
import com.pk.feature.voice_room.VoiceRoomActivity
import com.pk.model.MainNavDest
import com.pk.playone.ui.main.MainActivity
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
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
import unnamed.CreateVoiceRoomType
import unnamed.HiltHost
import unnamed.RoomSocketClient
import unnamed.VoiceRoomCloseEvent
import unnamed.VoiceRoomNotifier
import unnamed.amy
import unnamed.closeCompose
import unnamed.composeView
import unnamed.startBackend
import unnamed.runFrames

/** From My Profile a user with no room opens the room create screen, creates a titled room and enters it. */
@RunWith(RobolectricTestRunner::class)
class VoiceRoomCreateFragmentTest {
    /**
     * currentUser is set as the backend is built, before any activity starts.
     */
    private val backend = startBackend().apply { currentUser = amy() }

    init {
        // A device has an Android id (the app sends it as its device id); Robolectric's has none.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "room-create-test")
    }
    /**
     * Filled by start() in launch order and read back in reverse in close().
     */
    private val controllers = mutableListOf<ActivityController<*>>()

    @After
    fun close() {
        // Newest first, so the room opened last closes before the activity that launched it.
        controllers.reversed().forEach {
            (it.get() as? VoiceRoomActivity)?.let { room -> RoomSocketClient.onSocketDisconnect(room.voiceSession.socketClient) }
            it.closeCompose()
        }
        backend.stop()
        // Resets a value that is not held by the test instance, so a later test does not see this
        // one's room state.
        VoiceRoomNotifier.events.value = VoiceRoomCloseEvent
    }

    /**
     * The controller is recorded before setup(), so it is still closed in teardown if setup
     * throws.
     */
    private fun <T : android.app.Activity> start(controller: ActivityController<T>): T = controller.also { controllers += it }.setup().get()

    private fun nodes(root: View): List<SemanticsNode> {
        val owner = (composeView(root) as ComposeView).getChildAt(0)
        owner.run {
            forceLayout()
            // Measures with the root view's size as EXACTLY specs, so lazy content is composed
            // before its semantics are read.
            measure(View.MeasureSpec.makeMeasureSpec(rootView.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(rootView.height, View.MeasureSpec.EXACTLY))
            layout(0, 0, rootView.width, rootView.height)
        }
        return (owner as ViewRootForTest).semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
    }

    private fun shows(root: View, text: String) =
        nodes(root).any { n -> n.config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text }?.split(", ")?.contains(text) == true }

    private fun press(root: View, text: String) {
        // The first node with an exact text match must be clickable, or config[OnClick] throws.
        nodes(root).first { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == text } == true }
            .config[SemanticsActions.OnClick].action!!.invoke()
        Snapshot.sendApplyNotifications()
    }

    /** My Profile in a Hilt host, its My voice room entry pressed. */
    private fun pressMyVoiceRoom(host: HiltHost) {
        // The fragment is given the id of the container it is added to below.
        val profile = MyProfileFragment().apply { containerId = android.R.id.content }
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, profile, "MyProfileFragment").commit()
        // requireView() is reached only once view is non-null, because && stops at the first
        // false.
        runFrames { profile.view != null && shows(profile.requireView(), "My voice room") }
        press(profile.requireView(), "My voice room")
    }

    /** A user with no room: My voice room opens the create screen (its view). */
    private fun openCreateScreen(host: HiltHost): View {
        pressMyVoiceRoom(host)
        // Waits until the create fragment, found by its tag, has a view.
        runFrames { host.supportFragmentManager.findFragmentByTag("VoiceRoomCreateFragment")?.view != null }
        return host.supportFragmentManager.findFragmentByTag("VoiceRoomCreateFragment")!!.requireView()
    }

    private fun typeTitle(screen: View, title: String) {
        // The first node with a SetText action is the title field.
        nodes(screen).first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(title))
        Snapshot.sendApplyNotifications()
    }

    @Test
    fun aTitledRoomIsCreatedAndEntered() {
        val host = start(Robolectric.buildActivity(HiltHost::class.java))
        val screen = openCreateScreen(host)
        typeTitle(screen, "Night talk")
        press(screen, "Create")
        // Waits until the host has launched the next screen.
        runFrames { shadowOf(host).peekNextStartedActivity() != null }
        // single() requires that exactly one room now exists; the backend had none before this
        // test.
        val roomId = backend.voiceRooms.keys.single()
        assertEquals("Night talk", backend.voiceRooms.getValue(roomId)["title"]?.jsonPrimitive?.content)
        // The main screen is opened at the new room, and enters it.
        val main: Intent = shadowOf(host).nextStartedActivity
        assertEquals(MainNavDest.VoiceRoom(roomId, CreateVoiceRoomType.CreateVoiceRoom), main.getParcelableExtra<MainNavDest>("MainNavDest"))
        // MainActivity is started with the very intent the host sent.
        val mainActivity = start(Robolectric.buildActivity(MainActivity::class.java, main))
        runFrames { shadowOf(mainActivity).peekNextStartedActivity() != null }
        val roomIntent = shadowOf(mainActivity).nextStartedActivity
        // The destination's entry type goes on to the room, which joins with it.
        assertEquals("CreateVoiceRoom", roomIntent.getStringExtra("KEY_VOICE_ROOM_ENTRY_TYPE"))
        // The room activity is started with the intent MainActivity produced, so it joins with
        // that entry type.
        val room = start(Robolectric.buildActivity(VoiceRoomActivity::class.java, roomIntent))
        runFrames { shows(room.window.decorView, "Night talk") }
        assertTrue(shows(room.window.decorView, "Night talk"))
    }

    @Test
    fun aRoomWithABlankTitleIsNotSent() {
        val host = start(Robolectric.buildActivity(HiltHost::class.java))
        val screen = openCreateScreen(host)
        // A title of only spaces counts as blank.
        typeTitle(screen, "   ")
        press(screen, "Create")
        // Gives any create request frames to reach the backend; the assertion below requires that
        // none did.
        runFrames { backend.voiceRooms.isNotEmpty() }
        assertTrue(backend.voiceRooms.isEmpty())
        // The create screen is still showing.
        assertTrue(shows(screen, "Create"))
    }

    @Test
    fun theOwnersRoomOpensInsteadOfTheCreateScreen() {
        // Amy, u1, already owns room r7.
        backend.voiceRooms["r7"] = buildJsonObject { put("id", "r7"); put("title", "Amy's room"); put("owner_user_id", "u1") }
        val host = start(Robolectric.buildActivity(HiltHost::class.java))
        pressMyVoiceRoom(host)
        runFrames { shadowOf(host).peekNextStartedActivity() != null }
        val main: Intent = shadowOf(host).nextStartedActivity
        // The existing room is opened with the same CreateVoiceRoom entry type that a new room
        // gets.
        assertEquals(MainNavDest.VoiceRoom("r7", CreateVoiceRoomType.CreateVoiceRoom), main.getParcelableExtra<MainNavDest>("MainNavDest"))
        // The create screen never opens in this case.
        assertEquals(null, host.supportFragmentManager.findFragmentByTag("VoiceRoomCreateFragment"))
    }
}
