/*
 * Opens the guardian seat purchase sheet of Bob's room r1 for Amy, with a balance set per test,
 * and buys its silver seat. pickSilver opens the sheet on its gold seat, waits for the offers and
 * for the view model to hold the balance, picks silver and taps Confirm. The tests then read the
 * backend's balance and seat store and the fragment manager to see whether the seat was bought and
 * the sheet closed.
 */
package com.pk.feature.guardian_seat

import androidx.lifecycle.ViewModelProvider
import android.provider.Settings
import com.pk.data.serialize.NetworkGuardianSeatType
import java.time.LocalDateTime
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.GuardianSeatType
import unnamed.HiltHost
import unnamed.amy
import unnamed.closeCompose
import unnamed.plainUser
import unnamed.settleWindows
import unnamed.startBackend
import unnamed.tap
import unnamed.GuardianSeatPurchaseViewModel
import unnamed.texts
import unnamed.windowNodes

/** The guardian seat purchase sheet of Bob's voice room, against the stand-in's seat offers and Amy's balance. */
@RunWith(RobolectricTestRunner::class)
class GuardianSeatPurchaseTest {
    private val backend = startBackend().apply { currentUser = amy() }
    private val controller = Robolectric.buildActivity(HiltHost::class.java)

    @After
    fun close() {
        controller.closeCompose()
        backend.stop()
    }

    /**
     * Matches only a node whose texts are exactly the one given, so labels that merely contain it
     * are skipped.
     */
    private fun shown(text: String) = windowNodes().any { it.texts() == listOf(text) }

    /** Amy, holding [balance] blue diamonds, opens the sheet of room r1 at its gold seat and picks the silver one. */
    private fun pickSilver(balance: Int): GuardianSeatPurchaseBottomSheetDialogFragment? {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        // Bob (p1) is known by id and owns r1, which gives the sheet its title.
        backend.seenUsers["p1"] = plainUser("bob", "p1", nickname = "Bob")
        backend.voiceRooms["r1"] = JsonObject(mapOf("owner_user_id" to JsonPrimitive("p1")))
        // The price is checked against this balance, which the sheet reads separately from the
        // offers.
        backend.gachaStore.balances["u1"] = balance
        val activity = controller.setup().get()
        GuardianSeatPurchaseBottomSheetDialogFragment.show(activity.supportFragmentManager, "r1", GuardianSeatType.Gold)
        settleWindows { shown("Guardian seats of Bob") && shown("2000 diamonds / 30 days") }
        // The balance is a read of its own, which Confirm checks: the sheet is acted on once it is in.
        val sheet = activity.supportFragmentManager.findFragmentByTag("GuardianSeatPurchaseBottomSheetDialogFragment")!!
        // The sheet's view model holds the balance as a Double, so 5000 becomes 5000.0 for the
        // comparison.
        settleWindows { ViewModelProvider(sheet)[GuardianSeatPurchaseViewModel::class.java].state.value.balance == balance.toDouble() }
        // The buttons stand in the offers' order: gold, silver, bronze.
        tap(windowNodes().filter { it.texts() == listOf("Buy") }[1])
        // Silver costs 2000 diamonds, shown as the order's total.
        settleWindows { shown("Total (diamonds)  2000") }
        assertTrue(shown("Seat  Silver guardian seat"))
        tap(windowNodes().first { it.texts() == listOf("Confirm") })
        // Returns null when Confirm has already closed the sheet, so only the refused case gets
        // the fragment back.
        return activity.supportFragmentManager.findFragmentByTag("GuardianSeatPurchaseBottomSheetDialogFragment") as? GuardianSeatPurchaseBottomSheetDialogFragment
    }

    @Test
    fun aConfirmedSeatIsBoughtWithTheBalanceForItsDaysAndTheSheetCloses() {
        pickSilver(balance = 5000)
        // A bought seat takes 5000 − 2000 = 3000 and closes the sheet, so both are awaited
        // together.
        settleWindows { backend.gachaStore.balances["u1"] == 3000 && controller.get().supportFragmentManager.fragments.isEmpty() }
        assertEquals(3000, backend.gachaStore.balances["u1"])
        // Seats are keyed by room, user and seat type, each mapped to the time the seat lasts
        // until.
        val until = backend.guardianStore.seats[Triple("r1", "u1", NetworkGuardianSeatType.Silver)]!!
        // The seat runs for 30 days, so its end is more than 29 days from now.
        assertTrue(until.isAfter(LocalDateTime.now().plusDays(29)))
        assertTrue(controller.get().supportFragmentManager.fragments.isEmpty())
    }

    @Test
    fun aSeatAboveTheBalanceIsNotBought() {
        // 1500 is below silver's 2000, so Confirm must not buy the seat.
        val sheet = pickSilver(balance = 1500)
        // Lets the windows settle 20 times so that a purchase sent anyway would have shown in the
        // backend.
        repeat(20) { settleWindows { true } }
        assertEquals(1500, backend.gachaStore.balances["u1"])
        assertNull(backend.guardianStore.seats[Triple("r1", "u1", NetworkGuardianSeatType.Silver)])
        // The sheet stays added, with nothing taken from the balance and no seat stored.
        assertTrue(sheet!!.isAdded)
    }
}
