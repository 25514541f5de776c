/*
 * Exercises a player's guardian sheet and its donation page. The backend holds Carl as Bob's
 * guardian with value 800, and Amy holds a given balance. openDonation() opens Bob's profile, taps
 * "Guardian", checks the sheet and moves on to the donation page. Because the sheet and dialogs
 * live in their own windows, all text lookups go through windowNodes(). After each tap,
 * settleWindows waits for the backend or the screen to catch up. The three tests cover a confirmed
 * donation above the guardian's value, one that exceeds the balance, and one that is overtaken by
 * another donor while the page is open.
 */
package com.pk.feature.player_profile.guardian

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.provider.Settings
import android.view.View
import com.pk.data.network.response.GuardianData
import com.pk.feature.charge.ChargeActivity
import java.time.OffsetDateTime
import java.time.ZoneOffset
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import unnamed.HiltHost
import unnamed.PlayerProfileNavigator
import unnamed.amy
import unnamed.awaitNode
import unnamed.closeCompose
import unnamed.plainUser
import unnamed.settleWindows
import unnamed.startBackend
import unnamed.tap
import unnamed.texts
import unnamed.windowNodes

/** A player's guardian sheet, opened from their profile, against the backend stand-in's guardians and balances. */
@RunWith(RobolectricTestRunner::class)
class GuardianBottomSheetDialogFragmentTest {
    /**
     * Amy, whose id is u1 in the assertions, is the donor in every test.
     */
    private val backend = startBackend().apply { currentUser = amy() }
    private val controller = Robolectric.buildActivity(HiltHost::class.java)

    @After
    fun close() {
        controller.closeCompose()
        backend.stop()
    }

    /**
     * A node matches only when its texts are exactly the single given string, in any window.
     */
    private fun shown(text: String) = windowNodes().any { it.texts() == listOf(text) }

    /**
     * The tap happens only after some window shows the text, so first() does not throw.
     */
    private fun tapText(text: String) {
        settleWindows { shown(text) }
        tap(windowNodes().first { it.texts() == listOf(text) })
    }

    /** Bob (p1), guarded by Carl with 800 diamonds; Amy holds [balance] blue diamonds and opens his guardian sheet from his profile, then its donation page. */
    private fun openDonation(balance: Int) {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        backend.seenUsers["p1"] = plainUser("bob", "p1", nickname = "Bob")
        // The start is two days before now, which the sheet shows as "Guarding for 3 days".
        // Dropping the nanoseconds keeps fractional seconds out of the stored string.
        val start = OffsetDateTime.now(ZoneOffset.UTC).minusDays(2).withNano(0)
        // The guardian data is Carl (p3), level 1, value 800, with a term ending 30 days after the
        // start.
        backend.guardianStore.guardians["p1"] = GuardianData("p3", "c.png", "Carl", 1, 800, start.toString(), start.plusDays(30).toString())
        backend.gachaStore.balances["u1"] = balance
        val activity = controller.setup().get()
        PlayerProfileNavigator().open(activity.supportFragmentManager, android.R.id.content, "p1")
        val profileView: () -> View? = { activity.supportFragmentManager.findFragmentByTag("PlayerProfileFragment")?.view }
        // The test waits for Bob's name, so the profile has loaded before "Guardian" is tapped.
        awaitNode(profileView) { it == listOf("Bob") }
        tap(awaitNode(profileView) { it == listOf("Guardian") })
        settleWindows { shown("Carl") && shown("Guarding for 3 days") }
        assertEquals(true, shown("Lv.1 · guardian value 800"))
        tapText("Become guardian")
        // The donation page shows the current guardian's value and Amy's balance as passed in.
        settleWindows { shown("Guardian value: 800") && shown("Balance: $balance diamonds") }
    }

    /**
     * The cast fails if the latest dialog is not an AlertDialog, so callers wait for one first.
     */
    private fun latestDialog() = ShadowDialog.getLatestDialog() as AlertDialog

    @Test
    fun theSheetShowsThePlayersGuardianAndADonationAboveItMakesTheUserTheGuardian() {
        openDonation(balance = 2000)
        // The page starts at 800, and one "+" raises the total to 900.
        tapText("+")
        settleWindows { shown("Total: 900 diamonds") }
        tapText("Donate")
        settleWindows { ShadowDialog.getLatestDialog() is AlertDialog }
        // The positive button confirms the donation in the dialog.
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settleWindows { backend.guardianStore.guardians["p1"]?.guardianUserId == "u1" }
        val guardian = backend.guardianStore.guardians.getValue("p1")
        // Amy replaces Carl as guardian with her 900.
        assertEquals(listOf("u1", "Amy", "900"), listOf(guardian.guardianUserId, guardian.nickname, guardian.value.toString()))
        // 2000 − 900 = 1100.
        assertEquals(1100, backend.gachaStore.balances["u1"])
    }

    @Test
    fun aDonationAboveTheBalanceIsRefusedAndOffersCharging() {
        openDonation(balance = 500)
        // No "+" is tapped, so the 800 on the page is more than the 500 balance.
        tapText("Donate")
        settleWindows { ShadowDialog.getLatestDialog() is AlertDialog }
        assertEquals("Balance not enough", shadowOf(latestDialog()).title)
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        var next: Intent? = null
        // The intent is read inside the wait and kept in next, because nextStartedActivity removes
        // the intent it returns.
        settleWindows { next = shadowOf(controller.get()).nextStartedActivity; next != null }
        assertEquals(ChargeActivity::class.java.name, next?.component?.className)
        // Carl remains the guardian and the balance is untouched: nothing is charged.
        assertEquals("p3", backend.guardianStore.guardians.getValue("p1").guardianUserId)
        assertEquals(500, backend.gachaStore.balances["u1"])
    }

    @Test
    fun aDonationNoLongerTheHighestIsRefusedAndTheGuardiansValueIsReadAgain() {
        openDonation(balance = 2000)
        // Dan out-donates Carl while the page is open: Amy's 800 is no longer above the guardian's value.
        val guardian = backend.guardianStore.guardians.getValue("p1")
        // The stored guardian is replaced directly, while the page still shows 800.
        backend.guardianStore.guardians["p1"] = guardian.copy(guardianUserId = "p4", nickname = "Dan", value = 1000)
        tapText("Donate")
        settleWindows { ShadowDialog.getLatestDialog() is AlertDialog }
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // After the refusal, the page shows the re-read value of 1000.
        settleWindows { shown("Guardian value: 1000") }
        assertEquals("Donate more than 1000 to become the guardian", ShadowToast.getTextOfLatestToast())
        // Dan stays guardian, and Amy's 2000 is not charged.
        assertEquals(listOf("p4", "2000"), listOf(backend.guardianStore.guardians.getValue("p1").guardianUserId, backend.gachaStore.balances["u1"].toString()))
    }
}
