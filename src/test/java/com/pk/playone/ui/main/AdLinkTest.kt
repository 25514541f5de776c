package com.pk.playone.ui.main

import android.content.Intent
import android.provider.Settings
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.pk.feature.login.LoginActivity
import org.robolectric.android.controller.ActivityController
import unnamed.MainTab
import unnamed.awaitMain
import unnamed.closeCompose
import unnamed.startBackend

/** An app link handed to the main screen (ad_link_redirect_data) opens the screen of its kind. */
@RunWith(RobolectricTestRunner::class)
class AdLinkTest {
    private val app = RuntimeEnvironment.getApplication()
    private val backend = startBackend()
    private var controller: ActivityController<MainActivity>? = null

    @After
    fun close() {
        controller?.closeCompose()
        backend.stop()
    }

    private fun open(link: String): MainActivity {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "ad-link-test")
        controller?.closeCompose()
        val intent = Intent(app, MainActivity::class.java).putExtra("ad_link_redirect_data", link)
        return Robolectric.buildActivity(MainActivity::class.java, intent).also { controller = it }.setup().get()
    }

    @Test
    fun appLinksOpenTheirScreens() {
        val rooms = open("exampleapp://voice_room_list")
        awaitMain { rooms.mainViewModel.uiState.value.selectedMenuType == MainTab.Voice }
        assertEquals(MainTab.Voice, rooms.mainViewModel.uiState.value.selectedMenuType)

        val order = open("exampleapp://quick_order")
        awaitMain { order.supportFragmentManager.findFragmentByTag("QuickOrderFragment") != null }
        assertEquals(true, order.supportFragmentManager.findFragmentByTag("QuickOrderFragment") != null)
    }

    @Test
    fun anInvitationLinkSendsAGuestToSignIn() {
        val activity = open("exampleapp://invitation")
        awaitMain { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
    }
}
