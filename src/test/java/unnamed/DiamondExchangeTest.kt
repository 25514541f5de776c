/*
 * Drives DiamondPurchaseViewModel through one exchange. It seeds the user, a gacha balance of 50
 * and 1200 purple diamonds, then waits until the wallet, user verification and price list have all
 * loaded. Only then does it select an exchange type and a price, exchange, and check both
 * balances.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The diamond exchange (DiamondPurchaseViewModel, binding 191) against the backend stand-in: revenue becomes blue diamonds at its rate. */
@RunWith(RobolectricTestRunner::class)
class DiamondExchangeTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val backend = startBackend()
    private val retrofit = backendRetrofit()
    private val database = inMemoryDatabase()
    private val dispatchers = AppCoroutineDispatchers(Dispatchers.IO, Dispatchers.IO, Dispatchers.Main)

    @After
    fun close() {
        database.close()
        backend.stop()
    }

    @Test
    fun anExchangeTurnsThePickedRevenueIntoBlueDiamonds() {
        backend.currentUser = amy()
        backend.gachaStore.balances["u1"] = 50
        backend.walletStore.purpleDiamonds["u1"] = 1200.0
        val users = userRepository(database, retrofit)
        // Blocks until the user repository has loaded the signed-in user, before the view model
        // that reads it is built.
        runBlocking { users.loadWithFallback() }
        val urls = UrlBuilder({ configRepository(retrofit, "exchange") }, { ImageCacheManager(context.getSharedPreferences("app", Context.MODE_PRIVATE), dispatchers, CoroutineScope(Dispatchers.IO)) })
        val model = DiamondPurchaseViewModel(SnapshotRepository(ResultCallAdapterFactory.create(retrofit, ProfileRemoteSource::class.java)), users, urls, ActionScope(context))
        // All three conditions must hold before selecting anything, because the exchange uses the
        // loaded wallet and price list.
        idleUntil { model.stateFlow.value.let { it.walletData != null && it.userAuthVerified && it.exchangePriceList.isNotEmpty() } }

        model.onSelectExchangeType(2)
        // Worked numbers: 500 taken from 1200 purple diamonds leaves 700, and the blue balance
        // goes from the seeded 50 to 550.
        model.onSelectBlueDiamondPrice(500L)
        model.exchange()
        // Waits on the blue amount because both balances are only compared once the exchange
        // result has reached the state.
        idleUntil { model.stateFlow.value.walletData?.blueDiamondAmount == 550.0 }
        assertEquals(550.0, model.stateFlow.value.walletData?.blueDiamondAmount)
        assertEquals(700.0, model.stateFlow.value.walletData?.purpleDiamondAmount)
    }
}
