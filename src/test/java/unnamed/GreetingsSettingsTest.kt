/*
 * Builds ChatState over a Retrofit client that talks to a local backend, and checks the greetings
 * state it loads when it is constructed. It checks the messages, the switch's on and enabled
 * flags, and the error event sent when the load fails. loaded() builds a new view model on each
 * call. That lets the second half of the first test see the backend's changed data through a fresh
 * load.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The greetings settings (ChatState) load the signed-in user's greetings at start. */
@RunWith(RobolectricTestRunner::class)
class GreetingsSettingsTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val backend = startBackend()
    private val retrofit = backendRetrofit()

    @After
    fun close() = backend.stop()

    /**
     * Each call builds a new ChatState, and building it starts the load.
     */
    private fun viewModel() = ChatState(GreetingsRepository(ResultCallAdapterFactory.create(retrofit, ChatApi::class.java)), ActionScope(context))

    // The load starts on the main thread at once (loading), and ends when its answer is in.
    private fun loaded(): GreetingsSettingsUiState {
        val viewModel = viewModel()
        assertTrue(viewModel.uiState.value.isLoading)
        // Runs queued work until loading ends, so the state returned below holds the answer.
        idleUntil { !viewModel.uiState.value.isLoading }
        return viewModel.uiState.value
    }

    @Test
    fun theSwitchFollowsTheMessagesAndTheServersSwitch() {
        val amy = amy()
        backend.currentUser = amy
        backend.greetings.add(amy.id, "hi")
        backend.greetings.add(amy.id, "welcome")
        // Amy's switch is on at the server with two messages; it stays on for the second half,
        // where her messages are gone.
        backend.greetings.switchOn(amy.id, true)
        val state = loaded()
        assertEquals(listOf("hi", "welcome"), state.greetingsMessageList.map { it.content })
        assertTrue(state.isSwitchOn)
        assertTrue(state.isSwitchEnabled)

        // Switched on with no messages: the switch shows off and cannot be used.
        backend.greetings.messages.clear()
        // Another user's message keeps the store non-empty, so only Amy's own empty list can
        // explain the switch turning off.
        backend.greetings.add("someone else", "hello")
        val empty = loaded()
        assertFalse(empty.isSwitchOn)
        assertFalse(empty.isSwitchEnabled)
    }

    @Test
    fun aFailedLoadEndsTheLoadingAndSendsItsMessage() {
        // With no signed-in user the backend refuses the load.
        backend.currentUser = null
        val viewModel = viewModel()
        idleUntil { !viewModel.uiState.value.isLoading }
        // Waits at most one second for the first event the view model sends.
        val event = runBlocking { withTimeout(1_000) { viewModel.uiEvent.first() } }
        assertTrue(event is ServerResponseError4 && event.message.isNotEmpty())
        assertFalse(viewModel.uiState.value.isLoading)
    }
}
