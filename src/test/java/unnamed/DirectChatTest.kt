package unnamed

import android.content.Context
import android.os.Looper
import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingConfig
import androidx.paging.PagingState
import com.pk.data.db.entity.DecorationMetaEntity
import com.pk.data.network.response.AuthData
import com.pk.data.network.response.SimpleGuildData
import com.pk.data.network.socket.response.SessionData
import com.pk.data.repository.badge.BadgeProfileData
import com.pk.data.repository.badge.RankData
import com.pk.data.repository.user.Friendship
import com.pk.data.serialize.Gender
import com.pk.data.serialize.GuildApplyState
import com.pk.data.serialize.OnlineStatus
import com.pk.model.Badge
import com.pk.model.UserBadge
import com.pk.playone.ui.chat.entry.ChatEntryViewModel
import com.pk.playone.ui.chat.entry.SessionMapper
import com.pk.playone.ui.chat.entry.repo.ChatEntryRepo
import dagger.Lazy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A direct chat: the signed-in user opens the session with another user on the message socket and
 * sends a message on it; the other user's app finds the session, with the message unread, and the
 * message in it, through FeedRemoteSource (SessionApi) against the backend stand-in, and his
 * session list (ChatEntryRemoteMediator) stores it in the local chats; Amy's chat list
 * (ChatEntryViewModel) syncs the session into hers while her socket is connected.
 */
@OptIn(ExperimentalPagingApi::class)
@RunWith(RobolectricTestRunner::class)
class DirectChatTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val backend = startBackend()
    private val database = inMemoryDatabase()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val json = Json { ignoreUnknownKeys = true }
    private val retrofit = backendRetrofit()
    private var chat: ChatMessageSocket? = null

    @After
    fun close() {
        chat?.activeSocket?.value?.socket?.close()
        scope.cancel()
        database.close()
        backend.stop()
    }

    @Test
    fun aMessageSentInADirectChatIsInTheOtherUsersSessionAndUnread() = runBlocking {
        val users = userRepository(database, retrofit)
        val dispatchers = AppCoroutineDispatchers(Dispatchers.IO, Dispatchers.IO, Dispatchers.Main)
        val prefs = context.getSharedPreferences("app", Context.MODE_PRIVATE)
        val localStore = ImageCacheManager(prefs, dispatchers, scope)
        val config = ConfigRepository({ ResultCallAdapterFactory.create(retrofit, ApiService::class.java) }, dispatchers, scope, prefs, { json })
        val auth = AuthStateHolder(SharedPreferencesAuthStore(context.getSharedPreferences("auth", Context.MODE_PRIVATE)) { json })
        val chat = ChatMessageSocket(
            ChatRepository(Lazy { json }, dispatchers, users, localStore), scope, users, ApiHostResolver(context, Lazy { config }),
            NetworkStateProvider(context), auth, localStore, dispatchers,
        ).also { chat = it }

        // Amy is signed in; Bob is a user her app knows (from his profile page).
        backend.currentUser = plainUser("amy", id = "u1", nickname = "Amy", badges = true, inviteCode = "")
        users.service.fetchProfile()
        database.getUserDao().upsertProfile(
            UserEntity(
                "u2", "Bob", null, "bob", Gender.MALE, "2000-01-02", false, "u2.png", "", "", 0, 0, 0, 0, 0, emptyList(), emptyList(),
                OnlineStatus.IN_ORDER, false, false, UserBadge(Badge("Lv1", "l.png"), Badge("K", "k.png"), null),
                Friendship(false, false), "", "", false, emptyList(), emptyList<DecorationMetaEntity>(),
                BadgeProfileData(BadgeOverallRank.Gold, RankData(1, 0f), RankData(1, 0f), RankData(1, 0f)),
                SimpleGuildData("", "", "", null, GuildApplyState.THIS_GUILD_HAS_JOINED), false, null, PkStats(0, 0f, 0, 0, 0), emptyList(),
            ),
        )
        auth.save(AuthData("u1", backend.issueToken("u1"), "r", false))
        chat.initMessageSocket(false)

        val session = chat.processMessage("u2") as SessionData
        chat.sendTextMessage("c1", "hi Bob", session.sessionId, "text", null)

        // Amy's chat list syncs her sessions into her local chats while her socket is connected.
        ChatEntryViewModel(chat, ChatEntryRepo(database, users, FeedRemoteSource(ResultCallAdapterFactory.create(retrofit, SessionApi::class.java)), DatabaseCleaner(database), SessionMapper(users, context)), SessionMapper(users, context))
        var amys = emptyList<List<String>>()
        repeat(100) {
            if (amys.isEmpty()) {
                shadowOf(Looper.getMainLooper()).idle()
                amys = database.getStyleDao().getAll().map { listOf(it.sessionId, it.senderName, it.chatUserId, it.content) }
                Thread.sleep(100)
            }
        }
        assertEquals(listOf(listOf(session.sessionId, "Bob", "u2", "hi Bob")), amys)

        // Bob's app lists his sessions and reads the messages of the one Amy opened.
        backend.currentUser = backend.currentUser!!.copy(account = "bob", id = "u2", nickname = "Bob")
        val sessions = FeedRemoteSource(ResultCallAdapterFactory.create(retrofit, SessionApi::class.java))
        val bobs = sessions.fetchWithType(20, "")!!
        assertEquals(listOf(listOf(session.sessionId, "Amy", "hi Bob", "1")), bobs.map {
            listOf(it.sessionId, it.name, it.messageContent, it.unreadCount.toString())
        })
        val messages = sessions.fetchByKeyAndIndex(session.sessionId, "", 20)!!
        assertEquals(listOf(listOf("u1", "c1", "hi Bob")), messages.map { listOf(it.senderId, it.requestId, it.content) })

        // Bob's session list refreshes into his local chats: the session with Amy, her message as
        // its preview, unread.
        users.service.fetchProfile()
        val mediator = ChatEntryRemoteMediator(database, users, sessions, DatabaseCleaner(database), SessionMapper(users, context))
        mediator.load(LoadType.REFRESH, PagingState(emptyList(), null, PagingConfig(20), 0))
        assertEquals(listOf(listOf(session.sessionId, "Amy", "u1", "hi Bob", "1")), database.getStyleDao().getAll().map {
            listOf(it.sessionId, it.senderName, it.chatUserId, it.content, it.unreadCount.toString())
        })
    }
}
