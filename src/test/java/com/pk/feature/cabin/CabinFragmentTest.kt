/*
 * Drives the cabin screen in a Robolectric Hilt host against the backend from startBackend. The
 * test seeds one cabin summary under "u1" with Bob as partner, then adds CabinFragment by hand. It
 * waits for the header and the row, taps the row, and expects a chat fragment tagged with Bob's
 * id. The backend and controller are fields built per test, and close tears down the Compose
 * activity before stopping the backend.
 */
package com.pk.feature.cabin

import android.provider.Settings
import androidx.core.os.bundleOf
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.HiltHost
import unnamed.NetworkCabinSummary
import unnamed.NetworkCabinUser
import unnamed.amy
import unnamed.awaitMain
import unnamed.awaitNode
import unnamed.closeCompose
import unnamed.startBackend
import unnamed.tap

/** The intimate cabin screen lists the user's cabins from the stand-in; a partner opens their chat. */
@RunWith(RobolectricTestRunner::class)
class CabinFragmentTest {
    /**
     * The current user is set before setup() creates the activity, so requests made while the
     * screen loads already see amy().
     */
    private val backend = startBackend().apply { currentUser = amy() }
    private val controller = Robolectric.buildActivity(HiltHost::class.java)

    @After
    fun close() {
        controller.closeCompose()
        backend.stop()
    }

    @Test
    fun theCabinsAreListedAndAPartnerOpensTheChat() {
        // The device id is written before the activity is set up.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        val bob = NetworkCabinUser("u2", "Bob", "bob", "b.png", emptyList())
        backend.gifts.cabins["u1"] = CopyOnWriteArrayList(listOf(NetworkCabinSummary(5, 2, 1, bob, 30, 100, 1, false, 0, 1)))
        val activity = controller.setup().get()
        // Nothing in the build opens the cabin screen: it is added as its arguments say.
        val cabin = CabinFragment().apply { arguments = bundleOf("containerId" to android.R.id.content) }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, cabin, "CabinFragment").commitNow()

        // awaitNode compares a node's whole text list with ==, so the header must read exactly
        // "Cabins 1/3", not merely contain it.
        awaitNode({ cabin.view }) { it == listOf("Cabins 1/3") }
        tap(awaitNode({ cabin.view }) { it == listOf("Bob", "Lover · Lv.2 · 30/100") })
        // The chat fragment's tag ends with the partner's user id "u2" taken from bob, so finding
        // it shows the tap opened that partner's chat.
        awaitMain { activity.supportFragmentManager.findFragmentByTag("ChatRoomFragment_u2") != null }
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("ChatRoomFragment_u2"))
    }
}
