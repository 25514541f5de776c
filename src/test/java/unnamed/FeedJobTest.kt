/*
 * Exercises publishing, liking and deleting feed posts against an in-process backend and a fresh
 * in-memory Room database for each test instance. The fields wire one Retrofit client into the
 * repositories. SettingsSyncRepository wraps PostApi and is shared by the MediaUploadProcessor
 * that processor() builds, by FeedListDelegate and by the tests themselves. Because these jobs run
 * on background scopes, results are checked by reading the backend's latest posts over the same
 * API, polling every 20 ms under a ten-second timeout. Paged ViewModels are read through loaded(),
 * which pumps the main looper until their first page is in.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.os.Looper
import androidx.room.Room
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.cancel
import androidx.paging.PagingDataPresenter
import androidx.paging.PagingDataEvent
import androidx.paging.LoadState
import androidx.paging.PagingData
import com.pk.data.db.AppRoomDatabase
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf

/** The feed job: publishing through MediaUploadProcessor, and liking a post from the feed list. */
@RunWith(RobolectricTestRunner::class)
class FeedJobTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * The backend starts with Amy as its current user, so every request the fields make runs as
     * her until a test changes currentUser.
     */
    private val backend = startBackend().apply {
        currentUser = amy()
    }
    /**
     * allowMainThreadQueries lets code running on the test thread inside runBlocking query Room;
     * close() releases the database after each test.
     */
    private val database = Room.inMemoryDatabaseBuilder(context, AppRoomDatabase::class.java).allowMainThreadQueries().build()
    private val retrofit = backendRetrofit()
    private val profiles = ResultCallAdapterFactory.create(retrofit, ProfileRemoteSource::class.java)
    private val users = userRepository(database, retrofit)
    /**
     * Work sent to Dispatchers.Main runs on Robolectric's main looper, so it happens only when a
     * test idles that looper.
     */
    private val dispatchers = AppCoroutineDispatchers(Dispatchers.IO, Dispatchers.Default, Dispatchers.Main)
    /**
     * This one repository is handed to processor(), feedList and the tests, so an event it emits
     * reaches whichever test is collecting feeds.events.
     */
    private val feeds = SettingsSyncRepository(
        dispatchers, ResultCallAdapterFactory.create(retrofit, PostApi::class.java), users, context.getSharedPreferences("feed", Context.MODE_PRIVATE),
    )

    @After
    fun close() {
        // The database is closed before the backend stops, so nothing still queued against the
        // server outlives the test's storage.
        database.close()
        backend.stop()
    }

    /**
     * Builds a new processor on each call. Its SupervisorJob scope keeps one failing child from
     * cancelling the scope, so a publish that failed leaves the processor able to run a retry.
     */
    private fun processor(): MediaUploadProcessor {
        val storage = retrofit.create(IpAndUploadApi::class.java)
        // MediaUploader gets feeds.api, the same PostApi the repository uses, so media and posts
        // go to the one backend.
        val uploader = MediaUploader(
            profiles, ResultCallAdapterFactory.create(retrofit, SkillApi::class.java), ResultCallAdapterFactory.create(retrofit, ChatApi::class.java),
            ResultCallAdapterFactory.create(retrofit, DispatchOrderApi::class.java), retrofit.create(AlbumApi2::class.java),
            ResultCallAdapterFactory.create(retrofit, ChatGroupApi::class.java), feeds.api, ResultCallAdapterFactory.create(retrofit, VoiceRoomApi2::class.java),
            AudioUploader(dispatchers, storage, context), ImageUploader(storage), VideoUploader(storage),
        )
        // Drafts are kept in their own "drafts" preferences, with the Json instance supplied
        // through a dagger.Lazy.
        val drafts = CacheProvider().apply {
            preferences = context.getSharedPreferences("drafts", Context.MODE_PRIVATE)
            jsonFormatLazy = dagger.Lazy { Json }
        }
        return MediaUploadProcessor(context, CoroutineScope(SupervisorJob() + Dispatchers.IO), feeds, uploader, DepositRepository(dispatchers), drafts)
    }

    /**
     * Reads page 1 with room for ten posts straight from the backend, throwing if the call failed,
     * and maps each to FeedData. With more than ten posts, the oldest would not appear.
     */
    private suspend fun latest() = feeds.api.getLatestPosts(1, 10).getOrThrow().data.feedDataList.map(CampaignContent::toFeedData)

    /**
     * Polls every 20 ms while the processor reports PublishRunning and returns the first other
     * state. withTimeout throws a TimeoutCancellationException after ten seconds.
     */
    private suspend fun awaitState(processor: MediaUploadProcessor) =
        withTimeout(10_000) { while (processor.taskState.value == PublishRunning) delay(20); processor.taskState.value }

    @Test
    fun aPublishedPostTopsTheLatestFeedAndASecondPublishWhileOneRunsIsRefused() = runBlocking {
        // "older" goes straight to the backend first, so the new post's place above it in the
        // latest list can be checked.
        feeds.buildUserProfile(FeedPublishRequest(content = "older"))
        val processor = processor()

        // UNDISPATCHED starts the collection at once, up to its suspension in first(), so it is
        // already listening before the publish is enqueued.
        val told = async(start = CoroutineStart.UNDISPATCHED) { feeds.events.first() }
        assertTrue(processor.enqueuePublishFeed(TextFeed(null, "sunset")))
        // The first task is still held when this call comes, so the processor refuses the second
        // and returns false.
        assertFalse(processor.enqueuePublishFeed(TextFeed(null, "refused")))
        val state = awaitState(processor) as PublishedFeedState

        assertEquals("sunset", state.feed.content)
        assertEquals(FeedPublishedEvent(state.feed), withTimeout(10_000) { told.await() })
        // The latest list is newest first: the published post comes before the one made directly.
        assertEquals(listOf("sunset", "older"), latest().map { it.content })
    }

    // Native graphics: a file that is gone decodes to nothing, as on a device (the legacy shadow
    // decodes any path to a 100 x 100 picture, which the stand-in's upload form takes).
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aPostWhosePictureWasNotUploadedIsNotSent() = runBlocking {
        val processor = processor()
        // No file is written at this path, so the picture has nothing to upload.
        val task = ImageFeed(null, "pictures", listOf(InitialFileState(File(context.cacheDir, "gone.jpg"))), false)

        assertTrue(processor.enqueuePublishFeed(task))

        assertEquals(PublishTaskFailed, awaitState(processor))
        // The failed task stays as pendingPublish, equal to the one enqueued, which is what a
        // retry sends again.
        assertEquals(task, processor.pendingPublish)
        // Nothing reached the backend, because the post waits on its pictures.
        assertEquals(emptyList<String>(), latest().map { it.content })
    }

    /**
     * Property initializers run in declaration order when the test instance is built, so auth and
     * feedList exist before any test runs, although they are declared after some tests.
     */
    private val auth = AuthStateHolder(SharedPreferencesAuthStore(context.getSharedPreferences("auth", Context.MODE_PRIVATE)) { Json })
    private val feedList = FeedListDelegate(
        profiles, users, feeds, BagGiftRepository(ResultCallAdapterFactory.create(retrofit, BagGiftApi::class.java)),
        ChatRepository(auth, users, CoroutineScope(Dispatchers.IO)),
    )

    @Test
    fun aPublishThatFailedIsSentAgainByARetry() = runBlocking {
        val user = backend.currentUser
        // With no current user the backend answers the publish as it would a guest's, and the task
        // ends as PublishTaskFailed; the saved user is restored before the retry.
        backend.currentUser = null
        val processor = processor()
        processor.enqueuePublishFeed(TextFeed(null, "sunset"))
        assertEquals(PublishTaskFailed, awaitState(processor))

        backend.currentUser = user
        // The retry runs on the processor's scope, so the test polls the backend until the post
        // arrives.
        processor.retryPublish()

        withTimeout(10_000) { while (latest().isEmpty()) delay(20) }
        assertEquals(listOf("sunset"), latest().map { it.content })
    }

    @Test
    fun aLikeFromTheFeedListTogglesThePostsLike() = runBlocking {
        val post = feeds.buildUserProfile(FeedPublishRequest(content = "sunset"))
        val viewModel = feedList

        // The third argument is the wanted like state. On a fresh post, !post.isLiked asks for a
        // like (count 0 to 1); the later call passes false to take it back (1 to 0).
        viewModel.loadHistory(post.id, 0, !post.isLiked)
        withTimeout(10_000) { while (!latest().first().isLiked) delay(20) }
        assertEquals(1, latest().first().likeAmount)

        viewModel.loadHistory(post.id, 0, false)
        withTimeout(10_000) { while (latest().first().isLiked) delay(20) }
        assertEquals(0, latest().first().likeAmount)
    }

    @Test
    fun aPostDeletedFromTheFeedListLeavesTheFeedAndTellsTheListButAGuestIsAskedToSignIn() = runBlocking {
        val post = feeds.buildUserProfile(FeedPublishRequest(content = "sunset"))

        // No one is signed in yet, so the delegate asks for sign-in and the post stays on the
        // backend.
        feedList.removeMember(0, post.id)
        assertEquals(LoginRequiredEvent, feedList.events.first())
        assertEquals(listOf("sunset"), latest().map { it.content })

        auth.updateAuthState(SignedInState)
        // The collection starts before the delete so the FeedRemovedEvent cannot be missed.
        val told = async(start = CoroutineStart.UNDISPATCHED) { feeds.events.first() }
        feedList.removeMember(0, post.id)
        assertEquals(FeedRemovedEvent(post.id), withTimeout(10_000) { told.await() })
        assertEquals(emptyList<String>(), latest().map { it.content })
    }

    /**
     * Builds the publish screen's ViewModel over the given processor. ConfigRepository and
     * UrlBuilder receive their services as factory lambdas.
     */
    private fun publishScreen(processor: MediaUploadProcessor): FeedPublishViewModel {
        val config = ConfigRepository(
            { ResultCallAdapterFactory.create(retrofit, ApiService::class.java) }, dispatchers, CoroutineScope(Dispatchers.IO),
            context.getSharedPreferences("config", Context.MODE_PRIVATE), { Json },
        )
        return FeedPublishViewModel(0, context, processor, config, UrlBuilder({ config }, { ImageCacheManager(context.getSharedPreferences("app", Context.MODE_PRIVATE), dispatchers, CoroutineScope(Dispatchers.IO)) }), processor.publisher)
    }

    /**
     * Clicks publish and idles the main looper so work the ViewModel posted there runs. It then
     * blocks up to ten seconds on then() and returns its result.
     */
    private fun <T> publishClick(viewModel: FeedPublishViewModel, then: suspend () -> T): T {
        viewModel.onPublishClick()
        shadowOf(Looper.getMainLooper()).idle()
        return runBlocking { withTimeout(10_000) { then() } }
    }

    @Test
    fun aPostThatThePublishChecksRefuseIsNotSent() {
        val processor = processor()
        val viewModel = publishScreen(processor)

        // Nothing written, no picture, no video: refused.
        publishClick(viewModel) {}
        // An empty post never reaches the processor, so its state stays PublishIdle.
        assertEquals(PublishIdle, processor.taskState.value)

        // A video still being processed: refused, and the screen is told so.
        viewModel.onVideoSelected(Uri.fromFile(File(context.cacheDir, "clip.mp4")))
        // The selected clip does not exist as a file, and the screen answers the click with
        // FeedVideoProcessing instead of publishing.
        assertEquals(FeedVideoProcessing, publishClick(viewModel) { viewModel.uiEvent.first() })
        assertEquals(PublishIdle, processor.taskState.value)

        // Removing the video and writing text leaves a post the checks accept.
        viewModel.onDeleteVideoClick()
        viewModel.onContentChange("sunset")
        assertEquals(FeedPublishSuccess, publishClick(viewModel) { viewModel.uiEvent.first() })
        // The job must finish before the backend is read, or the list could still be empty.
        runBlocking { awaitState(processor) }
        assertEquals(listOf("sunset"), runBlocking { latest().map { it.content } })
    }

    /** The items of a paged list once its first page has loaded. */
    private fun <T : Any> loaded(pages: Flow<PagingData<T>>): List<T> {
        // Only the presenter's snapshot and load state are read, so per-item change events need no
        // handling.
        val presenter = object : PagingDataPresenter<T>(Dispatchers.Main.immediate) {
            override suspend fun presentPagingDataEvent(event: PagingDataEvent<T>) {}
        }
        val scope = CoroutineScope(Dispatchers.Main.immediate)
        // collectLatest hands each new PagingData to the presenter and drops work on the one
        // before.
        scope.launch { pages.collectLatest { presenter.collectFrom(it) } }
        // Idles the looper every 10 ms until the refresh is NotLoading and at least one item is
        // present, or ten seconds pass. An empty list therefore costs the full ten seconds and
        // comes back empty.
        val deadline = System.currentTimeMillis() + 10_000
        do {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        } while ((presenter.loadStateFlow.value?.refresh !is LoadState.NotLoading || presenter.size == 0) && System.currentTimeMillis() < deadline)
        // Cancelling the scope stops the collection, so each call to loaded() reads a fresh first
        // page.
        return presenter.snapshot().items.also { scope.cancel() }
    }

    @Test
    fun theLikedUsersListShowsWhoLikesThePostAndFollowingOneMarksItsRow() {
        val amy = backend.currentUser!!
        val post = runBlocking { feeds.buildUserProfile(FeedPublishRequest(content = "sunset")) }
        // Amy likes her own post first, then the copy below likes it too, giving two likers.
        runBlocking { feeds.saveEntry(post.id, true) }
        // The copy keeps Amy's other fields but has its own id, account and nickname, so the
        // backend sees a second user.
        backend.currentUser = amy.copy(id = "u2", account = "bob", nickname = "Bob")
        runBlocking { feeds.saveEntry(post.id, true) }
        val viewModel = LikedUsersViewModel(post.id, feeds.api, users)

        // Likers come in the order they liked, and Bob, now the current user, follows neither.
        assertEquals(listOf("Amy" to false, "Bob" to false), loaded(viewModel.likedUsers).map { it.nickname to it.followed })

        // Bob follows Amy from her row. The rows are then reloaded until her row shows followed,
        // or ten seconds pass.
        viewModel.onFollowClick(loaded(viewModel.likedUsers).first())
        var rows = loaded(viewModel.likedUsers)
        val deadline = System.currentTimeMillis() + 10_000
        while (rows.first().followed != true && System.currentTimeMillis() < deadline) rows = loaded(viewModel.likedUsers)
        // The backend records that u2, Bob, follows u1, Amy.
        assertEquals(setOf("u1"), backend.follows["u2"])
        assertEquals(listOf("Amy" to true, "Bob" to false), rows.map { it.nickname to it.followed })
    }

    @Test
    fun theFollowingFeedShowsTheFollowedUsersPostsAndDropsOneItsAuthorDeletes() {
        val amy = backend.currentUser!!
        val bob = amy.copy(id = "u2", account = "bob", nickname = "Bob")
        runBlocking { feeds.buildUserProfile(FeedPublishRequest(content = "mine")) }
        backend.currentUser = bob
        val first = runBlocking { feeds.buildUserProfile(FeedPublishRequest(content = "first")) }
        runBlocking { feeds.buildUserProfile(FeedPublishRequest(content = "second")) }
        backend.currentUser = amy
        // Sent as Amy for u2. Afterwards her Following feed holds Bob's two posts and not her own
        // "mine".
        runBlocking { users.network.sendLike(com.pk.data.network.request.UserIdRequest("u2")) }
        val following = FeedListViewModel(FeedType.Following, feeds, auth, processor())

        // Bob's posts come newest first.
        assertEquals(listOf("second", "first"), loaded(following.filterFlow).map { it.content })

        backend.currentUser = bob
        auth.updateAuthState(SignedInState)
        // Bob, signed in and the author, deletes "first" through the shared delegate. The loop
        // then waits, up to ten seconds, for the Following model's selectionState to become
        // non-empty before reloading.
        feedList.removeMember(0, first.id)
        shadowOf(Looper.getMainLooper()).idle()
        val deadline = System.currentTimeMillis() + 10_000
        while (following.selectionState.value.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(listOf("second"), loaded(following.filterFlow).map { it.content })
    }
}
