/*
 * Checks that a tap on a built notification starts MainActivity with the notification's saved
 * intent, and that the main screen then routes to the screen the notification targets. Each test
 * builds a notification or a tap intent and hands it to tap. That method builds and sets up
 * MainActivity through Robolectric, waits on the main thread until a caller's check holds, and
 * then closes the activity. Results are read from the fragment manager, from the main view model's
 * selected tab, or from the next activity the main screen started. A backend is started with each
 * test instance and stopped after each test.
 */
package com.pk.playone.notification

import android.app.Notification
import android.content.Intent
import android.provider.Settings
import androidx.fragment.app.Fragment
import com.pk.data.serialize.NotificationContentType
import com.pk.feature.charge.ChargeActivity
import com.pk.feature.noble.NobleFragment
import com.pk.feature.skill.skill_management.SkillManagementFragment
import com.pk.feature.voice_room.VoiceRoomActivity
import com.pk.playone.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.ChatNotification
import unnamed.FeedNotificationBuilder
import unnamed.MainTab
import unnamed.VoiceRoomCloseEvent
import unnamed.VoiceRoomNotification
import unnamed.VoiceRoomNotificationBuilder
import unnamed.buildNotificationIntent
import unnamed.plainUser
import unnamed.VoiceRoomNotifier
import unnamed.awaitMain
import unnamed.closeCompose
import unnamed.startBackend

/** A tapped notification opens the main screen on its intent, which goes where the notification points. */
@RunWith(RobolectricTestRunner::class)
class NotificationTapTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * JUnit builds a new instance for each test method, so each test gets a fresh backend here and
     * stops it in close.
     */
    private val backend = startBackend()

    @After
    fun close() {
        backend.stop()
        // One notifier for the JVM: a room launch left here would open the room in later tests.
        VoiceRoomNotifier.events.value = VoiceRoomCloseEvent
    }

    /**
     * Reads the intent stored in the notification's contentIntent through its Robolectric shadow,
     * so the test checks exactly what the builder stored without sending the PendingIntent.
     */
    private fun tap(notification: Notification, check: (MainActivity) -> Boolean): MainActivity =
        tap(shadowOf(notification.contentIntent).savedIntent, check)

    private fun tap(intent: Intent, check: (MainActivity) -> Boolean): MainActivity {
        // A fixed ANDROID_ID is stored before each launch, as these tests do before every
        // MainActivity they build.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "notification-tap-test")
        val controller = Robolectric.buildActivity(MainActivity::class.java, intent)
        try {
            // setup runs the activity up to resumed. awaitMain then keeps checking until check
            // returns true, and the activity is returned so callers can read its view model,
            // fragments or shadow after it is closed.
            val activity = controller.setup().get()
            awaitMain { check(activity) }
            return activity
        } finally {
            // In finally, so the activity is closed even when the wait fails or throws, and no
            // composed MainActivity carries over into the next tap or test.
            controller.closeCompose()
        }
    }

    @Test
    fun chatFeedAndVoiceRoomNotificationsOpenTheirScreens() {
        val chat = ChatNotification(app).apply { title = "Amy"; content = "hi"; userId = "u7" }.buildNotification()
        // A message opens the chat with its sender (the builder's NOTIFY_USER_ID).
        var chatRoom: Fragment? = null
        // The lambda keeps the fragment it finds so the assertion below can read its arguments;
        // the tag ends in the user id set on the builder.
        tap(chat) { chatRoom = it.supportFragmentManager.findFragmentByTag("ChatRoomFragment_u7"); chatRoom != null }
        assertEquals("u7", chatRoom?.arguments?.getString("userId"))

        val feed = FeedNotificationBuilder(app).apply { title = "Bo"; content = "liked your post" }.buildNotification()
        // The wait and the assertion read the same state, so the assertion fails only if the wait
        // gave up first.
        assertEquals(MainTab.Feed, tap(feed) { it.mainViewModel.uiState.value.selectedMenuType == MainTab.Feed }.mainViewModel.uiState.value.selectedMenuType)

        val room = VoiceRoomNotification(app).apply { title = "Night talk"; content = "Bo is live"; voiceRoomId = "r1"; userId = "u2" }.buildNotification()
        // peekNextStartedActivity leaves the started intent queued, so nextStartedActivity on the
        // next line still returns it.
        val activity = tap(room) { shadowOf(it).peekNextStartedActivity() != null }
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(VoiceRoomActivity::class.java.name, started?.component?.className)
        assertEquals("r1", started?.getStringExtra("KEY_ROOM_ID"))
    }

    /** The tap intent of a notification of [type], as the builders make it (no builder makes these kinds yet). */
    private fun tapIntent(type: NotificationContentType) =
        buildNotificationIntent(type, app, MainActivity::class.java.name, Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            .putExtra("notify_director_data", type.contentType)

    /** The fragment under [tag] once a tap of [type] has opened it over the main screen. */
    private fun openedFragment(type: NotificationContentType, tag: String): Fragment? {
        // Set inside the check so the fragment found when the wait ends is the one returned; it is
        // null only if the wait gave up.
        var opened: Fragment? = null
        tap(tapIntent(type)) { opened = it.supportFragmentManager.findFragmentByTag(tag); opened != null }
        return opened
    }

    @Test
    fun chargeNobleUserSkillAndDispatchNotificationsOpenTheirScreens() {
        // The backend's current user is set before any tap in this test.
        backend.currentUser = plainUser("n1")
        // Charge opens a separate activity rather than a fragment, so this check waits for a
        // started activity instead of a tag.
        val charge = tap(tapIntent(NotificationContentType.Charge)) { shadowOf(it).peekNextStartedActivity() != null }
        assertEquals(ChargeActivity::class.java.name, shadowOf(charge).nextStartedActivity?.component?.className)

        assertTrue(openedFragment(NotificationContentType.Noble, "NobleFragment") is NobleFragment)
        assertTrue(openedFragment(NotificationContentType.UserSkill, "SkillManagementFragment") is SkillManagementFragment)

        // A dispatch's notification enters its room as from a voice-room dispatch.
        val dispatch = VoiceRoomNotificationBuilder(app).apply { title = "Dispatch"; content = "Join the game"; roomId = "r2"; dispatchId = 5L }.buildNotification()
        val activity = tap(dispatch) { shadowOf(it).peekNextStartedActivity() != null }
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(VoiceRoomActivity::class.java.name, started?.component?.className)
        assertEquals("r2", started?.getStringExtra("KEY_ROOM_ID"))
        // The entry type tells the room it was entered from a dispatch, unlike the plain room
        // notification above, whose extras are not checked for one.
        assertEquals("VoiceRoomDispatch", started?.getStringExtra("KEY_VOICE_ROOM_ENTRY_TYPE"))
    }
}
