/*
 * Checks that OrderCenterViewModel gives a signed-in player the order and case tabs, and that it
 * reports an auth-state change as an event. The test builds Retrofit clients and repositories over
 * an in-memory Room database and sets the backend's current user. It fetches the profile before
 * the view model exists, then pumps the Robolectric main looper until the view model has resolved
 * isPlayer. After checking the tabs, it collects eventFlow and changes the auth state. The @After
 * method closes the database and stops the server.
 */
package unnamed

import android.content.Context
import android.os.Looper
import androidx.room.Room
import backend.BackendServer
import com.pk.data.db.AppRoomDatabase
import com.pk.data.network.response.DecorationMeta
import com.pk.data.serialize.DecorationCategory
import com.pk.data.serialize.NetworkGender
import com.pk.data.serialize.NetworkOnlineStatus
import com.pk.playone.R
import java.net.URI
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

@RunWith(RobolectricTestRunner::class)
class OrderCenterTabsTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val host = context.getString(R.string.default_api_host)
    /**
     * The server listens on the port parsed from the host string, so every client built on that
     * host reaches it. It is created with the test instance, so each test method gets its own
     * server.
     */
    private val backend = BackendServer(URI(host).port).start()
    private val database = Room.inMemoryDatabaseBuilder(context, AppRoomDatabase::class.java).build()

    @After
    fun close() {
        database.close()
        backend.stop()
    }

    @Test
    fun aPlayerGetsTheCaseTabAndHearsOfSignInChanges() = runBlocking {
        // ignoreUnknownKeys lets responses carry fields the network models lack without failing
        // decoding.
        val json = Json { ignoreUnknownKeys = true }
        val retrofit = Retrofit.Builder().baseUrl(host).client(OkHttpClient())
            .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
            .addCallAdapterFactory(ResultCallAdapterFactory(1))
            .build()
        val profiles = ResultCallAdapterFactory.create(retrofit, ProfileRemoteSource::class.java)
        val users = UserRepository(
            UserLocalSource(database.getUserDao()) { profiles }, UserProfileRepository(database, profiles),
            retrofit.create(NetworkClient::class.java), profiles,
        )
        // currentUser is the account the backend answers for. It must be set before fetchProfile
        // so that the repository stores this user.
        backend.currentUser = NetworkUserMe(
            "c1", "c1", NetworkGender.FEMALE, "2000-01-02", false, "2024-05-06", "c1", null, "a.png", "hi",
            NetworkOnlineStatus.ONLINE, 3, 4, 5, false, null, true, true,
            OptionalValue(NetworkBadge("lv1", "lv.png"), NetworkBadge("k1", "k.png"), NetworkNobleBadge("duke", "d.png")),
            listOf("music"), true, "INV", false, false, false, false,
            listOf(DecorationMeta(DecorationCategory.MEDAL, "m1")), 2,
        )
        // Loads the current user into the repository before the view model is constructed over it.
        users.service.fetchProfile()
        val auth = AuthStateHolder(SharedPreferencesAuthStore(context.getSharedPreferences("auth", Context.MODE_PRIVATE)) { json })
        val viewModel = OrderCenterViewModel(profiles, users, auth, SkillRepository(users, ResultCallAdapterFactory.create(retrofit, SkillApi::class.java)))
        // Up to 100 rounds of idling the main looper, sleeping 50 ms only while isPlayer is still
        // null. This bounds the wait at about 5 seconds of sleep.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (viewModel.state.value.isPlayer == null) Thread.sleep(50)
        }
        assertEquals(listOf(OrderCenterTab.ORDER, OrderCenterTab.CASE), viewModel.state.value.orderCenterTab)

        val events = mutableListOf<OrderCenterEvent>()
        // The collector is launched before updateAuthState, so it is already collecting when the
        // change is sent.
        viewModel.viewModelScope.launch { viewModel.eventFlow.collect { events.add(it) } }
        auth.updateAuthState(SignedInState)
        // Idling runs the view model's reaction and the collector on the main looper before the
        // assertion reads the list.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(AuthChanged), events)
        // The collect never ends by itself, and it lives in viewModelScope rather than under
        // runBlocking. Cancelling the scope stops it so it does not outlive the test.
        viewModel.viewModelScope.cancel()
    }
}
