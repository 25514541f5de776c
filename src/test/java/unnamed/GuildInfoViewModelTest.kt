/*
 * Tests GuildInfoViewModel against a BackendServer started on the port of the app's default API
 * host, using a Retrofit client built here whose call adapter factory wraps the answers for
 * GuildRepository. Each test seeds guild g1 with president p1, builds a view model, and waits on
 * the main looper until its state shows the expected result. The first test collects the member
 * paging flow into an AsyncPagingDataDiffer to read the loaded members. The others sign a user in
 * and run apply, cancel and invite actions, then check both the view model's state and the
 * backend's records. The UserRepository comes from the application's generated component.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.viewModelScope
import androidx.paging.AsyncPagingDataDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import backend.BackendServer
import com.pk.data.network.response.GuildData
import com.pk.data.network.response.GuildMemberData
import com.pk.data.serialize.GuildApplyState
import com.pk.data.serialize.NetworkGender
import com.pk.data.serialize.NetworkOnlineStatus
import com.pk.playone.R
import java.net.URI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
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
class GuildInfoViewModelTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val host = context.getString(R.string.default_api_host)
    /**
     * The port comes from the same host string the Retrofit client below uses as its base URL, so
     * its requests reach this server.
     */
    private val backend = BackendServer(URI(host).port).start()
    private val retrofit = Retrofit.Builder().baseUrl(host).client(OkHttpClient())
        .addConverterFactory(Json { ignoreUnknownKeys = true }.asConverterFactory("application/json".toMediaType()))
        .addCallAdapterFactory(ResultCallAdapterFactory(1))
        .build()
    private val repository = GuildRepository(ResultCallAdapterFactory.create(retrofit, GuildApi::class.java))

    @After
    fun close() = backend.stop()

    /**
     * Taken from the application's generated component; the casts throw if it is not an
     * AppComponent that provides a UserRepository.
     */
    private fun userRepository() =
        ((context as com.pk.playone.App).generatedComponent() as AppComponent).userRepositoryProvider.get() as UserRepository

    /**
     * g1 starts with president p1; the tests add members and applications on top of it.
     */
    private fun addGuild() = backend.gifts.addGuild(
        GuildData("g1", "Guild g1", "1", 10, 1, "g.png", "lv.png", GuildApplyState.NOT_APPLY_ANY_GUILD,
            GuildMemberData("p1", "p1", "Pat", "p.png"), null)
    )

    private fun signIn(id: String) {
        // Only the id changes between sign-ins; the other fields are fixed values.
        backend.currentUser = NetworkUserMe(
            id, id, NetworkGender.FEMALE, "2000-01-02", false, "2024-05-06", "User $id", null, "$id.png", "hi",
            NetworkOnlineStatus.ONLINE, 0, 0, 0, false, null, false, false,
            OptionalValue(NetworkBadge("lv1", "lv.png"), NetworkBadge("k1", "k.png"), null),
            emptyList(), false, "INV", false, false, false, false, emptyList(), 0,
        )
    }

    @Test
    fun aGuildsInfoListsItsMembers() {
        addGuild()
        // Amy is added after the president, which gives the expected member order p1, u1.
        backend.gifts.guilds.getValue("g1").members += GuildMemberData("u1", "u1", "Amy", "a.png")

        val viewModel = GuildInfoViewModel("g1", repository, ActionScope(context), null, false, userRepository())
        // The differ exists only to hold the loaded pages so that itemCount and snapshot can be
        // read. Its update callbacks do nothing, and it works on the main dispatcher.
        val differ = AsyncPagingDataDiffer(
            object : DiffUtil.ItemCallback<GuildMemberData>() {
                override fun areItemsTheSame(a: GuildMemberData, b: GuildMemberData) = a.userId == b.userId
                override fun areContentsTheSame(a: GuildMemberData, b: GuildMemberData) = a == b
            },
            object : ListUpdateCallback {
                override fun onInserted(position: Int, count: Int) = Unit
                override fun onRemoved(position: Int, count: Int) = Unit
                override fun onMoved(fromPosition: Int, toPosition: Int) = Unit
                override fun onChanged(position: Int, count: Int, payload: Any?) = Unit
            },
            Dispatchers.Main, Dispatchers.Main,
        )
        // collectLatest hands each new PagingData to submitData, cancelling the previous
        // submission.
        viewModel.viewModelScope.launch { viewModel.memberPagingFlow.collectLatest(differ::submitData) }
        // The guild and its member pages load separately, so the wait needs both.
        awaitMain { viewModel.state.value.guild != null && differ.itemCount == 2 }

        // Two members: the president plus Amy.
        assertEquals(2, viewModel.state.value.guild?.memberCount)
        assertEquals(listOf("p1", "u1"), differ.snapshot().items.map { it.userId })
    }

    @Test
    fun anApplicationShowsOnTheGuildUntilItIsCancelled() {
        addGuild()
        signIn("u1")
        val viewModel = GuildInfoViewModel("g1", repository, ActionScope(context), null, false, userRepository())
        // The guild's first load comes in before the application, so it can't hide the answer.
        awaitMain { viewModel.state.value.guild != null }
        viewModel.applyToJoinGuild()
        // The guild's applyState turns to applying once the application is answered.
        awaitMain { viewModel.state.value.guild?.applyState == GuildApplyState.THIS_GUILD_APPLYING }
        assertEquals(GuildApplyState.THIS_GUILD_APPLYING, viewModel.state.value.guild?.applyState)

        viewModel.cancelGuildApplication()
        awaitMain { viewModel.state.value.guild?.applyState == GuildApplyState.NOT_APPLY_ANY_GUILD }
        assertEquals(GuildApplyState.NOT_APPLY_ANY_GUILD, viewModel.state.value.guild?.applyState)
        // The repository's localState, which holds the guild applied to, is cleared by the cancel.
        assertNull(repository.localState.value)
    }

    @Test
    fun aPresidentInvitesAUserAndAnInvitationToAMemberIsRefused() {
        addGuild()
        signIn("p1")
        val viewModel = GuildInfoViewModel("g1", repository, ActionScope(context), null, false, userRepository())
        // The guild's first load clears errorMessage when it answers, so it must come in first.
        awaitMain { viewModel.state.value.guild != null }
        viewModel.inviteUserToGuild("u2")
        // Invitations are stored as pairs of guild id and user id.
        awaitMain { backend.gifts.invitations.isNotEmpty() }
        assertEquals(setOf("g1" to "u2"), backend.gifts.invitations.toSet())

        // p1 is g1's president and so already in a guild; the server's refusal text becomes
        // errorMessage.
        viewModel.inviteUserToGuild("p1")
        awaitMain { viewModel.state.value.errorMessage != null }
        assertEquals("already in a guild", viewModel.state.value.errorMessage)
    }
}
