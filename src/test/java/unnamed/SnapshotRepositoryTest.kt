/*
 * Seeds the signed-in user's balances on the local backend, loads them through SnapshotRepository,
 * and checks that observeState then yields the same wallet. The remote is a plain Retrofit
 * ProfileRemoteSource pointed at the app's default host.
 */
package unnamed

import android.app.Application
import android.content.Context
import backend.BackendServer
import com.pk.data.serialize.NetworkGender
import com.pk.data.serialize.NetworkOnlineStatus
import com.pk.playone.R
import java.net.URI
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/** The wallet (SnapshotRepository, binding 144): a load reads the signed-in user's balances and its observers get them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SnapshotRepositoryTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val host = context.getString(R.string.default_api_host)
    private val backend = BackendServer(URI(host).port).start()

    @After
    fun close() = backend.stop()

    @Test
    fun aLoadReadsTheWalletAndObserversGetIt() = runBlocking {
        // The id "u1" here is the key that the balance maps below use.
        backend.currentUser = NetworkUserMe(
            "u1", "u1", NetworkGender.FEMALE, "2000-01-02", false, "2024-05-06", "Amy", null, "u1.png", "hi",
            NetworkOnlineStatus.ONLINE, 0, 0, 0, false, null, false, false,
            OptionalValue(NetworkBadge("lv1", "lv.png"), NetworkBadge("k1", "k.png"), null),
            emptyList(), false, "AMY1", false, false, false, false, emptyList(), 0,
        )
        // 120 blue diamonds come from the gacha store and 7.5 gold diamonds from the wallet store;
        // nothing sets purple, so 0.0 is expected.
        backend.gachaStore.balances["u1"] = 120
        backend.walletStore.goldDiamonds["u1"] = 7.5
        val remote = Retrofit.Builder().baseUrl(host)
            .addConverterFactory(Json { ignoreUnknownKeys = true }.asConverterFactory("application/json".toMediaType()))
            .build().create(ProfileRemoteSource::class.java)
        val repository = SnapshotRepository(remote)

        val wallet = repository.loadAll()

        // A delta of 0.0 demands exact values; 120 and 7.5 are exact in binary floating point.
        assertEquals(120.0, wallet.blueDiamondAmount, 0.0)
        assertEquals(7.5, wallet.goldDiamondAmount, 0.0)
        assertEquals(0.0, wallet.purpleDiamondAmount, 0.0)
        // After loadAll, the observed state's first value equals the loaded wallet, so the load
        // also stored it.
        assertEquals(wallet, repository.observeState().first())
    }
}
