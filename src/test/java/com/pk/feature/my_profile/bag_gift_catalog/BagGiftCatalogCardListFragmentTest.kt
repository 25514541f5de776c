package com.pk.feature.my_profile.bag_gift_catalog

import android.provider.Settings
import android.view.View
import androidx.core.os.bundleOf
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.HiltHost
import unnamed.NetworkBagGift
import unnamed.amy
import unnamed.awaitMain
import unnamed.awaitNode
import unnamed.closeCompose
import unnamed.plainUser
import unnamed.semanticsNodes
import unnamed.startBackend
import unnamed.tap

/** The bag gift catalog lists the cabinets on the shelf with their gifts, and its switch puts the user's own there. */
@RunWith(RobolectricTestRunner::class)
class BagGiftCatalogCardListFragmentTest {
    private val backend = startBackend().apply { currentUser = amy() }
    private val controller = Robolectric.buildActivity(HiltHost::class.java)

    @After
    fun close() {
        controller.closeCompose()
        backend.stop()
    }

    @Test
    fun theListedCabinetsShowAndTheSwitchListsMine() {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        backend.seenUsers["u2"] = plainUser("bob", "u2", nickname = "Bob")
        backend.cabinetStore.listed += "u2"
        backend.cabinetStore.gifts["u2"] = listOf(NetworkBagGift("g1", null, "g.png", "Rose", 10, 3))
        val activity = controller.setup().get()
        // Nothing in the build opens the catalog: it is added as its arguments say.
        val catalog = BagGiftCatalogCardListFragment().apply { arguments = bundleOf("containerId" to android.R.id.content) }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, catalog, "BagGiftCatalog").commitNow()
        val view: () -> View? = { catalog.view }

        awaitNode(view) { "Rose x3" in it }
        // The start-up read of the user's flag answers first (a second is plenty here).
        repeat(20) { semanticsNodes(view()); Thread.sleep(50) }
        tap(awaitNode(view) { it == listOf("Not listed") })
        awaitMain { "u1" in backend.cabinetStore.listed }
        awaitNode(view) { it == listOf("Listed") }
        assertEquals(listOf("u2", "u1"), backend.cabinetStore.listed.toList())
    }
}
