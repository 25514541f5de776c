/*
 * Checks what WalletViewModel emits when the user clicks withdraw and then exchange, depending on
 * the backend's current user and stored verification results. checked builds a new view model and
 * its repositories on each call, so nothing cached by an earlier call carries over. It polls the
 * events channel with tryReceive while idleUntil runs, until one event per click has arrived.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The wallet's checks (WalletViewModel) before a withdraw or an exchange against the backend stand-in: verification, then the overseas terms. */
@RunWith(RobolectricTestRunner::class)
class WalletCheckTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val backend = startBackend()
    private val retrofit = backendRetrofit()
    private val database = inMemoryDatabase()
    /**
     * The first two dispatchers are IO, so the view model's work leaves the main thread and the
     * test has to poll for its events.
     */
    private val dispatchers = AppCoroutineDispatchers(Dispatchers.IO, Dispatchers.IO, Dispatchers.Main)

    @After
    fun close() {
        database.close()
        backend.stop()
    }

    /** The events of the check before a withdraw, then before an exchange. */
    private fun checked(): List<WalletEvent> {
        val users = userRepository(database, retrofit)
        // The default Json instance is passed.
        val auth = AuthStateHolder(SharedPreferencesAuthStore(context.getSharedPreferences("auth", Context.MODE_PRIVATE)) { Json })
        val wallet = WalletViewModel(
            SnapshotRepository(ResultCallAdapterFactory.create(retrofit, ProfileRemoteSource::class.java)), ActionScope(context),
            ChatRepository(auth, users, CoroutineScope(Dispatchers.IO)), UrlBuilder({ configRepository(retrofit, "wallet") }, { ImageCacheManager(context.getSharedPreferences("app", Context.MODE_PRIVATE), dispatchers, CoroutineScope(Dispatchers.IO)) }),
        )
        val events = mutableListOf<WalletEvent>()
        wallet.onWalletItemClick(WalletAction.Withdraw)
        // tryReceive does not suspend: each poll adds at most one event, and the loop ends once
        // the list holds one event, then two after the second click.
        idleUntil { wallet.events.tryReceive().getOrNull()?.let { events += it }; events.size == 1 }
        wallet.onWalletItemClick(WalletAction.Exchange)
        idleUntil { wallet.events.tryReceive().getOrNull()?.let { events += it }; events.size == 2 }
        return events
    }

    @Test
    fun anUnverifiedUserOrUnagreedTermsStopTheWithdrawal() {
        backend.currentUser = plainUser("bob")
        // A plain user gets Unverified for both withdraw and exchange.
        assertEquals(listOf(Unverified, Unverified), checked())

        backend.currentUser = amy()
        // With a stored result of (1, false), both clicks give Terms.
        backend.verificationStore.results[amy().id] = UserAuthResultData(1, false)
        assertEquals(listOf(Terms, Terms), checked())

        // With (1, null), withdraw gives Ready and exchange gives Refreshed.
        backend.verificationStore.results[amy().id] = UserAuthResultData(1, null)
        assertEquals(listOf(Ready, Refreshed), checked())
    }
}
