/*
 * Exercises DepositController against the backend's fast-reply store for one user. First the
 * seeded deposit amount of 300 loads. Then enableFastReply switches fast reply on and records a
 * deposit, both in the UI state and in the store. Finally returnDeposit emits ReturnDepositSuccess
 * and clears the deposit, while the switch stays on.
 */
package unnamed

import kotlinx.coroutines.flow.StateFlow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.NetworkFastReplyStatus as Status

/** The fast-reply screen (DepositController) against the backend stand-in: load, switch on, return the deposit. */
@RunWith(RobolectricTestRunner::class)
class FastReplyTest {
    private val backend = startBackend()
    private val retrofit = backendRetrofit()

    @After
    fun close() = backend.stop()

    /**
     * Returns the state read right after the condition held, so callers assert on the value that
     * satisfied it.
     */
    private fun <T> await(state: StateFlow<T>, done: (T) -> Boolean): T {
        idleUntil { done(state.value) }
        return state.value
    }

    @Test
    fun switchingOnPaysTheDepositAndReturningItClearsIt() {
        backend.currentUser = amy()
        // The seeded status has both flags false and an amount of 300; the assertions below expect
        // Status(true, true, 300) after enabling.
        backend.fastReplyStore.statuses[amy().id] = Status(false, false, 300)
        val context = RuntimeEnvironment.getApplication()
        val controller = DepositController(
            FastReplyRepository(retrofit.create(InstantOrderApi::class.java)), ActionScope(context),
            SnapshotRepository(ResultCallAdapterFactory.create(retrofit, ProfileRemoteSource::class.java)),
            UrlBuilder({ configRepository(retrofit, "fast-reply") }, { error("not read") }),
        )
        // A non-null depositAmount marks the first load as done.
        assertEquals(300, await(controller.uiState) { it.depositAmount != null }.depositAmount)

        controller.enableFastReply()
        // Waits for loading to clear as well as the switch, so the deposit flag is read after the
        // whole enable step.
        val on = await(controller.uiState) { it.isFastReplySwitchOn && !it.loading }
        assertEquals(true to true, on.isFastReplySwitchOn to on.hasDeposit)
        assertEquals(Status(true, true, 300), backend.fastReplyStore.statuses[amy().id])

        controller.returnDeposit()
        var event: DepositUiEvent? = null
        // tryReceive never suspends; the first event received is kept, so later polls cannot
        // overwrite it with null.
        idleUntil { event = event ?: controller.events.tryReceive().getOrNull(); event != null }
        assertEquals(ReturnDepositSuccess, event)
        // Returning the deposit clears hasDeposit but leaves the switch on.
        assertEquals(false to true, controller.uiState.value.hasDeposit to controller.uiState.value.isFastReplySwitchOn)
        assertEquals(false, backend.fastReplyStore.statuses[amy().id]!!.hasDeposit)
    }
}
