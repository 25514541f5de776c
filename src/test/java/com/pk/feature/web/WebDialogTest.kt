/*
 * Shows WebDialog through WebNavigator on a HiltHost activity and waits until the dialog's window
 * holds a WebView. It then checks the loaded URL, and that the bridge's close call removes the
 * dialog's fragment from the fragment manager.
 */
package com.pk.feature.web

import unnamed.HiltHost
import android.provider.Settings
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.WebNavigator
import unnamed.awaitMain
import unnamed.closeCompose
import unnamed.webView

/** The web dialog as WebNavigator shows it, injected by the app's components: it loads the page, and the page's close call dismisses it. */
@RunWith(RobolectricTestRunner::class)
class WebDialogTest {
    /**
     * Built with the test instance but set up only inside the test, so the device id is written
     * before the host starts.
     */
    private val controller = Robolectric.buildActivity(HiltHost::class.java)

    @After
    fun close() {
        controller.closeCompose()
    }

    @Test
    fun thePageIsLoadedAndItsCloseCallDismissesTheDialog() {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        val activity = controller.setup().get()
        WebNavigator().showWebDialog(activity.supportFragmentManager, "https://example.com/event")
        // This is a lambda rather than a value because the dialog comes and goes asynchronously.
        // Each call looks the WebDialog tag up afresh and yields null once the fragment is
        // removed.
        val dialog = { activity.supportFragmentManager.findFragmentByTag("WebDialog") as WebDialog? }
        // Safe calls let the wait run while the fragment, its dialog or its window does not exist
        // yet.
        awaitMain { webView(dialog()?.dialog?.window?.decorView) != null }

        assertEquals("https://example.com/event", shadowOf(webView(dialog()!!.dialog!!.window!!.decorView)).lastLoadedUrl)
        dialog()!!.jsInterface.nativeCloseWebView("{}")
        awaitMain { dialog() == null }
        assertNull(dialog())
    }
}
