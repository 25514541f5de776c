/*
 * Drives MainActivity under Robolectric against a local backend to test the gift transaction
 * screens, and then checks both what the screens show and what the backend holds. Each test first
 * seeds the backend's maps. It then calls openMyListedGifts, which stores a sign-in before the
 * activity is set up and sends the event that opens the gift transaction. After that it taps
 * Compose nodes, found by their exact list of texts. openBobsRoses builds on openMyListedGifts for
 * the purchase tests: it lists another user's roses and opens them from the gifts on sale. After
 * each test the Compose content is closed, then the backend is stopped.
 */
package unnamed

import android.provider.Settings
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.preference.PreferenceManager
import backend.listGift
import com.pk.data.network.response.NetworkMyListedGift
import com.pk.data.network.response.NetworkTradableBagGift
import com.pk.playone.ui.main.MainActivity
import java.time.LocalDateTime
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/**
 * The gift transaction, from MainActivity's "my listed gifts": the user's listings, listing a bag
 * gift, and buying from another user's listing on the gifts on sale.
 */
@RunWith(RobolectricTestRunner::class)
class GiftTransactionTest {
    /**
     * JUnit makes a new instance of this class for each test, so each test starts a backend of its
     * own with empty state.
     */
    private val backend = startBackend()
    /**
     * The activity is only built here; openMyListedGifts calls setup once the preferences hold the
     * sign-in, so the activity starts already signed in.
     */
    private val controller = Robolectric.buildActivity(MainActivity::class.java)
    /**
     * The fourth argument is the count the assertions read: 3 gives the "Rose x3" row, and a
     * bought copy is expected with 1 and the other fields unchanged.
     */
    private val rose = NetworkTradableBagGift(7, "rose.png", "Rose", 3, 10)

    @After
    fun close() {
        controller.closeCompose()
        backend.stop()
    }

    /**
     * A lambda, so each lookup reads the decor view as it stands at that moment, after setup and
     * after any fragment change.
     */
    private val screen = { controller.get().window.decorView }

    /**
     * awaitNode gets the screen lambda rather than a view, so it can read the window again while
     * it waits for a match; the matched node is then tapped.
     */
    private fun tapText(match: (List<String>) -> Boolean) = tap(awaitNode(screen, match))

