package start

import androidx.work.WorkManager
import android.content.Intent
import android.provider.Settings
import com.pk.feature.splash.SplashActivity
import com.pk.playone.App
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.pk.feature.splash.update.UpdateDialog
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import unnamed.clickInWindows
import unnamed.closeCompose
import unnamed.settleWindows
import unnamed.windowTexts
import unnamed.idleUntil
import unnamed.startBackend

/** The start, as the README's start command runs it: App with its component, then the splash, which opens the main screen. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun theAppStartsAndTheSplashOpensTheMainScreen() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is App)
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        val backend = startBackend()
        val splash = Robolectric.buildActivity(SplashActivity::class.java)
        try {
            splash.setup()
            var next: Intent? = null
            idleUntil { next = shadowOf(app).nextStartedActivity; next != null }
            assertEquals("com.pk.playone.ui.main.MainActivity", next?.component?.className)
            // Past the version gate the splash starts the resource prefetch.
            assertEquals(1, WorkManager.getInstance(app).getWorkInfosForUniqueWork("PrefetchResourceWorker").get().size)
        } finally {
            // As MainActivityTest: the splash's composition ends before the looper is cleared.
            splash.closeCompose()
            backend.stop()
        }
    }

    @Test
    fun aVersionBelowTheMinimumShowsTheForcedUpdateAndGoesNoFurther() {
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        val backend = startBackend()
        // The app is 1.0; the config asks for at least 1.1, and does not flag the update as forced.
        backend.minSupportedVersion = "1.1.0"
        backend.latestVersion = "1.2.0"
        val splash = Robolectric.buildActivity(SplashActivity::class.java)
        try {
            splash.setup()
            var dialog: UpdateDialog? = null
            idleUntil { dialog = splash.get().supportFragmentManager.findFragmentByTag("UpdateDialog") as UpdateDialog?; dialog != null }
            assertTrue(dialog!!.forceUpdate)
            assertFalse(dialog!!.isCancelable)
            assertNull(shadowOf(app).nextStartedActivity)
        } finally {
            splash.closeCompose()
            backend.stop()
        }
    }

    @Test
    fun anOfferedUpdatePutOffGoesOnToTheMainScreen() {
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        val backend = startBackend()
        backend.latestVersion = "1.2.0"
        val splash = Robolectric.buildActivity(SplashActivity::class.java)
        try {
            splash.setup()
            settleWindows { "Later" in windowTexts() }
            assertNull(shadowOf(app).nextStartedActivity)
            clickInWindows("Later")
            var next: Intent? = null
            idleUntil { next = shadowOf(app).nextStartedActivity; next != null }
            assertEquals("com.pk.playone.ui.main.MainActivity", next?.component?.className)
        } finally {
            splash.closeCompose()
            backend.stop()
        }
    }
}
