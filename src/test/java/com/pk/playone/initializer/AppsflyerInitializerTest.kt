/*
 * Runs the app's manifest providers so that AppsflyerInitializer gives the AppsFlyer SDK its
 * conversion listener. The test then feeds that listener an app-open attribution carrying an
 * invite link and checks two results. First, the link's user_id value is stored under
 * app.invite_user_id in the app's SharedPreferences. Second, once MainActivity starts, it launches
 * the web activity with the same link. The main screen, the startup and the backend are torn down
 * in finally.
 */
package com.pk.playone.initializer

import android.content.SharedPreferences
import android.provider.Settings
import com.appsflyer.AppsFlyerLib
import com.pk.playone.App
import com.pk.playone.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import unnamed.AppComponent
import unnamed.WebLauncher
import unnamed.closeCompose
import unnamed.createManifestProviders
import unnamed.endStart
import unnamed.startBackend

@RunWith(RobolectricTestRunner::class)
class AppsflyerInitializerTest {
    @Test
    fun aLinkAppsFlyerReportsKeepsTheInviterAndOpensFromTheMainScreen() {
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        // The start runs AppsflyerInitializer, which hands the SDK its listener.
        createManifestProviders()
        val link = "https://example.com/invite?user_id=42"
        // As the SDK reports the link that opened the app.
        AppsFlyerLib.getInstance().conversionListener.onAppOpenAttribution(mapOf("link" to link))

        val component = (app as App).generatedComponent() as AppComponent
        // The stored 42 is the user_id query value of the link above.
        assertEquals("42", (component.sharedPreferencesProvider.get() as SharedPreferences).getString("app.invite_user_id", null))
        // The backend is started only now, for the MainActivity part.
        val backend = startBackend()
        val controller = Robolectric.buildActivity(MainActivity::class.java)
        try {
            controller.setup()
            ShadowLooper.idleMainLooper()
            // Started intents are drained one by one until the web activity's turns up. Any other
            // screen started first is skipped, and a null ends the sequence when none matches.
            val opened = generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == WebLauncher.WEB_ACTIVITY }
            assertEquals(link, opened?.getStringExtra(WebLauncher.EXTRA_URL))
        } finally {
            controller.closeCompose()
            // Runs in finally along with closing the activity and stopping the backend, so a
            // failed assertion does not leave this test's startup behind.
            endStart()
            backend.stop()
        }
    }
}
