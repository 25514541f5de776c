/*
 * Checks that deleting the account from the chat screen's view model deletes it on the local
 * backend and logs out with the AccountDeleted reason. A user is signed up through AuthApi and
 * OtpApi, and the returned auth data is saved in the shared-preferences store. An AuthStateHolder
 * over that store and a ChatViewModel over a database-backed user repository are then built. The
 * test presses delete, confirms it, and waits for the logged-out state. It then checks the logout
 * reason, that the saved auth data and the backend's current user are both gone, and that the
 * dialog and loading flags are cleared.
 */
package unnamed

import android.app.Application
import android.content.Context
import com.pk.data.network.request.SendEmailRequest
import com.pk.data.network.request.SignUpRequest
import com.pk.model.LoggedOutReason
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Deleting the signed-in account from the settings' account deletion screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccountDeletionTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val backend = startBackend()
    private val database = inMemoryDatabase()
    private val json = Json { ignoreUnknownKeys = true }
    private val retrofit = backendRetrofit()
    private val authStore = SharedPreferencesAuthStore(context.getSharedPreferences("auth", Context.MODE_PRIVATE)) { json }

    @After
    fun close() {
        database.close()
        backend.stop()
    }

    @Test
    fun confirmingTheDeletionDeletesTheAccountAndLogsOutAsDeleted() {
        // Sign-up and saving the auth data must happen before AuthStateHolder and the view model
        // below are built, because both are handed the store that holds this data.
        runBlocking {
            // The backend keeps each mailed code in its mailbox under the address, so signUp reads
            // it back from there.
            retrofit.create(AuthApi::class.java).sendSignUpMail(SendEmailRequest("amy@example.com"))
            authStore.saveAuthData(
                retrofit.create(OtpApi::class.java)
                    .signUp(SignUpRequest("amy@example.com", backend.mailbox.getValue("amy@example.com"), "amy", "secret123")).data
            )
        }
        val authState = AuthStateHolder(authStore)
        val users = userRepository(database, retrofit)
        val viewModel = ChatViewModel(users, authState, ActionScope(context))
        // The view model fills account asynchronously, so the nickname is checked only after
        // idleUntil sees it set.
        idleUntil { viewModel.uiState.value.account != null }
        assertEquals("amy", viewModel.uiState.value.account)

        // The first click only opens the confirmation dialog, and the deletion follows the confirm
        // click.
        viewModel.onDeleteAccountClick()
        assertTrue(viewModel.uiState.value.isConfirmDeletionDialogShowing)
        viewModel.onConfirmedDeleteAccountClick()
        idleUntil { authState.authState.value is LoggedOutState }

        assertEquals(LoggedOutState(LoggedOutReason.AccountDeleted), authState.authState.value)
        assertNull(authStore.loadAuthData())
        assertNull(backend.currentUser)
        assertTrue(!viewModel.uiState.value.isConfirmDeletionDialogShowing && !viewModel.uiState.value.loading)
    }
}
