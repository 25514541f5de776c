/*
 * Runs ReportViewModel against the test backend, which serves the reason list and records each
 * report request. viewModel wires ReportUseCase over one ReportApi, plus a ChatRepository built
 * from a user repository, an ImageCacheManager and IO/Main dispatchers. awaitMain waits on the
 * main thread until a condition holds. Each test starts collecting uiEvent in viewModelScope
 * before calling submit. The backend only accepts a report once currentUser is set.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.pk.feature.report.api.model.ReportSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The report sheet's view model against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ReportViewModelTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val backend = startBackend()
    /**
     * This is an in-memory Room database, closed in close together with the backend.
     */
    private val database = inMemoryDatabase()
    private val json = Json { ignoreUnknownKeys = true }
    private val retrofit = backendRetrofit()

    @After
    fun close() {
        database.close()
        backend.stop()
    }

    /**
     * Setting currentUser signs the user in on the backend. Without it, a report fails, as the
     * second test shows.
     */
    private fun signIn() {
        backend.currentUser = plainUser("me", nickname = "Me")
    }

    private fun viewModel(): ReportViewModel {
        val api = ResultCallAdapterFactory.create(retrofit, ReportApi::class.java)
        val users = userRepository(database, retrofit)
        val dispatchers = AppCoroutineDispatchers(Dispatchers.IO, Dispatchers.IO, Dispatchers.Main)
        val localStore = ImageCacheManager(context.getSharedPreferences("app", Context.MODE_PRIVATE), dispatchers, CoroutineScope(Dispatchers.IO))
        return ReportViewModel(ReportUseCase(api, api), ChatRepository(dagger.Lazy { json }, dispatchers, users, localStore), ActionScope(context))
    }

    @Test
    fun aReportOfAUserProfileGoesOutWithThePickedReasonAndClosesTheSheet() {
        backend.reportReasons += listOf("Spam", "Abuse")
        signIn()
        val viewModel = viewModel()

        // Reasons load from the backend after construction, so the test waits for them before
        // asserting.
        awaitMain { viewModel.uiState.value.reasons.isNotEmpty() }
        assertEquals(listOf("Spam", "Abuse"), viewModel.uiState.value.reasons)

        val events = mutableListOf<ReportEvent>()
        // The collector is launched before submit so the resulting event lands in events.
        viewModel.viewModelScope.launch { viewModel.uiEvent.collect { events += it } }
        viewModel.submit(ReportSource.Default("u2", ReportType.UserProfile, null), "Abuse")
        awaitMain { events.isNotEmpty() }

        assertEquals(listOf(ReportEvent.Sent), events)
        // The request carries the target id, the picked reason, the type's value and the null last
        // field passed in the source.
        assertEquals(listOf(ReportRequest("u2", "Abuse", ReportType.UserProfile.value, null)), backend.reports)
        // loading is back to false once the event has arrived.
        assertEquals(false, viewModel.uiState.value.loading)
    }

    @Test
    fun aFeedCommentIsReportedByItsIdAndASignedOutReportFails() {
        val viewModel = viewModel()
        val events = mutableListOf<ReportEvent>()
        viewModel.viewModelScope.launch { viewModel.uiEvent.collect { events += it } }

        viewModel.submit(ReportSource.FeedComment("c9"), "Spam")
        awaitMain { events.isNotEmpty() }
        // No user is signed in yet, so the first submit ends in Failed. The backend records
        // nothing, as the final assertion shows.
        assertTrue(events.single() is ReportEvent.Failed)

        signIn()
        viewModel.submit(ReportSource.FeedComment("c9"), "Spam")
        awaitMain { events.size == 2 }
        assertEquals(ReportEvent.Sent, events[1])
        // Only the signed-in report reached the backend, as a feed-comment request holding the
        // comment id and reason.
        assertEquals(listOf(ReportFeedCommentRequest("c9", "Spam")), backend.reports)
    }
}
