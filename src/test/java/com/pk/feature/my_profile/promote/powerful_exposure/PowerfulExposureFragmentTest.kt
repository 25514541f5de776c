/*
 * Walks the powerful-exposure flow from Promote. It reads the deposit, picks day 28 and the
 * 20:00-21:00 slot, applies, and confirms the Deposit popup. It then checks the backend's slots
 * and the Records list. The screen is looked up by its tag each time the view lambda runs. The
 * popup is searched among the windows via windowNodes, because it is not inside the fragment's
 * view.
 */
package com.pk.feature.my_profile.promote.powerful_exposure

import android.provider.Settings
import androidx.fragment.app.Fragment
import java.time.YearMonth
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.HiltHost
import unnamed.NetworkPowerfulExposureInfo
import unnamed.OpenPowerfulExposure
import unnamed.amy
import unnamed.awaitMain
import unnamed.awaitNode
import unnamed.closeCompose
import unnamed.createPromoteContainer
import unnamed.settleWindows
import unnamed.startBackend
import unnamed.tap
import unnamed.texts
import unnamed.windowNodes

/** Powerful exposure as Promote opens it: a day's slot is chosen, and after the deposit popup the player holds it at the server and it is listed in the records. */
@RunWith(RobolectricTestRunner::class)
class PowerfulExposureFragmentTest {
    private val backend = startBackend().apply { currentUser = amy() }
    private val controller = Robolectric.buildActivity(HiltHost::class.java)

    @After
    fun close() {
        controller.closeCompose()
        backend.stop()
    }

    @Test
    fun aSlotChosenAndDepositedIsHeldByThePlayer() {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        // The last argument, 100.0, is the deposit awaited below as a text ending in "deposit
        // 100.0".
        backend.powerfulExposures[amy().id] = NetworkPowerfulExposureInfo(null, 0, 3, 0, 2, 100.0)
        val activity = controller.setup().get()
        val promote = Fragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, promote).commitNow()
        promote.createPromoteContainer(OpenPowerfulExposure, android.R.id.content, entryEnabled = true)
        val view = { activity.supportFragmentManager.findFragmentByTag("PowerfulExposureFragment")?.view }

        awaitNode(view) { it.any { text -> text.endsWith("deposit 100.0") } }
        // The day is a node whose only text is "28". The expected start below is built from the
        // same day of the current month.
        tap(awaitNode(view) { it == listOf("28") })
        tap(awaitNode(view) { "20:00-21:00" in it })
        tap(awaitNode(view) { "Apply for this slot" in it })
        settleWindows { windowNodes().any { "Deposit" in it.texts() } }
        tap(windowNodes().first { "Deposit" in it.texts() })

        // LocalDateTime.toString omits the seconds when they are zero, giving a yyyy-MM-ddT20:00
        // string. The set must hold exactly this one value.
        val start = YearMonth.now().atDay(28).atTime(20, 0).toString()
        awaitMain { backend.web.exposureSlots[amy().id]?.contains(start) == true }
        assertEquals(setOf(start), backend.web.exposureSlots[amy().id])
        tap(awaitNode(view) { "Records" in it })
        // After Records is tapped, the applied slot must be listed with the same time range.
        awaitNode(view) { it.any { text -> text.endsWith("20:00-21:00 Applied") } }
    }
}
