/*
 * Checks two Android pieces under Robolectric: reading stored sign-in data back out of shared
 * preferences, and the notification that FollowNotification builds. The first test writes raw JSON
 * under the key the store reads. It expects each field to be mapped, with a numeric first_login of
 * 1 read as true. The second test inspects the built notification's title, its group, and the
 * intent saved behind its content PendingIntent.
 */
package unnamed

import android.app.Application
import android.app.Notification
import android.content.Context
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AuthAndNotificationTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun storedAuthDataIsReadBackAndMissingDataIsNull() {
        val prefs = context.getSharedPreferences("auth", Context.MODE_PRIVATE)
        val store = SharedPreferencesAuthStore(prefs) { Json }
        // An empty preferences file must yield null rather than an error.
        assertNull(store.loadAuthData())

        prefs.edit().putString(
            "user.auth_data",
            """{"user_id":"u1","user_token":"t1","refresh_token":"r1","first_login":1}""",
        ).commit()
        val auth = store.loadAuthData()!!
        assertEquals(listOf("u1", "t1", "r1"), listOf(auth.userId, auth.accessToken, auth.refreshToken))
        assertEquals(true, auth.isFirstLogin)
    }

    @Test
    fun followNotificationOpensMainScreenWithItsContentType() {
        val follow = FollowNotification(context).apply {
            title = "New follower"
            content = "Ann follows you"
        }
        val notification = follow.buildNotification()

        assertEquals("New follower", notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("group_new_follow", notification.group)
        // shadowOf exposes the Intent that the PendingIntent was created with, which the platform
        // API does not return.
        val intent = shadowOf(notification.contentIntent).savedIntent
        assertEquals("com.pk.playone.ui.main.MainActivity", intent.component!!.className)
        assertEquals("follow", intent.getStringExtra("notify_director_data"))
    }
}
