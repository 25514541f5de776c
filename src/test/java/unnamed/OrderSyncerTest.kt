/*
 * Walks one quick order through OrderSyncer with two accounts. The boss posts it, a player finds
 * it and bids with text, the boss reads the bid and then updates the order's status. OrderSyncer
 * needs the dispatch and voice-room APIs, a UserRepository, a MediaUploader and a
 * ChatMessageSocket, so the test builds them all on one Retrofit and an in-memory database. Each
 * answer is cast to the expected type, so a different answer fails with a ClassCastException. The
 * database and server are closed after the test.
 */
package unnamed

import android.content.Context
import com.pk.data.network.response.DispatchOrderRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The quick (dispatch) orders through OrderSyncer, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class OrderSyncerTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val backend = startBackend()
    private val database = inMemoryDatabase()
    private val json = Json { ignoreUnknownKeys = true }
    private val retrofit = backendRetrofit()

    @After
    fun close() {
        database.close()
        backend.stop()
    }

    /**
     * The account name also names the avatar file: "boss" gives "boss.png".
     */
    private fun user(account: String, id: String) = plainUser(account, id = id, avatar = "$account.png")

    @Test
    fun aQuickOrderPostedByABossReachesThePlayersAndTheirBidsReachTheBossUntilCancelled() = runBlocking {
        val profiles = ResultCallAdapterFactory.create(retrofit, ProfileRemoteSource::class.java)
        val users = userRepository(database, retrofit)
        val storage = retrofit.create(IpAndUploadApi::class.java)
        val dispatchers = AppCoroutineDispatchers(Dispatchers.IO, Dispatchers.IO, Dispatchers.Main)
        // Every upload target is built on the same Retrofit instance, although this test posts
        // only text.
        val uploader = MediaUploader(
            profiles, ResultCallAdapterFactory.create(retrofit, SkillApi::class.java), ResultCallAdapterFactory.create(retrofit, ChatApi::class.java),
            ResultCallAdapterFactory.create(retrofit, DispatchOrderApi::class.java), retrofit.create(AlbumApi2::class.java),
            ResultCallAdapterFactory.create(retrofit, ChatGroupApi::class.java), ResultCallAdapterFactory.create(retrofit, PostApi::class.java),
            ResultCallAdapterFactory.create(retrofit, VoiceRoomApi2::class.java), AudioUploader(dispatchers, storage, context),
            ImageUploader(storage), VideoUploader(storage),
        )
        // The image cache uses the "app" shared preferences and its own IO scope.
        val localStore = ImageCacheManager(context.getSharedPreferences("app", Context.MODE_PRIVATE), dispatchers, CoroutineScope(Dispatchers.IO))
        // The socket gets its own AuthStateHolder over the "auth" preferences, separate from any
        // other holder in this test.
        val socket = ChatMessageSocket(
            ChatRepository(dagger.Lazy { json }, dispatchers, users, localStore), CoroutineScope(Dispatchers.IO), users,
            ApiHostResolver(context, dagger.Lazy { Any() }), NetworkStateProvider(context),
            AuthStateHolder(SharedPreferencesAuthStore(context.getSharedPreferences("auth", Context.MODE_PRIVATE)) { json }),
            localStore, dispatchers,
        )
        val syncer = OrderSyncer(
            ResultCallAdapterFactory.create(retrofit, DispatchOrderApi::class.java), ResultCallAdapterFactory.create(retrofit, VoiceRoomApi2::class.java), users, uploader, socket,
        )

        // The boss has no order online yet, posts one, and sees it as the current order.
        backend.currentUser = user("boss", "u1")
        // After currentUser is switched, fetching the profile stores the boss as the repository's
        // current user.
        users.service.fetchProfile()
        // Before anything is posted, the current order answer is EmptyBossOrder.
        assertTrue(syncer.fetchCurrentOrder() is EmptyBossOrder)
        // As the assertion below shows, the second argument comes back as the order's quantity and
        // the text comes back as its remark.
        syncer.sendRequest(DispatchOrderRequest(7, 2, "ranked tonight", GenderFilter.FEMALE.value, listOf(3), 50, false))
        val posted = (syncer.fetchCurrentOrder() as OnlineBossOrder).order
        assertEquals(Triple("u1", 2, "ranked tonight"), Triple(posted.bossUserId, posted.quantity, posted.remark))
        // A boss's own order is not among those offered to them.
        assertEquals(emptyList<DispatchOrderCardInfo>(), (syncer.filterOrders() as AvailableOrderList).orders)

        // A player sees it among the orders to bid on, until the boss cancels it.
        backend.currentUser = user("player", "u2")
        users.service.fetchProfile()
        // The player's list holds exactly the boss's order, matched by orderId.
        assertEquals(listOf(posted.orderId), (syncer.filterOrders() as AvailableOrderList).orders.map { it.orderId })
        // The player answers it with a text bid, which the boss sees among the order's candidates.
        syncer.submitRecording(posted.orderId, "I can carry", false)
        // Only the backend's current user is switched back here. The repository is not refreshed
        // with fetchProfile.
        backend.currentUser = user("boss", "u1")
        val bids = (syncer.fetchOrderList(posted.orderId) as OrderCandidateList).candidates
        // Each candidate is compared as the bidder's user id paired with the bid's description.
        assertEquals(listOf("u2" to "I can carry"), bids.map { it.data.playerUserId to it.data.description })
        syncer.updateStatus(1, posted.orderId)
        assertEquals(emptyList<DispatchOrderCardInfo>(), (syncer.filterOrders() as AvailableOrderList).orders)
    }
}
