/*
 * Builds the real stack behind the block list. That stack is a Retrofit client aimed at the local
 * backend, an in-memory Room database, the user repositories and BlocklistViewModel, with
 * BlocklistScreen rendered in a ComposeView. The test drives the screen only through semantics
 * actions: setting the search text, firing the keyboard action and clicking Unblock. It reads
 * results from the merged semantics tree. Robolectric gives no frames, so each read forces a
 * measure and layout pass. Each wait advances the main looper in small steps until its condition
 * holds or ten seconds pass.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.os.Looper
import android.view.View.MeasureSpec
import androidx.activity.ComponentActivity
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.room.Room
import backend.BackendServer
import com.pk.data.db.AppRoomDatabase
import com.pk.data.network.response.CouponTarget
import com.pk.data.serialize.NetworkGender
import com.pk.data.serialize.NetworkOnlineStatus
import com.pk.playone.R
import java.net.URI
import kotlinx.coroutines.Dispatchers
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/** The block list: the blocked users are listed, a search narrows them, and Unblock takes one off. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BlocklistTest {
    init { resumeComposeDispatch() }

    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * The backend listens on this host's port, so the app's own base URL reaches it unchanged.
     */
    private val host = context.getString(R.string.default_api_host)
    private val backend = BackendServer(URI(host).port).start()
    /**
     * allowMainThreadQueries lets Room run on the test thread, which is also where Robolectric
     * runs the main looper.
     */
    private val database = Room.inMemoryDatabaseBuilder(context, AppRoomDatabase::class.java).allowMainThreadQueries().build()

    /**
     * setup() takes the activity through create, start and resume, so it can host content right
     * away.
     */
    private val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()

    @After
    fun close() {
        // Closes the screen and lets its last frames run, so no frame stays due for the next test.
        (controller.get().findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0) as? ComposeView)?.disposeComposition()
        controller.closeCompose()
        database.close()
        backend.stop()
    }

    @Test
    fun searchAndUnblock() {
        backend.currentUser = NetworkUserMe(
            "amy", "u1", NetworkGender.FEMALE, "2000-01-02", false, "2024-05-06", "Amy", null, "a.png", "",
            NetworkOnlineStatus.ONLINE, 0, 0, 0, false, null, false, false,
            OptionalValue(NetworkBadge("", ""), NetworkBadge("", ""), null),
            emptyList(), false, "INV", false, false, false, false, emptyList(), 0,
        )
        // Three users are blocked for u1 in this order, and the screen is expected to list them in
        // the same order.
        for ((id, nick) in listOf("b1" to "Bob", "b2" to "Bea", "c1" to "Carl")) backend.blockStore.block("u1", CouponTarget(id, id, nick))
        // Lenient Json, so server fields the app's models lack do not fail decoding.
        val retrofit = Retrofit.Builder().baseUrl(host)
            .addConverterFactory(Json { ignoreUnknownKeys = true }.asConverterFactory("application/json".toMediaType())).build()
        val profiles = ResultCallAdapterFactory.create(retrofit, ProfileRemoteSource::class.java)
        val network = retrofit.create(NetworkClient::class.java)
        // The user repositories share the in-memory database and the same profile API.
        val users = UserRepository(UserLocalSource(database.getUserDao()) { profiles }, UserProfileRepository(database, profiles), network, profiles)
        val viewModel = BlocklistViewModel(MultiRoleHolder2(users, profiles, network, Dispatchers.IO))
        val activity = controller.get()
        val screen = ComposeView(activity)
        activity.setContentView(screen)
        screen.setContentOwnRecomposer {
            val searchState = viewModel.search.state.collectAsState().value
            val blocked = viewModel.blockedUsers.collectAsLazyPagingItems()
            val found = viewModel.searchResults.collectAsLazyPagingItems()
            BlocklistScreen(
                if (searchState.input.isNotEmpty()) found else blocked, searchState, {}, viewModel.search::search,
                viewModel.search::onInputChange, viewModel::unblockUser, false,
            )
        }
        // Returns the compose root's semantics tree with merging on, as accessibility sees it, so
        // a merged node carries its children's text and actions.
        fun nodes(): List<SemanticsNode> {
            val root = screen.getChildAt(0)
            // Robolectric draws no frame, so the lazy list is measured (and its rows composed) here.
            root.forceLayout()
            // EXACTLY specs at the view's current size redo the layout without changing its
            // bounds.
            root.measure(MeasureSpec.makeMeasureSpec(root.width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(root.height, MeasureSpec.EXACTLY))
            root.layout(root.left, root.top, root.right, root.bottom)
            return (root as ViewRootForTest).semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
        }
        // Keeps only the three test nicknames, so headings and button labels are ignored;
        // singleOrNull drops nodes whose text has several parts.
        fun shown(): List<String> = nodes().mapNotNull { n -> n.config.getOrNull(SemanticsProperties.Text)?.singleOrNull()?.text }
            .filter { it in listOf("Bob", "Bea", "Carl") }
        fun idleUntil(done: () -> Boolean) {
            // Uses a 10 s wall-clock deadline, and the loop body always runs at least once. Each
            // pass advances 20 ms of looper time and sleeps 10 ms, so paging and network work can
            // land.
            val deadline = System.currentTimeMillis() + 10_000
            do { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20)); Thread.sleep(10) } while (!done() && System.currentTimeMillis() < deadline)
        }
        // Reading shown() inside the wait also forces the layouts that compose the list rows.
        idleUntil { shown().size == 3 }
        assertEquals(listOf("Bob", "Bea", "Carl"), shown())

        // The search field is the only node that has SetText; invoking it is the same as typing.
        val field = nodes().single { SemanticsActions.SetText in it.config }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Be"))
        // Waits for the typed text to reach the view model before the search is submitted.
        idleUntil { viewModel.search.state.value.input == "Be" }
        // Fires the keyboard action on the one node that has it, submitting the search for Be.
        nodes().single { SemanticsActions.OnImeAction in it.config }.config[SemanticsActions.OnImeAction].action!!.invoke()
        // Of Bob, Bea and Carl, only Bea contains Be, so she is the single expected row.
        idleUntil { shown() == listOf("Bea") }
        assertEquals(listOf("Bea"), shown())

        // Clicks the first Unblock label, which belongs to Bea's row since hers is the only row
        // shown.
        nodes().first { it.config.getOrNull(SemanticsProperties.Text)?.singleOrNull()?.text == context.getString(R.string.myprofile_unblock) }
            .config[SemanticsActions.OnClick].action!!.invoke()
        // After the unblock, the results are expected to be empty while the input still reads Be.
        idleUntil { shown().isEmpty() }
        assertEquals(emptyList<String>(), shown())
        // The server's list confirms that only b2 was removed and that the other two kept their
        // order.
        assertEquals(listOf("Bob", "Carl"), backend.blockStore.blocked["u1"]!!.map { it.nickname })
    }
}
