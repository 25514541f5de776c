package unnamed

import android.os.Looper
import androidx.room.Room
import backend.BackendServer
import com.pk.billing.PlayStoreBilling
import com.pk.data.db.AppRoomDatabase
import com.pk.playone.R
import java.net.URI
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/** The charge screen's products come from the backend, with Google Play absent. */
@RunWith(RobolectricTestRunner::class)
class ChargeViewModelTest {
    private val context = RuntimeEnvironment.getApplication()
    private val host = context.getString(R.string.default_api_host)
    private val backend = BackendServer(URI(host).port).start()
    private val database = Room.inMemoryDatabaseBuilder(context, AppRoomDatabase::class.java).build()

    @After
    fun close() {
        database.close()
        backend.stop()
    }

    @Test
    fun theChargeScreenListsTheBackendsProducts() {
        backend.products.addProduct("diamond_60", "60 diamonds", 60)
        backend.products.addProduct("diamond_300", "300 diamonds", 300, firstChargeBonus = 30)
        val api = Retrofit.Builder().baseUrl(host).client(OkHttpClient())
            .addConverterFactory(Json { ignoreUnknownKeys = true }.asConverterFactory("application/json".toMediaType()))
            .build()
        val dispatchers = AppCoroutineDispatchers(Dispatchers.IO, Dispatchers.Default, Dispatchers.Main)
        val profiles = api.create(ProfileRemoteSource::class.java)
        val users = UserRepository(
            UserLocalSource(database.getUserDao()) { profiles }, UserProfileRepository(database, profiles),
            api.create(NetworkClient::class.java), profiles,
        )
        val processor = PurchaseProcessor(
            api.create(IapApi::class.java), PlayStoreBilling(context, dispatchers), database.getMessageDao(), dispatchers,
        )

        val model = ChargeViewModel(processor, users)
        // The main looper runs Play billing's connection attempts, which fail here.
        val deadline = System.currentTimeMillis() + 20_000
        while ((model.state.value.loading || model.state.value.productEntities.isEmpty()) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            Thread.sleep(5)
        }

        val products = model.state.value.productEntities.map { it as ProductEntity }
        assertFalse(model.state.value.loading)
        assertEquals(listOf("diamond_60", "diamond_300"), products.map { it.productId })
        assertEquals(listOf(60L to 0L, 300L to 30L), products.map { it.diamond to it.firstChargeBonusInBlueDiamond })
        // No Play price without Google Play.
        assertEquals(listOf(0L, 0L), products.map { it.priceMicroUnit })
    }
}
