/*
 * Runs the room gacha's battle tab against the test backend started by startBackend, as Amy or
 * Bob. openBattleTab puts a gacha and a balance in the backend, adds GachaFragment for room9 and
 * switches to the battle tab, and createTwoDrawBattle then drives the setup to a 200-diamond
 * stake. Each test checks what the screen shows together with the backend's balances, bags and
 * battles, which the UI changes only through its requests. Tests that need a battle already listed
 * add it to backend.gachaBattles before the fragment opens.
 */
package com.pk.feature.gacha.gacha_battle

import android.provider.Settings
import android.view.View
import androidx.core.os.bundleOf
import backend.GachaBattleStore
import backend.gachaBattles
import com.pk.data.network.response.GachaPrize
import com.pk.data.network.response.NetworkGacha
import com.pk.data.serialize.GachaType
import com.pk.feature.gacha.gacha.GachaFragment
import kotlin.random.Random
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.HiltHost
import unnamed.amy
import unnamed.awaitNode
import unnamed.closeCompose
import unnamed.idleUntil
import unnamed.plainUser
import unnamed.semanticsNodes
import unnamed.startBackend
import unnamed.tap
import unnamed.texts

/** The room's gacha entry's battle tab: a battle opened from its setup, joined by another user, and a stake above the balance. */
@RunWith(RobolectricTestRunner::class)
class GachaBattleTest {
    /**
     * Amy is the signed-in user unless a test switches to Bob, and her id is u1, which the
     * assertions on balances["u1"] rely on.
     */
    private val backend = startBackend().apply { currentUser = amy() }
    private val controller = Robolectric.buildActivity(HiltHost::class.java)
    /**
     * A draw costs 100, so a battle's stake is 100 times its draws. The prizes are rose (worth 10)
     * and crown (worth 500), in that order, which the fixed random in the join test counts on.
     */
    private val gacha = NetworkGacha(3, GachaType.HighPriceEgg, 100, listOf(GachaPrize("rose", 10, 1), GachaPrize("crown", 500, 1)), 2, 7, emptyList())

    /**
     * Compose is closed before the backend is stopped; the finally-less order means a throw in
     * closeCompose would leave the backend running.
     */
    @After
    fun close() {
        controller.closeCompose()
        backend.stop()
    }

    /**
     * Looked up on every call, so each wait sees the fragment's current view, or null before it is
     * added.
     */
    private val screen: () -> View? = { controller.get().supportFragmentManager.findFragmentByTag("GachaFragment")?.view }

    /**
     * Waits for a node whose only text is text, so a longer label that merely contains it never
     * matches.
     */
    private fun tapText(text: String) = tap(awaitNode(screen) { it == listOf(text) })

