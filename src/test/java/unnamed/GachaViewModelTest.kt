/*
 * Drives the gacha view model against a local backend for a user holding 250 diamonds: two draws,
 * then opening the treasure box, then a draw the balance cannot cover. Requests go through a
 * client built like the app's. Each awaited condition is asserted again straight after, so a wait
 * that ends without it still fails the test.
 */
package unnamed

import android.content.Context
import com.pk.data.network.response.GachaPrize
import com.pk.data.network.response.NetworkGacha
import com.pk.data.serialize.GachaType
import com.pk.feature.gacha.api.gacha.model.GachaPrize as DrawnPrize
import com.pk.feature.gacha.gacha.GachaUiEvent
import com.pk.playone.R
import java.time.LocalDateTime
import kotlinx.coroutines.Dispatchers
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

@RunWith(RobolectricTestRunner::class)
class GachaViewModelTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val host = context.getString(R.string.default_api_host)
    private val backend = startBackend()
    private val json = Json { ignoreUnknownKeys = true }

    @After
    fun close() = backend.stop()

    private val user = plainUser("u1", nickname = "Amy", intro = "hi", badges = true, inviteCode = "AMY1")

    // The app's API client: a refused request becomes an ApiException, a Result call a Result.
    private fun gachaApi(): GachaApi {
        val prefs = context.getSharedPreferences("auth", Context.MODE_PRIVATE)
        val authState = AuthStateHolder(SharedPreferencesAuthStore(prefs) { json })
        val jsonHolder = JsonHolder().apply { this.json = dagger.Lazy { this@GachaViewModelTest.json } }
        val converter = json.asConverterFactory("application/json".toMediaType())
        // This Retrofit has no interceptor, so the SignInApi the interceptor creates from it sends
        // its refresh requests without passing through the interceptor again.
        val plain = Retrofit.Builder().baseUrl(host).addConverterFactory(converter).build()
        val client = OkHttpClient.Builder()
            .addInterceptor(TokenRefreshInterceptor({ plain.create(SignInApi::class.java) }, authState, jsonHolder))
            .build()
        return Retrofit.Builder().baseUrl(host).client(client).addConverterFactory(converter)
            .addCallAdapterFactory(ResultCallAdapterFactory(1)).build().create(GachaApi::class.java)
    }

    /**
     * A countdown source with no deadline, no status and nothing to reset, so the countdown holder
     * gets no data from it.
     */
    private val noCountdown = object : CountdownSource {
        override val deadline: LocalDateTime? = null
        override suspend fun fetchStatus(): CountdownResult? = null
        override fun reset() = Unit
    }

    @Test
    fun aDrawWithinTheBalanceGivesAPrizeAndFillsTheBoxAndAShortBalanceIsRefused() {
        backend.currentUser = user
        backend.gachaStore.addGacha(
            NetworkGacha(3, GachaType.HighPriceEgg, 100, listOf(GachaPrize("rose", 10, 2)), 2, 7, listOf(GachaPrize("crown", 500, 1))),
        )
        // 250 − 2 × 100 = 50: the two-draw purchase below leaves 50, which the last one-draw
        // purchase cannot cover, so the balance must still be 50 after it.
        backend.gachaStore.balances["u1"] = 250
        val viewModel = GachaViewModel(
            "room9", GachaRepository(gachaApi()), context.getSharedPreferences("gacha", Context.MODE_PRIVATE),
            CountdownStateHolder(noCountdown, AppCoroutineDispatchers(Dispatchers.IO, Dispatchers.Default, Dispatchers.Main)),
        )
        awaitMain { viewModel.uiState.value.selectedGacha != null }
        assertEquals(3, viewModel.uiState.value.selectedGacha?.id)

        viewModel.buyGacha(2)
        awaitMain { viewModel.uiState.value.prizes.isNotEmpty() }
        // The two draws come back as a single rose entry with 4 and 10 in its last two fields.
        assertEquals(listOf(DrawnPrize.Gift("rose", "", 4, 10)), viewModel.uiState.value.prizes)
        assertEquals(50, backend.gachaStore.balances["u1"])
        // The accumulation is awaited separately from the prizes; after two draws it must read 2
        // and the box must show OPENED.
        awaitMain { (viewModel.uiState.value.selectedGacha as? com.pk.feature.gacha.model.Gacha.NormalGacha)?.gachaAccumulation == 2 }
        assertEquals(2, (viewModel.uiState.value.selectedGacha as com.pk.feature.gacha.model.Gacha.NormalGacha).gachaAccumulation)

        assertEquals(TreasureBoxState2.OPENED, viewModel.uiState.value.treasureBoxState)
        viewModel.openGachaTreasureBox()
        // Opening the box yields one crown with 500, and afterwards the box must go back to
        // LOCKED.
        awaitMain { viewModel.uiState.value.prizes.firstOrNull()?.name == "crown" }
        assertEquals(listOf(DrawnPrize.Gift("crown", "", 1, 500)), viewModel.uiState.value.prizes)
        awaitMain { viewModel.uiState.value.treasureBoxState == TreasureBoxState2.LOCKED }
        assertEquals(TreasureBoxState2.LOCKED, viewModel.uiState.value.treasureBoxState)

        viewModel.buyGacha(1)
        var event: GachaUiEvent? = null
        // The draws' and the box's result events come first.
        awaitMain {
            // Only the first event that is neither a draw result nor a box result is kept. Result
            // events received before it are dropped, and once an event is kept the channel is no
            // longer read.
            event = event ?: viewModel.actionChannel.tryReceive().getOrNull()
                ?.takeIf { it !is GachaUiEvent.ShowPrizeResult && it !is GachaUiEvent.ShowOpenTreasureBoxResult }
            event != null
        }
        assertEquals(GachaUiEvent.ShowInsufficientDiamondsDialog, event)
        assertEquals(50, backend.gachaStore.balances["u1"])
        // The bag still holds two entries, so the refused draw added nothing.
        assertEquals(2, backend.gachaStore.bags["u1"]?.size)
    }
}