    /** Signs Amy in and opens the gift transaction at her listed gifts, as MainActivity's event does. */
    private fun openMyListedGifts() {
        // The backend answers as Amy, whose id the stored auth data and the maps below use as
        // "u1".
        backend.currentUser = amy()
        val context = RuntimeEnvironment.getApplication()
        // The token is issued by this backend for u1, so the app's requests carry one it accepts;
        // commit writes at once, so the value is in place before setup reads it.
        PreferenceManager.getDefaultSharedPreferences(context).edit()
            .putString("user.auth_data", """{"user_id":"u1","user_token":"${backend.issueToken("u1")}","refresh_token":"r1","first_login":0}""").commit()
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "gift-transaction-test")
        controller.setup()
        // Runs the main-thread work that setup posted, so the activity has settled before the
        // event is handled.
        ShadowLooper.idleMainLooper()
        controller.get().handleMainEvent(OpenMyListedGiftsEvent)
        // The "List a gift" node marks the first page as drawn; every test continues from there.
        awaitNode(screen) { it == listOf("List a gift") }
    }

    /** Opens Bob's three roses at 120 from the gifts on sale, with Amy holding [balance] blue diamonds. */
    private fun openBobsRoses(balance: Int) {
        // Registers Bob so the seller row can show the nickname "Bob".
        backend.seenUsers["u2"] = plainUser("bob", "u2", nickname = "Bob")
        // Three roses at 120 each give both "x3 on sale · from 120" and "Bob · x3 · 120 each".
        backend.listGift("u2", rose, 3, 120)
        // Set before the screen opens, so the "Balance: …" label shows this value.
        backend.gachaStore.balances["u1"] = balance
        openMyListedGifts()
        tapText { it == listOf("Listed gifts") }
        tapText { it == listOf("Rose", "x3 on sale · from 120") }
        awaitNode(screen) { it == listOf("Balance: $balance") }
        awaitNode(screen) { it == listOf("Bob · x3 · 120 each") }
    }

    @Test
    fun myListedGiftsListsTheUsersListings() {
        // The expected row is built from this listing's count 3, price 120 and the date part of
        // its end time.
        backend.listedGifts.listed["u1"] = CopyOnWriteArrayList(listOf(NetworkMyListedGift(7, "Rose", "rose.png", 3, 120, LocalDateTime.of(2027, 1, 31, 12, 0))))
        openMyListedGifts()
        awaitNode(screen) { it == listOf("Rose", "x3 · price 120 · until 2027-01-31") }
    }

    @Test
    fun backOnTheFirstPageClosesTheGiftTransactionAndKeepsTheMainScreen() {
        openMyListedGifts()
        tapText { it == listOf("Back") }
        // Lets the fragment removal finish before the checks read the fragment manager.
        ShadowLooper.idleMainLooper()
        // Back removed only the gift transaction fragment; the activity itself is not finishing.
        assertFalse(controller.get().isFinishing)
        assertNull(controller.get().supportFragmentManager.findFragmentByTag("GiftTransactionFragment"))
    }

    @Test
    fun aGiftListedFromTheBagShowsInTheUsersListingsAndOnSale() {
        backend.gifts.bagGifts["u1"] = CopyOnWriteArrayList(listOf(rose))
        openMyListedGifts()
        tapText { it == listOf("List a gift") }
        tapText { it == listOf("Rose x3") }
        awaitNode(screen) { it == listOf("Price") }
        // The price field is found as the first node that accepts SetText, not by its label;
        // another editable node placed before it would be picked instead.
        val price = semanticsNodes(screen()).first { it.config.getOrNull(SemanticsActions.SetText) != null }
        // Calls the field's SetText action as typing would, setting the price to 120.
        price.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("120"))
        tapText { it == listOf("+") }
        // Waiting for "x2" confirms the + tap took effect before List is tapped.
        awaitNode(screen) { it == listOf("x2") }
        tapText { it == listOf("List") }
        // The new listing row is found by its two texts with "Rose" first; the second text is
        // checked only up to "until ", so the date is not compared.
        val listed = awaitNode(screen) { it.size == 2 && it[0] == "Rose" }.texts()
        assertTrue(listed.toString(), listed[1].startsWith("x2 · price 120 · until "))
        // Three roses in the bag minus two listed leaves one.
        assertEquals(listOf(1), backend.gifts.bagGifts["u1"]!!.map { it.count })
        tapText { it == listOf("Listed gifts") }
        awaitNode(screen) { it == listOf("Rose", "x2 on sale · from 120") }
    }

    @Test
    fun aListingTheServerRefusesKeepsItsSettingsOpen() {
        backend.gifts.bagGifts["u1"] = CopyOnWriteArrayList(listOf(rose))
        openMyListedGifts()
        tapText { it == listOf("List a gift") }
        tapText { it == listOf("Rose x3") }
        awaitNode(screen) { it == listOf("Price") }
        val price = semanticsNodes(screen()).first { it.config.getOrNull(SemanticsActions.SetText) != null }
        // Sets the price to 0.
        price.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("0"))
        tapText { it == listOf("List") }
        // A price under 1 is refused: the settings stay, with List usable again.
        val listUsable = { semanticsNodes(screen()).any { it.texts() == listOf("List") && SemanticsProperties.Disabled !in it.config } }
        awaitMain(listUsable)
        assertTrue(listUsable())
        // The bag still holds all three roses, so nothing was taken for the refused listing.
        assertEquals(listOf(3), backend.gifts.bagGifts["u1"]!!.map { it.count })
    }

    @Test
    fun buyingMovesTheDiamondsToTheSellerAndTheGiftToTheBuyer() {
        // With 250 and a price of 120, the buyer should be left with 130 and the seller credited
        // 120.
        openBobsRoses(250)
        tapText { it == listOf("Buy") }
        awaitNode(screen) { it == listOf("Purchase complete") }
        assertEquals(130, backend.gachaStore.balances["u1"])
        assertEquals(120, backend.gachaStore.balances["u2"])
        // The buyer had no bag entry; after the purchase it holds one rose with count 1.
        assertEquals(listOf(NetworkTradableBagGift(7, "rose.png", "Rose", 1, 10)), backend.gifts.bagGifts["u1"])
        // Bob's listing drops from 3 to 2 after one is sold.
        assertEquals(listOf(2), backend.listedGifts.listed["u2"]!!.map { it.count })
        tapText { it == listOf("Back to the gifts on sale") }
        awaitNode(screen) { it == listOf("Rose", "x2 on sale · from 120") }
    }

    @Test
    fun aBuyerShortOfDiamondsIsRefusedAndNothingMoves() {
        // 100 is less than the 120 price, so the purchase is refused.
        openBobsRoses(100)
        tapText { it == listOf("Buy") }
        awaitNode(screen) { it == listOf("Purchase failed") }
        assertEquals(100, backend.gachaStore.balances["u1"])
        // No entries for the seller's balance or the buyer's bag: neither was written.
        assertEquals(null, backend.gachaStore.balances["u2"])
        assertEquals(null, backend.gifts.bagGifts["u1"])
        assertEquals(listOf(3), backend.listedGifts.listed["u2"]!!.map { it.count })
        // Back at the listings, the balance opens the diamond exchange over the gift transaction.
        tapText { it == listOf("Back") }
        tapText { it == listOf("Balance: 100") }
        // Waits for the fragment to appear under its tag; isAdded below confirms it is attached.
        awaitMain { controller.get().supportFragmentManager.findFragmentByTag("DiamondExchangeFragment") != null }
        assertTrue(controller.get().supportFragmentManager.findFragmentByTag("DiamondExchangeFragment")!!.isAdded)
    }
}