    /** The room's gacha (a 100-diamond gacha of roses and crowns) opened on its battle tab, with [balance] for the signed-in user. */
    private fun openBattleTab(balance: Int) {
        // Everything the screen reads is put in the backend before the fragment is added, so its
        // first load already sees the gacha and the balance.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        backend.gachaStore.addGacha(gacha)
        // Keyed by whoever is signed in at call time, so a test that switches to Bob first funds
        // u2, not u1.
        backend.gachaStore.balances[backend.currentUser!!.id] = balance
        val activity = controller.setup().get()
        val fragment = GachaFragment().apply { arguments = bundleOf("roomId" to "room9") }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment, "GachaFragment").commitNow()
        // Every test starts from the battle tab, not the gacha tab the fragment first opens on.
        tapText("Gacha battle")
    }

    /** The setup of a battle of two draws (a 200-diamond stake), then Create. */
    private fun createTwoDrawBattle() {
        // The first Create opens the setup; the wait below makes sure the setup is showing before
        // + is tapped.
        tapText("Create a battle")
        awaitNode(screen) { it == listOf("100 diamonds a draw") }
        // + raises the draws from 1 to 2, so the stake goes from 100 to 2 × 100 = 200, which the
        // next wait checks.
        tapText("+")
        awaitNode(screen) { it == listOf("Stake: 200 diamonds") }
        // This second Create is the setup's own button and sends the battle to the backend.
        tapText("Create a battle")
    }

    @Test
    fun aBattleOpenedFromTheSetupTakesItsStakeIsListedAndClosingItGivesTheStakeBack() {
        // With 250 and a 200 stake, Amy keeps 250 − 200 = 50 while the battle is open.
        openBattleTab(balance = 250)
        createTwoDrawBattle()

        awaitNode(screen) { it == listOf("Waiting for an opponent") }
        awaitNode(screen) { it == listOf("Amy · 2 draws · 200 diamonds") }
        assertEquals(50, backend.gachaStore.balances["u1"])
        // Exactly one battle exists, owned by u1 and still OPEN.
        assertEquals(listOf("u1" to GachaBattleStore.Status.OPEN), backend.gachaBattles.battles.map { it.owner.id to it.status })

        // Closing cancels the battle and the 200 stake goes back, bringing the balance to 250
        // again.
        tapText("Close the battle")
        awaitNode(screen) { it == listOf("Open battles") }
        // The close is answered after the list shows again.
        idleUntil { backend.gachaStore.balances["u1"] == 250 }
        assertEquals(250, backend.gachaStore.balances["u1"])
        // The battle stays in the store, marked CANCELLED rather than removed.
        assertEquals(listOf(GachaBattleStore.Status.CANCELLED), backend.gachaBattles.battles.map { it.status })
    }

    @Test
    fun aSecondUserJoinsAndTheWinnerTakesBothSidesPrizes() {
        // A battle by Amy in room9, listed as two draws for 200 diamonds, is present before Bob
        // opens the tab.
        backend.gachaBattles.battles += GachaBattleStore.Battle("battle1", "room9", amy(), gacha, 2, 2)
        // The joiner draws first: two roses (20) against the owner's two crowns (1000).
        backend.gachaBattles.random = object : Random() {
            var draws = 0
            override fun nextBits(bitCount: Int) = 0
            // Traced: draws 1 and 2 give index 0 (rose, rose) for the joiner, draws 3 and 4 give
            // index 1 (crown, crown) for the owner, so Bob has 20 against Amy's 1000.
            override fun nextInt(until: Int) = if (draws++ < 2) 0 else until - 1
        }
        // Bob (u2) is signed in before the fragment opens, so the join is sent as him.
        backend.currentUser = plainUser("bob", "u2", "Bob")
        openBattleTab(balance = 250)

        awaitNode(screen) { it == listOf("Amy · 2 draws · 200 diamonds") }
        tapText("Join")

        awaitNode(screen) { it == listOf("Winner: Amy") }
        awaitNode(screen) { it == listOf("Bob: 20 diamonds") }
        // Bob paid his 200 stake out of 250 and gets nothing back as the loser.
        assertEquals(50, backend.gachaStore.balances["u2"])
        // The winner's bag gets both sides' prizes, the joiner's two roses first, then the owner's
        // two crowns.
        assertEquals(listOf("rose", "rose", "crown", "crown"), backend.gachaStore.bags["u1"].orEmpty().map { it.name })
        assertEquals(null, backend.gachaStore.bags["u2"])
    }

    @Test
    fun aStakeAboveTheBalanceIsRefusedWithTheServersMessage() {
        // 150 is below the 200 stake that createTwoDrawBattle sets up, so the create is refused.
        openBattleTab(balance = 150)
        createTwoDrawBattle()

        // The text shown is the one the backend sends with its refusal.
        awaitNode(screen) { it == listOf("insufficient diamonds") }
        assertEquals(150, backend.gachaStore.balances["u1"])
        // Neither the balance nor the battle list changes on refusal.
        assertEquals(emptyList<GachaBattleStore.Battle>(), backend.gachaBattles.battles.toList())
    }

    @Test
    fun theTabListsTheOpenBattlesWithNoErrorMessage() {
        backend.gachaBattles.battles += GachaBattleStore.Battle("battle1", "room9", amy(), gacha, 2, 2)
        backend.currentUser = plainUser("bob", "u2", "Bob")
        openBattleTab(balance = 250)

        awaitNode(screen) { it == listOf("Amy · 2 draws · 200 diamonds") }
        // The list's load that started with the view model answers too.
        repeat(20) { Thread.sleep(50); semanticsNodes(screen()) }
        // Passes only if no text on the screen starts with the error prefix once both loads have
        // answered.
        assertEquals(emptyList<String>(), semanticsNodes(screen()).flatMap { it.texts() }.filter { it.startsWith("Something went wrong") })
    }
}
