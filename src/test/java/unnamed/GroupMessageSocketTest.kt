package unnamed

import android.content.Context
import com.pk.data.db.AppRoomDatabase
import com.pk.data.network.response.AuthData
import dagger.Lazy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * A group message sent through GroupMessageRepository on the signed-in user's message socket is
 * stored in her app, reaches another member's socket through the backend stand-in's /msg
 * namespace, is in the group's history, and each member's app lists it from its local store.
 */
@RunWith(RobolectricTestRunner::class)
class GroupMessageSocketTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val backend = startBackend()
    private val database = inMemoryDatabase()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val json = Json { ignoreUnknownKeys = true }
    private val retrofit = backendRetrofit()
    private val groups = ResultCallAdapterFactory.create(retrofit, ChatGroupApi::class.java)
    private val sockets = mutableListOf<io.socket.client.Socket>()

    @After
    fun close() {
        sockets.forEach { it.close() }
        scope.cancel()
        database.close()
        backend.stop()
    }

    private fun user(id: String, name: String) = plainUser(id, nickname = name, badges = true, inviteCode = "")

    @Test
    fun aGroupMessageReachesTheOtherMembersSocketAndIsInTheHistory() = runBlocking {
        val users = userRepository(database, retrofit)
        val dispatchers = AppCoroutineDispatchers(Dispatchers.IO, Dispatchers.IO, Dispatchers.Main)
        val prefs = context.getSharedPreferences("app", Context.MODE_PRIVATE)
        val localStore = ImageCacheManager(prefs, dispatchers, scope)
        val chatRepository = ChatRepository(Lazy { json }, dispatchers, users, localStore)
        val config = ConfigRepository({ ResultCallAdapterFactory.create(retrofit, ApiService::class.java) }, dispatchers, scope, prefs, { json })
        val resolver = ApiHostResolver(context, Lazy { config })

        // Amy creates the group and Bob joins it.
        backend.currentUser = user("u1", "Amy")
        users.service.fetchProfile()
        val groupId = groups.createGroup(
            com.pk.data.network.request.CreateGroupRequest("Night owls", "", "games", "", "", null, false),
        ).data.groupId
        backend.currentUser = user("u2", "Bob")
        groups.applyToGroup(com.pk.data.network.request.ApplyGroupRequest(groupId))

        // Bob's message socket listens for group messages. A push reaches a socket that the server has
        // connected, whose on/group/message listener (added from an IO thread) is on, and it is not
        // replayed to a collector that comes later: so Bob collects from here, and Amy sends once his
        // socket is connected and listening.
        val bob = chatRepository.createSocket(ChannelType.MESSAGE, resolver.resolveHost("DOMAIN:MSG") + "/msg", backend.issueToken("u2"))
            as GroupMessageApi
        sockets += bob.socket
        val received = scope.async(start = CoroutineStart.UNDISPATCHED) { withTimeout(10_000) { bob.handleSocketEvent(true).first() } }
        bob.socket.connect()
        withTimeout(10_000) { while (!bob.socket.connected() || !bob.socket.hasListeners("on/group/message")) delay(10) }

        // Amy's app connects its message socket with her token and sends.
        val auth = AuthStateHolder(SharedPreferencesAuthStore(context.getSharedPreferences("auth", Context.MODE_PRIVATE)) { json })
        auth.save(AuthData("u1", backend.issueToken("u1"), "r", false))
        val chat = ChatMessageSocket(chatRepository, scope, users, resolver, NetworkStateProvider(context), auth, localStore, dispatchers)
        chat.initMessageSocket(false)
        chat.activeSocket.value?.let { sockets += it.socket }
        fun messages(db: AppRoomDatabase) = GroupMessageRepository(
            groups, ChatGroupRepository(groups, db.getGroupDao(), DatabaseCleaner(db), DepositRepository(dispatchers), Dispatchers.IO),
            users, chat, db.getBrowseHistoryDao(), DatabaseCleaner(db),
        )
        val amys = messages(database)
        amys.sendGroupMessage(null, null, null, groupId, "c1", "hello", "text")
        // Sent: her own copy stands in her app under its client id until the server's comes.
        assertEquals(listOf("c1"), database.getBrowseHistoryDao().latest(groupId, 20).map { it.messageId })

        received.await()
        val history = groups.getMessages(groupId, 20, 0, "", 1).data
        assertEquals(listOf(Triple("u1", "c1", "hello")), history.map { Triple(it.senderId, it.clientId, it.content) })

        // Bob's app lists the group's messages from its local store after fetching them. Amy's
        // first read after her send is local only (her copy); the next fetches, and the server's
        // message takes her copy's place.
        val bobsDatabase = inMemoryDatabase()
        try {
            val reads = listOf(messages(bobsDatabase) to bobsDatabase, amys to database, amys to database)
            assertEquals(listOf(history[0].messageId, "c1", history[0].messageId), reads.map { (repository, db) ->
                val listed = repository.queryGroupMessagesBefore(groupId, 20, "", null)
                assertEquals(listed.map { it.messageId }, db.getBrowseHistoryDao().latest(groupId, 20).map { it.messageId })
                listed.single().messageId
            })
        } finally {
            bobsDatabase.close()
        }
    }

    /** The server's messages with no client id (red envelopes) page back like the others: each page reads before its anchor. */
    @Test
    fun olderEnvelopesLoadPageByPage() = runBlocking {
        val users = userRepository(database, retrofit)
        backend.currentUser = user("u1", "Amy")
        users.service.fetchProfile()
        val groupId = groups.createGroup(
            com.pk.data.network.request.CreateGroupRequest("Night owls", "", "games", "", "", null, false),
        ).data.groupId
        backend.gachaStore.balances["u1"] = 3
        repeat(3) { groups.createEnvelope(com.pk.data.network.request.CreateEnvelopeRequest(1, 1, 0, groupId, "e$it", null)) }
        val sent = backend.chatGroups.single().messages.map { it.messageId }

        val dispatchers = AppCoroutineDispatchers(Dispatchers.IO, Dispatchers.IO, Dispatchers.Main)
        val localStore = ImageCacheManager(context.getSharedPreferences("app", Context.MODE_PRIVATE), dispatchers, scope)
        val chatRepository = ChatRepository(Lazy { json }, dispatchers, users, localStore)
        val config = ConfigRepository({ ResultCallAdapterFactory.create(retrofit, ApiService::class.java) }, dispatchers, scope, context.getSharedPreferences("app", Context.MODE_PRIVATE), { json })
        val auth = AuthStateHolder(SharedPreferencesAuthStore(context.getSharedPreferences("auth", Context.MODE_PRIVATE)) { json })
        val chat = ChatMessageSocket(chatRepository, scope, users, ApiHostResolver(context, Lazy { config }), NetworkStateProvider(context), auth, localStore, dispatchers)
        val messages = GroupMessageRepository(
            groups, ChatGroupRepository(groups, database.getGroupDao(), DatabaseCleaner(database), DepositRepository(dispatchers), Dispatchers.IO),
            users, chat, database.getBrowseHistoryDao(), DatabaseCleaner(database),
        )
        val newest = messages.queryGroupMessagesBefore(groupId, 2, "", null).map { it.messageId }
        assertEquals(sent.takeLast(2).reversed(), newest)
        assertEquals(sent.take(1), messages.queryGroupMessagesBefore(groupId, 2, newest.last(), null).map { it.messageId })
    }
}
