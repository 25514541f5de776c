/*
 * Tests GuildJoinViewModel with a local backend and Retrofit setup like the one in the guild info
 * tests. It switches the backend's current user between applicant and president so one test can
 * play both sides. The repository's localState holds the id of the guild the user has applied to.
 * The first test follows an application through the president's agreement to the member list, and
 * then to the refreshed own-guild header. The second test checks that a refused application
 * arrives as a GuildJoinFailed event and leaves localState null.
 */
package unnamed

import android.content.Context
import backend.BackendServer
import com.pk.data.network.request.ReplyGuildApplicationRequest
import com.pk.data.network.response.GuildData
import com.pk.data.network.response.GuildMemberData
import com.pk.data.serialize.GuildApplyState
import com.pk.data.serialize.NetworkGender
import com.pk.data.serialize.NetworkOnlineStatus
import com.pk.playone.R
import java.net.URI
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

@RunWith(RobolectricTestRunner::class)
class GuildJoinViewModelTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val host = context.getString(R.string.default_api_host)
    private val backend = BackendServer(URI(host).port).start()
    private val retrofit = Retrofit.Builder().baseUrl(host).client(OkHttpClient())
        .addConverterFactory(Json { ignoreUnknownKeys = true }.asConverterFactory("application/json".toMediaType()))
        .addCallAdapterFactory(ResultCallAdapterFactory(1))
        .build()
    private val api = ResultCallAdapterFactory.create(retrofit, GuildApi::class.java)
    private val repository = GuildRepository(api)
    /**
     * Built before any sign-in. The backend takes the caller from currentUser on each request, so
     * one view model serves every user a test signs in.
     */
    private val viewModel = GuildJoinViewModel(repository, ActionScope(context))

    @After
    fun close() = backend.stop()

    private fun signIn(id: String, nickname: String) {
        backend.currentUser = NetworkUserMe(
            id, id, NetworkGender.FEMALE, "2000-01-02", false, "2024-05-06", nickname, null, "$id.png", "hi",
            NetworkOnlineStatus.ONLINE, 0, 0, 0, false, null, false, false,
            OptionalValue(NetworkBadge("lv1", "lv.png"), NetworkBadge("k1", "k.png"), null),
            emptyList(), false, "INV", false, false, false, false, emptyList(), 0,
        )
    }

    private fun addGuild(id: String, presidentId: String) = backend.gifts.addGuild(
        GuildData(id, "Guild $id", "1", 10, 1, "g.png", "lv.png", GuildApplyState.NOT_APPLY_ANY_GUILD,
            GuildMemberData(presidentId, presidentId, "President $id", "p.png"), null)
    )

    @Test
    fun joiningAGuildListsTheUserAmongItsMembersOnceThePresidentAgrees() {
        addGuild("g1", "p1")
        signIn("u1", "Amy")
        // Amy applies to g1.
        viewModel.joinGuild("g1")
        // Set once the application's answer comes back.
        awaitMain { repository.localState.value != null }
        assertEquals("g1", repository.localState.value)

        signIn("p1", "Pat")
        // The president acts through the API directly rather than through a view model; getOrThrow
        // throws if the search failed.
        val members = runBlocking {
            // Agrees to u1's application.
            api.updateApplicationAgreement(ReplyGuildApplicationRequest("u1", true))
            api.searchGuildMembers("g1", "", null, null).getOrThrow().data
        }
        // The president is listed first, then the member who joined.
        assertEquals(listOf("p1", "u1"), members.map { it.userId })

        // Back as the member, the list's own-guild header now shows the guild joined.
        signIn("u1", "Amy")
        viewModel.refreshMyGuild()
        // Waits for loading to be false and myGuild to be set, since loading alone can be false
        // before the refresh has started.
        awaitMain { !viewModel.uiState.value.loading && viewModel.uiState.value.myGuild != null }
        assertEquals("g1", viewModel.uiState.value.myGuild?.id)
        assertEquals(false, viewModel.uiState.value.loading)
    }

    @Test
    fun aRefusedApplicationIsReportedAndLeavesNoGuildApplying() {
        addGuild("g1", "p1")
        signIn("p1", "Pat")
        // A president already belongs to a guild: the stand-in refuses the application.
        viewModel.joinGuild("g1")
        var event: GuildJoinEvent? = null
        // tryReceive is polled on each check. event keeps the first value received, so a later
        // empty poll does not lose it.
        awaitMain { event = event ?: viewModel.joinEvents.tryReceive().getOrNull(); event != null }
        // The refusal is reported with the app's error_unknown text, not the server's text.
        assertEquals(GuildJoinFailed(context.getString(R.string.error_unknown)), event)
        // No guild is recorded as applied to.
        assertNull(repository.localState.value)
    }
}
