/*
 * Tests group creation, the topic picker, the global group list and the welcome message and talk
 * topic settings, all through ChatGroupRepository over a BackendServer and a Room database. signIn
 * sets the backend's current user, and the tests call it before createGroup, so each group is
 * expected under that user's id. The view model tests poll the Robolectric main looper against a
 * ten-second deadline, because their results arrive on the main thread after network calls finish.
 */
package unnamed

import android.content.Context
import androidx.paging.LoadState
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import androidx.paging.PagingSource
import androidx.room.Room
import backend.BackendServer
import com.pk.data.db.AppRoomDatabase
import com.pk.data.network.response.ChatGroupData
import com.pk.data.serialize.NetworkGender
import com.pk.data.serialize.NetworkOnlineStatus
import com.pk.playone.R
import java.net.URI
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.robolectric.shadows.ShadowLooper
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/** A group created with a topic through ChatGroupRepository is among its creator's groups. */
@RunWith(RobolectricTestRunner::class)
class CreateChatGroupTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val host = context.getString(R.string.default_api_host)
    /**
     * The server listens on the port parsed from default_api_host, so the Retrofit clients built
     * on the same host reach it without further setup.
     */
    private val backend = BackendServer(URI(host).port).start()
    /**
     * The database is named, so Room keeps it in a file; close releases it after each test.
     */
    private val database = Room.databaseBuilder(context, AppRoomDatabase::class.java, "app.db").build()
    /**
     * ignoreUnknownKeys lets responses carry fields the response models do not declare without
     * failing to decode.
     */
    private val api = Retrofit.Builder().baseUrl(host).client(OkHttpClient())
        .addConverterFactory(Json { ignoreUnknownKeys = true }.asConverterFactory("application/json".toMediaType()))
        .build().create(ChatGroupApi::class.java)
    /**
     * With Dispatchers.Unconfined, the repository's coroutines continue on whatever thread resumes
     * them, so calls made from runBlocking need no extra dispatcher thread.
     */
    private val repository = ChatGroupRepository(
        api, database.getGroupDao(), DatabaseCleaner(database),
        DepositRepository(AppCoroutineDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Main)),
        Dispatchers.Unconfined,
    )

    @After
    fun close() {
        backend.stop()
        database.close()
    }

    private fun signIn(id: String) {
        // The id fills three positions; every other argument is the same fixed value for every
        // user.
        backend.currentUser = NetworkUserMe(
            id, id, NetworkGender.FEMALE, "2000-01-02", false, "2024-05-06", id, null, "", "",
            NetworkOnlineStatus.ONLINE, 0, 0, 0, false, null, false, false,
            OptionalValue(NetworkBadge("", ""), NetworkBadge("", "")), emptyList(), false, "", false, false, false, false,
        )
    }

    /**
     * Loads a single refresh page of up to 20 groups straight from the paging source; if the
     * result is not a Page, the cast throws a ClassCastException and the test fails.
     */
    private suspend fun groupsOf(userId: String): List<ChatGroupData> =
        (ChatGroupPagingSource(api, userId, fetchData = true).load(PagingSource.LoadParams.Refresh(null, 20, false))
            as PagingSource.LoadResult.Page).data

    @Test
    fun aCreatedGroupIsListedAmongItsCreatorsGroupsOnly() = runBlocking {
        signIn("u1")
        // The assertions below show where two of the arguments land: "games" becomes groupTag and
        // "what are you playing" becomes groupTalkTopic.
        val created = repository.createGroup("Night owls", "cover.png", "games", "be kind", "what are you playing", "", false)

        val mine = groupsOf("u1")
        assertEquals(listOf(created.groupId), mine.map { it.groupId })
        assertEquals("games", mine.single().groupTag)
        assertEquals("what are you playing", mine.single().groupTalkTopic)
        // Right after creation, the creator is the only member counted.
        assertEquals(1, mine.single().groupMemberCount)
        // u2 has created nothing, so the list must hold only the given user's groups.
        assertEquals(emptyList<ChatGroupData>(), groupsOf("u2"))
    }

    @Test
    fun theTopicPickerOffersTheServersTopicsWithTheEarlierChoiceMarked() {
        backend.groupTopics.addAll(listOf("games", "music", "travel"))
        // "music" is the earlier choice; once loading ends, it is the one expected to be marked
        // selected.
        val picker = GroupTopicPickerViewModel("music", repository)
        val end = System.currentTimeMillis() + 10_000
        // Idling the main looper runs the view model's main-thread work, and the short sleep gives
        // the network call time to answer; the loop stops after ten seconds.
        while (picker.stateFlow.value.loading && System.currentTimeMillis() < end) { ShadowLooper.idleMainLooper(); Thread.sleep(10) }
        assertEquals(listOf("music"), picker.stateFlow.value.uiModels.filter { it.selected }.map { it.title })
        assertEquals(listOf("games", "music", "travel"), picker.stateFlow.value.uiModels.map { it.title })

        // The next assertion runs without idling the looper, so selectTopic is expected to update
        // the state at once.
        picker.selectTopic("travel")

        assertEquals(listOf("travel"), picker.stateFlow.value.uiModels.filter { it.selected }.map { it.title })
    }

    @Test
    fun theGlobalListShowsEveryGroupTheNewestFirst() {
        signIn("u1")
        runBlocking { repository.createGroup("Night owls", "", "games", "", "", "", false) }
        signIn("u2")
        // A second creator shows that the global list is not tied to the signed-in user; newest
        // first puts "Early birds" before "Night owls".
        runBlocking { repository.createGroup("Early birds", "", "music", "", "", "", false) }
        // A second Retrofit instance lets the user, profile and config collaborators of
        // GlobalChatGroupListViewModel reach the same backend through their own interfaces.
        val retrofit = Retrofit.Builder().baseUrl(host).client(OkHttpClient())
            .addConverterFactory(Json { ignoreUnknownKeys = true }.asConverterFactory("application/json".toMediaType())).build()
        val profiles = ResultCallAdapterFactory.create(retrofit, ProfileRemoteSource::class.java)
        val network = retrofit.create(NetworkClient::class.java)
        val users = UserRepository(UserLocalSource(database.getUserDao()) { profiles }, UserProfileRepository(database, profiles), network, profiles)
        val config = ConfigRepository(
            { ResultCallAdapterFactory.create(retrofit, ApiService::class.java) }, AppCoroutineDispatchers(Dispatchers.IO, Dispatchers.IO, Dispatchers.Main),
            CoroutineScope(Dispatchers.IO), context.getSharedPreferences("config", Context.MODE_PRIVATE), { Json },
        )
        val list = GlobalChatGroupListViewModel(MultiRoleHolder2(users, profiles, network, Dispatchers.IO), repository, config, users)

        // Paging events are ignored; the presenter only collects the data so that snapshot() and
        // loadStateFlow can be read.
        val presenter = object : PagingDataPresenter<ChatGroupData>(Dispatchers.Main.immediate) {
            override suspend fun presentPagingDataEvent(event: PagingDataEvent<ChatGroupData>) {}
        }
        val scope = CoroutineScope(Dispatchers.Main.immediate)
        // collectLatest drops the previous PagingData whenever banners emits a new one, so the
        // presenter always reflects the latest emission.
        scope.launch { list.banners.collectLatest { presenter.collectFrom(it) } }
        val end = System.currentTimeMillis() + 10_000
        // loadStateFlow starts as null, and null is not NotLoading, so the loop keeps idling until
        // the first refresh finishes.
        do { ShadowLooper.idleMainLooper(); Thread.sleep(10) } while (presenter.loadStateFlow.value?.refresh !is LoadState.NotLoading && System.currentTimeMillis() < end)
        // Cancelling stops the collection so it does not outlive the test.
        scope.cancel()

        assertEquals(listOf("Early birds", "Night owls"), presenter.snapshot().items.map { it.groupName })
    }

    @Test
    fun aSavedWelcomeMessageBecomesTheGroupsAndClosesTheSetting() {
        signIn("u1")
        val group = runBlocking { repository.createGroup("Night owls", "", "games", "", "", "", false) }
        val setting = GroupWelcomeSettingViewModel(group.groupId, "", repository)
        // uiEvent emits Unit, and exactly one event is expected for one successful save.
        val events = mutableListOf<Unit>()
        val scope = CoroutineScope(Dispatchers.Main.immediate)
        scope.launch { setting.uiEvent.collect { events += it } }

        setting.saveWelcomeMessage(group.groupId, "Welcome aboard")
        val end = System.currentTimeMillis() + 10_000
        // The same ten-second looper polling as in the picker test, ending early once the save
        // event has arrived.
        while (events.isEmpty() && System.currentTimeMillis() < end) { ShadowLooper.idleMainLooper(); Thread.sleep(10) }
        scope.cancel()

        assertEquals(1, events.size)
        // Reading the group back through getGroupDetail checks that the server stored the message,
        // not just that an event was emitted.
        assertEquals("Welcome aboard", runBlocking { repository.getGroupDetail(group.groupId) }?.welcomeMessage)
    }

    @Test
    fun aTalkTopicSavedFromTheGroupBecomesTheGroups() {
        signIn("u1")
        val group = runBlocking { repository.createGroup("Night owls", "", "games", "", "old topic", "", false) }
        // "old topic" is both the topic the group was created with and the topic the view model
        // starts from.
        val topic = GroupTalkTopicViewModel(group.groupId, "old topic", repository)
        val events = mutableListOf<Unit>()
        val scope = CoroutineScope(Dispatchers.Main.immediate)
        scope.launch { topic.uiEvent.collect { events += it } }

        topic.saveTalkTopic(group.groupId, "what are you reading")
        val end = System.currentTimeMillis() + 10_000
        while (events.isEmpty() && System.currentTimeMillis() < end) { ShadowLooper.idleMainLooper(); Thread.sleep(10) }
        scope.cancel()

        assertEquals(1, events.size)
        // One event and the new topic read back confirm the save reached the server.
        assertEquals("what are you reading", runBlocking { repository.getGroupDetail(group.groupId) }?.groupTalkTopic)
    }
}
