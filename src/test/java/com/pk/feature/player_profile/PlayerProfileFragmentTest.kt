package com.pk.feature.player_profile

import android.os.Looper
import android.provider.Settings
import android.view.ViewGroup
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.pk.feature.splash.SplashActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import unnamed.PlayerProfileNavigator
import unnamed.amy
import unnamed.plainUser
import unnamed.startBackend

/** A player's profile opened as the app opens it (PlayerProfileNavigator), in a Hilt activity of the app: it shows that player's name from the stand-in. */
@RunWith(RobolectricTestRunner::class)
class PlayerProfileFragmentTest {
    private val backend = startBackend().apply { currentUser = amy() }
    private val controller = Robolectric.buildActivity(SplashActivity::class.java)

    @After
    fun close() {
        controller.pause().stop().destroy()
        Snapshot.sendApplyNotifications()
        ShadowLooper.idleMainLooper()
        backend.stop()
    }

    @Test
    fun openingAPlayersProfileShowsThatPlayersName() {
        val app = RuntimeEnvironment.getApplication()
        // A device has an Android id (the app sends it as its device id); Robolectric's has none.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        backend.seenUsers["p1"] = plainUser("bob", "p1", nickname = "Bob")
        val activity = controller.setup().get()
        PlayerProfileNavigator().open(activity.supportFragmentManager, android.R.id.content, "p1")
        fun texts(): List<String> {
            shadowOf(Looper.getMainLooper()).idle()
            val fragment = activity.supportFragmentManager.findFragmentByTag("PlayerProfileFragment") ?: return emptyList()
            val root = (fragment.view as? ViewGroup)?.getChildAt(0) as? ViewRootForTest ?: return emptyList()
            return root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
                .mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString { t -> t.text } }
        }
        // The profile comes from the stand-in on OkHttp's threads: wait for it.
        for (i in 1..100) {
            if ("Bob" in texts()) break
            Thread.sleep(50)
        }
        val shown = texts()
        assertTrue(shown.toString(), "Bob" in shown)
    }
}
