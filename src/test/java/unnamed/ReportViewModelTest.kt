package unnamed

import android.content.Context
import android.os.Looper
import androidx.lifecycle.viewModelScope
import androidx.room.Room
import backend.BackendServer
import com.pk.data.db.AppRoomDatabase
import com.pk.data.serialize.NetworkGender
import com.pk.data.serialize.NetworkOnlineStatus
import com.pk.feature.report.api.model.ReportSource
import com.pk.playone.R
import java.net.URI
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/** The report sheet's view model against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ReportViewModelTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val host = context.getString(R.string.default_api_host)
    private val backend = BackendServer(URI(host).port).start()
    private val database = Room.inMemoryDatabaseBuilder(context, AppRoomDatabase::class.java).build()
    private val json = Json { ignoreUnknownKeys = true }
    private val retrofit = Retrofit.Builder().baseUrl(host).client(OkHttpClient())
        .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
        .addCallAdapterFactory(wn2(1))
        .build()

    @After
    fun close() {
        database.close()
        backend.stop()
    }

    private fun awaitMain(done: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (!done()) Thread.sleep(50)
        }
    }

    private fun signIn() {
        backend.currentUser = NetworkUserMe(
            "me", "me", NetworkGender.FEMALE, "2000-01-02", false, "2024-05-06", "Me", null, "me.png", "",
            NetworkOnlineStatus.ONLINE, 0, 0, 0, false, null, false, false,
            OptionalValue(NetworkBadge("", ""), NetworkBadge("", ""), null),
            emptyList(), false, "INV", false, false, false, false, emptyList(), 0,
        )
    }

    private fun viewModel(): ReportViewModel {
        val api = wn2.create(retrofit, ReportApi::class.java)
        val profiles = retrofit.create(ProfileRemoteSource::class.java)
        val users = UserRepository(
            UserLocalSource(database.getUserDao()) { profiles }, UserProfileRepository(database, profiles),
            retrofit.create(NetworkClient::class.java), profiles,
        )
        val dispatchers = AppCoroutineDispatchers(Dispatchers.IO, Dispatchers.IO, Dispatchers.Main)
        val localStore = ImageCacheManager(context.getSharedPreferences("app", Context.MODE_PRIVATE), dispatchers, CoroutineScope(Dispatchers.IO))
        return ReportViewModel(ReportUseCase(api, api), ChatRepository(dagger.Lazy { json }, dispatchers, users, localStore), ActionScope(context))
    }

    @Test
    fun aReportOfAUserProfileGoesOutWithThePickedReasonAndClosesTheSheet() {
        backend.reportReasons += listOf("Spam", "Abuse")
        signIn()
        val viewModel = viewModel()

        awaitMain { viewModel.uiState.value.reasons.isNotEmpty() }
        assertEquals(listOf("Spam", "Abuse"), viewModel.uiState.value.reasons)

        val events = mutableListOf<ReportEvent>()
        viewModel.viewModelScope.launch { viewModel.uiEvent.collect { events += it } }
        viewModel.submit(ReportSource.Default("u2", ReportType.UserProfile, null), "Abuse")
        awaitMain { events.isNotEmpty() }

        assertEquals(listOf(ReportEvent.Sent), events)
        assertEquals(listOf(ReportRequest("u2", "Abuse", ReportType.UserProfile.value, null)), backend.reports)
        assertEquals(false, viewModel.uiState.value.loading)
    }

    @Test
    fun aFeedCommentIsReportedByItsIdAndASignedOutReportFails() {
        val viewModel = viewModel()
        val events = mutableListOf<ReportEvent>()
        viewModel.viewModelScope.launch { viewModel.uiEvent.collect { events += it } }

        viewModel.submit(ReportSource.FeedComment("c9"), "Spam")
        awaitMain { events.isNotEmpty() }
        assertTrue(events.single() is ReportEvent.Failed)

        signIn()
        viewModel.submit(ReportSource.FeedComment("c9"), "Spam")
        awaitMain { events.size == 2 }
        assertEquals(ReportEvent.Sent, events[1])
        assertEquals(listOf(ReportFeedCommentRequest("c9", "Spam")), backend.reports)
    }
}
