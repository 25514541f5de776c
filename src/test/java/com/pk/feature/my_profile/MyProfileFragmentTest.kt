package com.pk.feature.my_profile

import android.os.Looper
import android.provider.Settings
import android.view.ViewGroup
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
import unnamed.amy
import unnamed.closeCompose
import unnamed.startBackend

/** My Profile as MainActivity opens it, hosted in a Hilt activity of the app (the splash): it shows the signed-in user's balances. */
@RunWith(RobolectricTestRunner::class)
class MyProfileFragmentTest {
    private val backend = startBackend().apply { currentUser = amy() }
    private val controller = Robolectric.buildActivity(SplashActivity::class.java)

    @After
    fun close() {
        controller.closeCompose()
        backend.stop()
    }

    @Test
    fun myProfileShowsTheSignedInUsersBalances() {
        val app = RuntimeEnvironment.getApplication()
        // A device has an Android id (the app sends it as its device id); Robolectric's has none.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        backend.gachaStore.balances["u1"] = 120
        backend.walletStore.starSand["u1"] = 3.5
        val activity = controller.setup().get()
        val fragment = MyProfileFragment().apply { containerId = android.R.id.content }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment, "MyProfileFragment").commit()
        fun texts(): List<String> {
            shadowOf(Looper.getMainLooper()).idle()
            val root = (fragment.view as? ViewGroup)?.getChildAt(0) as? ViewRootForTest ?: return emptyList()
            return root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
                .mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString { t -> t.text } }
        }
        // The wallet comes from the stand-in on OkHttp's threads: wait for it.
        for (i in 1..100) {
            if ("120" in texts() && "3.5" in texts()) break
            Thread.sleep(50)
        }
        val shown = texts()
        assertTrue(shown.toString(), "120" in shown && "3.5" in shown)
    }
}
