/*
 * Builds OnlineStatusViewModel with repositories over an in-memory database and the server's
 * Retrofit. Tests seed the server's current user and wallet stores, then wait on the main looper
 * until the state shows them. A chosen status is sent to the server, and the test checks both the
 * server's user and the view model's state.
 */
package unnamed

import android.content.Context
import com.pk.data.serialize.NetworkOnlineStatus
import com.pk.data.serialize.OnlineStatus
import dagger.Lazy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The my-profile screen's view model against the backend stand-in: the wallet's balances and the online status. */
@RunWith(RobolectricTestRunner::class)
class OnlineStatusViewModelTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val backend = startBackend()
    private val retrofit = backendRetrofit()
    private val database = inMemoryDatabase()

    @After
    fun close() {
        database.close()
        backend.stop()
    }

    private fun viewModel(): OnlineStatusViewModel {
        val users = userRepository(database, retrofit)
        // The three preference files named profile are the same file, so the auth store, the
        // analytics tracker and the ad repository share one set of stored values.
        val authStore = SharedPreferencesAuthStore(context.getSharedPreferences("profile", Context.MODE_PRIVATE)) { Json }
        val auth = AuthStateHolder(authStore)
        val config = configRepository(retrofit, "profile-config")
        return OnlineStatusViewModel(
            users, null, SnapshotRepository(ResultCallAdapterFactory.create(retrofit, ProfileRemoteSource::class.java)),
            UrlBuilder(Lazy { config }, Lazy { null }), JoinRoomTracker(retrofit.create(HourlyRankingApi::class.java)), null,
            ThirdPartyLoginService(common.core.data.repository.auth.AuthRepository()), auth,
            AnalyticsTracker(context.getSharedPreferences("profile", Context.MODE_PRIVATE), authStore, CoroutineScope(Dispatchers.Unconfined), users),
            ActionScope(context), config, CampaignRankingFetcher(ResultCallAdapterFactory.create(retrofit, RecommendApi::class.java)),
            ResultCallAdapterFactory.create(retrofit, VoiceRoomApi2::class.java),
            AdRepository(
                ResultCallAdapterFactory.create(retrofit, ApiService::class.java), auth, AppCoroutineDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Main),
                context.getSharedPreferences("profile", Context.MODE_PRIVATE),
            ),
        )
    }

    @Test
    fun theBalancesFollowTheWalletAndAChosenStatusIsSentAndShown() {
        backend.currentUser = plainUser("p1")
        // Blue diamonds come from the gacha store's balance (30 becomes 30.0), and star sand comes
        // from the wallet store (4.5).
        backend.gachaStore.balances["p1"] = 30
        backend.walletStore.starSand["p1"] = 4.5
        val vm = viewModel()
        awaitMain { vm.state.value.starSandBalance == 4.5 }
        assertEquals(30.0, vm.state.value.blueDiamondBalance, 0.0)

        vm.setStatus(OnlineStatus.IN_ORDER)
        awaitMain { vm.state.value.onlineStatus == OnlineStatus.IN_ORDER }
        // The chosen status reaches the server as NetworkOnlineStatus.IN_ORDER on the current
        // user.
        assertEquals(NetworkOnlineStatus.IN_ORDER, backend.currentUser?.online)
    }
}
