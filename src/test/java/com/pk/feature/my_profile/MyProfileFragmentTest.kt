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
import unnamed.AdPlacement
import unnamed.amy
import unnamed.closeCompose
import unnamed.startBackend

/** My Profile as MainActivity opens it, hosted in a Hilt activity of the app (the splash): it shows the signed-in user's balances and the stand-in's My Profile banners. */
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
    fun myProfileShowsTheSignedInUsersBalancesAndItsBanners() {
        val app = RuntimeEnvironment.getApplication()
        // A device has an Android id (the app sends it as its device id); Robolectric's has none.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        backend.gachaStore.balances["u1"] = 120
        backend.walletStore.starSand["u1"] = 3.5
        backend.addBanner(AdPlacement.MY_PROFILE_BANNER.location, "http://localhost/p1.png", "https://example.test/p1")
        backend.addBanner(AdPlacement.GAME_HOME_BANNER.location, "http://localhost/h1.png", null)
        val activity = controller.setup().get()
        val fragment = MyProfileFragment().apply { containerId = android.R.id.content }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment, "MyProfileFragment").commit()
        fun texts(): List<String> {
            shadowOf(Looper.getMainLooper()).idle()
            // The banner row's items are composed as it is laid out.
            val root = ((fragment.view as? ViewGroup)?.getChildAt(0) as? ViewRootForTest)?.also { it.measureAndLayoutForTest() } ?: return emptyList()
            return root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
                .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } + it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
        }
        // The wallet comes from the stand-in on OkHttp's threads: wait for it.
        for (i in 1..100) {
            if ("120" in texts() && "3.5" in texts() && "Banner 1" in texts()) break
            Thread.sleep(50)
        }
        val shown = texts()
        // One banner: the home's are not My Profile's.
        assertTrue(shown.toString(), "120" in shown && "3.5" in shown && "Banner 1" in shown && "Banner 2" !in shown)
    }
}
