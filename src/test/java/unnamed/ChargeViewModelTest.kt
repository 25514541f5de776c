/*
 * Checks that ChargeViewModel, built over a PurchaseProcessor whose Play billing cannot connect
 * under Robolectric, still lists the products registered on the test backend. It expects them in
 * the order they were added, with their diamonds and first-charge bonus, and with a zero price.
 * Play billing queues its connection attempts on the main looper, so the test advances that looper
 * by hand until the model's state has finished loading and holds products.
 */
package unnamed

import android.os.Looper
import com.pk.billing.PlayStoreBilling
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The charge screen's products come from the backend, with Google Play absent. */
@RunWith(RobolectricTestRunner::class)
class ChargeViewModelTest {
    private val context = RuntimeEnvironment.getApplication()
    private val backend = startBackend()
    private val database = inMemoryDatabase()

    @After
    fun close() {
        database.close()
        backend.stop()
    }

    @Test
    fun theChargeScreenListsTheBackendsProducts() {
        backend.products.addProduct("diamond_60", "60 diamonds", 60)
        backend.products.addProduct("diamond_300", "300 diamonds", 300, firstChargeBonus = 30)
        val api = backendRetrofit()
        val dispatchers = AppCoroutineDispatchers(Dispatchers.IO, Dispatchers.Default, Dispatchers.Main)
        val users = userRepository(database, api)
        val processor = PurchaseProcessor(
            api.create(IapApi::class.java), PlayStoreBilling(context, dispatchers), database.getMessageDao(), dispatchers,
        )

        val model = ChargeViewModel(processor, users)
        // The main looper runs Play billing's connection attempts, which fail here.
        val deadline = System.currentTimeMillis() + 20_000
        // The loop waits until the model is not loading and its product list is non-empty. The
        // 20-second deadline only ends the wait, so a model stuck loading reaches the assertions
        // below and fails them instead of hanging.
        while ((model.state.value.loading || model.state.value.productEntities.isEmpty()) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            Thread.sleep(5)
        }

        val products = model.state.value.productEntities.map { it as ProductEntity }
        assertFalse(model.state.value.loading)
        assertEquals(listOf("diamond_60", "diamond_300"), products.map { it.productId })
        // diamond_60 was added without a bonus and is expected to read 0; diamond_300 was added
        // with firstChargeBonus = 30. The expected pairs are therefore 60 to 0 and 300 to 30.
        assertEquals(listOf(60L to 0L, 300L to 30L), products.map { it.diamond to it.firstChargeBonusInBlueDiamond })
        // No Play price without Google Play.
        assertEquals(listOf(0L, 0L), products.map { it.priceMicroUnit })
    }
}
