/*
 * Checks the events FeedListDelegate emits when sendMessage is called with a post. A guest gets
 * LoginRequiredEvent. A signed-in user gets a ShowOptionsEvent whose options depend on whether
 * they wrote the post and whether it is pinned. Everything is built inside the test against the
 * in-process backend and an in-memory database, and the delegate learns who is signed in through
 * ChatRepository, which reads AuthStateHolder.
 */
package unnamed

import android.content.Context
import androidx.room.Room
import com.pk.data.db.AppRoomDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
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

/** FeedListDelegate is the feed list's delegate: the options sheet of a feed. */
@RunWith(RobolectricTestRunner::class)
class FeedListDelegateTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val backend = startBackend()
    private val database = Room.inMemoryDatabaseBuilder(context, AppRoomDatabase::class.java).allowMainThreadQueries().build()

    @After
    fun close() {
        database.close()
        backend.stop()
    }

    @Test
    fun guestsAreAskedToSignInAndTheAuthorGetsOtherOptionsThanOthers() = runBlocking {
        val retrofit = backendRetrofit()
        val profiles = ResultCallAdapterFactory.create(retrofit, ProfileRemoteSource::class.java)
        val users = userRepository(database, retrofit)
        val feeds = SettingsSyncRepository(
            AppCoroutineDispatchers(Dispatchers.IO, Dispatchers.Default, Dispatchers.Main),
            ResultCallAdapterFactory.create(retrofit, PostApi::class.java), users, context.getSharedPreferences("feed", Context.MODE_PRIVATE),
        )
        backend.currentUser = amy()
        // Amy, as the current backend user, is the author of this post.
        val own = feeds.buildUserProfile(FeedPublishRequest(content = "sunset"))
        users.loadWithFallback()
        val auth = AuthStateHolder(SharedPreferencesAuthStore(context.getSharedPreferences("auth", Context.MODE_PRIVATE)) { Json })
        val session = ChatRepository(auth, users, CoroutineScope(Dispatchers.IO))
        val viewModel = FeedListDelegate(
            profiles, users, feeds, BagGiftRepository(ResultCallAdapterFactory.create(retrofit, BagGiftApi::class.java)), session,
        )

        viewModel.sendMessage(own)
        assertEquals(LoginRequiredEvent, viewModel.events.first())

        auth.updateAuthState(SignedInState)
        // The session fills in its user only after the auth change, so this waits; asking sooner
        // could leave the post unmatched to Amy.
        withTimeout(10_000) { while (session.currentUser() == null) delay(20) }
        viewModel.sendMessage(own)
        // An unpinned post of her own offers Pin and Delete; the same post marked isTop offers
        // Unpin in place of Pin.
        assertEquals(ShowOptionsEvent(listOf(PinOption(own.id), DeleteOption(own.id))), viewModel.events.first())
        viewModel.sendMessage(own.copy(isTop = true))
        assertEquals(ShowOptionsEvent(listOf(UnpinOption(own.id), DeleteOption(own.id))), viewModel.events.first())

        // Changing only the author's id makes the post someone else's. Its only option is Report,
        // carrying the author id and the post id.
        val others = own.copy(feedUserData = own.feedUserData.copy(userId = "u2"))
        viewModel.sendMessage(others)
        assertEquals(ShowOptionsEvent(listOf(ReportOption(groupId = "u2", senderId = own.id))), viewModel.events.first())
    }
}
