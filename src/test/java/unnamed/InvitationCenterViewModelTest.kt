/*
 * Exercises InvitationCenterViewModel.submitInvitationCode through the app's OkHttp stack, so
 * refusals reach the ui state as inputErrorMsg. The test first waits for the user's own code. It
 * then submits an unknown code and the user's own code, expecting each refusal text and an empty
 * inviter. Finally it submits an inviter's code and expects the inviter's nickname, a cleared
 * input, no error and one InviteInfoEvent.
 */
package unnamed

import android.content.Context
import com.pk.playone.R
import kotlinx.coroutines.flow.update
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
class InvitationCenterViewModelTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val host = context.getString(R.string.default_api_host)
    private val backend = startBackend()
    private val json = Json { ignoreUnknownKeys = true }

    @After
    fun close() = backend.stop()

    private fun user(id: String, nickname: String, inviteCode: String) = plainUser(id, nickname = nickname, intro = "hi", badges = true, inviteCode = inviteCode)

    // The app's API client: a refused request becomes an ApiException with the server's message.
    private fun inviteApi(): InviteApi {
        val prefs = context.getSharedPreferences("auth", Context.MODE_PRIVATE)
        val authState = AuthStateHolder(SharedPreferencesAuthStore(prefs) { json })
        // The qualified this is needed because the lambda must read the test's json field, not the
        // holder's own json property of the same name.
        val jsonHolder = JsonHolder().apply { this.json = dagger.Lazy { this@InvitationCenterViewModelTest.json } }
        val converter = json.asConverterFactory("application/json".toMediaType())
        // This Retrofit has no client with the interceptor, so sign-in calls made by
        // TokenRefreshInterceptor do not pass through it again.
        val plain = Retrofit.Builder().baseUrl(host).addConverterFactory(converter).build()
        val client = OkHttpClient.Builder()
            .addInterceptor(TokenRefreshInterceptor({ plain.create(SignInApi::class.java) }, authState, jsonHolder))
            .build()
        return Retrofit.Builder().baseUrl(host).client(client).addConverterFactory(converter).build()
            .create(InviteApi::class.java)
    }

    @Test
    fun anUnknownOrOwnCodeIsRefusedAndAnInvitersCodeBindsTheInviter() {
        backend.currentUser = user("u1", "Amy", "AMY1")
        backend.gifts.addInviter(user("u1", "Amy", "AMY1"))
        backend.gifts.addInviter(user("p1", "Pat", "PAT1"))
        val viewModel = InvitationCenterViewModel(inviteApi(), ActionScope(context))
        // Waiting for the own code ensures the initial load has finished before any submission.
        awaitMain { viewModel.uiState.value.invitationCode.isNotEmpty() }
        assertEquals("AMY1", viewModel.uiState.value.invitationCode)

        for ((code, refusal) in listOf("NOPE" to "invitation code not found", "AMY1" to "cannot use your own invitation code")) {
            // Clearing inputErrorMsg each round lets the wait below catch this round's refusal,
            // not the one left from the round before.
            viewModel.uiState.update { it.copy(inputInvitationCode = code, inputErrorMsg = null) }
            viewModel.submitInvitationCode()
            awaitMain { viewModel.uiState.value.inputErrorMsg != null }
            assertEquals(refusal, viewModel.uiState.value.inputErrorMsg)
            assertEquals("", viewModel.uiState.value.inviterNickname)
        }

        viewModel.uiState.update { it.copy(inputInvitationCode = "PAT1", inputErrorMsg = null) }
        viewModel.submitInvitationCode()
        awaitMain { viewModel.uiState.value.inviterNickname.isNotEmpty() }
        assertEquals("Pat", viewModel.uiState.value.inviterNickname)
        assertEquals("", viewModel.uiState.value.inputInvitationCode)
        assertNull(viewModel.uiState.value.inputErrorMsg)
        // tryReceive does not wait, so the event must already be queued when the nickname appears;
        // an empty channel gives null and fails the comparison.
        assertEquals(InviteInfoEvent(null), viewModel.events.tryReceive().getOrNull())
    }
}
