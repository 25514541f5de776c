/*
 * Sends ACTION_LOCALE_CHANGED, as the system would, after setting Japanese as both the default
 * Locale and the default LocaleList. It then waits until the backend records a bio for Amy and
 * checks that it holds the tag ja-JP. The default locale is saved at construction and restored
 * after the test, along with stopping the backend, so later tests run with the original locale.
 */
package com.pk.playone.broadcast

import android.content.Intent
import android.os.LocaleList
import android.provider.Settings
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.amy
import unnamed.idleUntil
import unnamed.startBackend

/** A change of the device's language reaches the signed-in user's profile through the manifest's receiver. */
@RunWith(RobolectricTestRunner::class)
class LocaleChangedBroadcastReceiverTest {
    /**
     * Amy is the current user from construction on, before the broadcast leads to any request.
     */
    private val backend = startBackend().apply { currentUser = amy() }
    /**
     * Captured before the test changes it, so close can restore both Locale and LocaleList.
     */
    private val defaultLocale = Locale.getDefault()

    @After
    fun close() {
        Locale.setDefault(defaultLocale)
        LocaleList.setDefault(LocaleList(defaultLocale))
        backend.stop()
    }

    @Test
    fun aLocaleChangeSendsTheNewLanguage() {
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        Locale.setDefault(Locale.JAPAN)
        LocaleList.setDefault(LocaleList(Locale.JAPAN))
        // The test registers no receiver itself, so the broadcast reaches only receivers declared
        // in the manifest.
        app.sendBroadcast(Intent(Intent.ACTION_LOCALE_CHANGED))

        // The update arrives asynchronously, so idleUntil waits for Amy's entry. Locale.JAPAN's
        // language tag is ja-JP, the value expected.
        idleUntil { backend.bios[amy().id] != null }
        assertEquals("ja-JP", backend.bios[amy().id])
        // The app reads the stand-in's answer before the stand-in stops.
        Thread.sleep(300)
    }
}
