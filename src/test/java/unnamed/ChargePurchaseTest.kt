package unnamed

import android.os.Looper
import com.android.billingclient.api.Purchase
import com.pk.billing.PlayStoreBilling
import java.io.IOException
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A purchase handed to PurchaseProcessor with Google Play absent: nothing is credited. */
@RunWith(RobolectricTestRunner::class)
class ChargePurchaseTest {
    private val context = RuntimeEnvironment.getApplication()
    private val backend = startBackend()
    private val database = inMemoryDatabase()
    private val dispatchers = AppCoroutineDispatchers(Dispatchers.IO, Dispatchers.Default, Dispatchers.Main)
    private val processor = PurchaseProcessor(
        backendRetrofit().create(IapApi::class.java),
        PlayStoreBilling(context, dispatchers), database.getMessageDao(), dispatchers,
    )

    @After
    fun close() {
        database.close()
        backend.stop()
    }

    private fun purchase(token: String, acknowledged: Boolean) = Purchase(
        """{"orderId":"GPA.1","productId":"diamond_60","purchaseToken":"$token","purchaseState":1,"acknowledged":$acknowledged}""",
        "sig",
    )

    /** Runs [block] off the main thread while the main looper runs Play billing's connection attempts. */
    private fun <T> withMainLooper(block: suspend () -> T): Result<T> {
        val call = GlobalScope.async(Dispatchers.IO) { runCatching { block() } }
        while (!call.isCompleted) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            Thread.sleep(5)
        }
        return runBlocking { call.await() }
    }

    @Test
    fun aPurchaseIsNeitherCreditedNorConsumedWithoutGooglePlay() {
        backend.currentUser = plainUser("amy", id = "u1", nickname = "Amy", avatar = "a.png")
        var consumed = false

        // An acknowledged purchase reaches the backend's check, which refuses it: nothing consumed.
        val checked = withMainLooper { processor.acknowledgeAndConsume(purchase("tok-1", true), null, null) { consumed = true } }
        assertTrue(checked.exceptionOrNull().toString(), checked.exceptionOrNull() is IOException)
        assertEquals(listOf("tok-1"), backend.commerce.purchaseChecks)

        // One still to acknowledge stops at Play billing, which is unavailable: the backend never sees it.
        val unacknowledged = withMainLooper { processor.acknowledgeAndConsume(purchase("tok-2", false), null, null) { consumed = true } }
        assertTrue(unacknowledged.isFailure)
        assertEquals(listOf("tok-1"), backend.commerce.purchaseChecks)
        assertFalse(consumed)
    }
}
