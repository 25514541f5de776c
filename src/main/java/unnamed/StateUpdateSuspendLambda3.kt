/*
 * Runs one of several ChargeViewModel background tasks, picked by an index fixed at construction.
 * Most tasks read a repository or checker and write the result into uiState through update, so
 * concurrent tasks do not overwrite each other's fields. Indices 6 to 8 hand their result back to
 * the caller; the rest return Unit. The snapshot and event collectors run for as long as their
 * flows keep running, and the promotion task ticks once a second until expiry.
 */
package unnamed

import java.time.Duration
import java.time.LocalDateTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import kotlin.time.Duration.Companion.seconds

// Coroutine bodies launched by ChargeViewModel; stateIndex selects which one runs.
class StateUpdateSuspendLambda3(
    private val viewModel: ChargeViewModel,
    private val stateIndex: Int
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        // Indices 0 to 8 each pick a task; any other value, negative included, runs runPromote.
        when (stateIndex) {
            0 -> runStateCollect()
            1 -> viewModel.snapshotRepository.loadAll()
            // Null events are dropped before onChargeEvent sees them.
            2 -> viewModel.eventHub.events.filterNotNull().collect { viewModel.onChargeEvent(it) }
            3 -> runIapDiscount()
            4 -> runFirstChargeCheck()
            5 -> runDelayedReset()
            // Same load as index 1, but its result is returned instead of discarded.
            6 -> return viewModel.snapshotRepository.loadAll()
            7 -> return viewModel.statusChecker.checkEnabled()
            8 -> {
                val processor = viewModel.purchaseProcessor
                // processPendingPurchases runs on the processor's own dispatcher, and its result
                // becomes this call's result.
                return withContext(processor.dispatcher.context) {
                    processor.processPendingPurchases()
                }
            }
            else -> runPromote()
        }
        return Unit
    }

    // Reacts to every snapshot state emitted by the repository.
    private suspend fun runStateCollect() {
        // collectLatest cancels an unfinished onSnapshotState call when a newer state arrives.
        viewModel.snapshotRepository.observeState().collectLatest { viewModel.onSnapshotState(it) }
    }

    // Shows the discount marquee when the config carries a complete IAP discount link.
    private suspend fun runIapDiscount() {
        val config = viewModel.configRepository.getConfig()
        // With no link, or with a blank title or url below, any existing marquee is left as it is.
        val link = config.iapDiscountLink ?: return
        val title = link.title.orEmpty()
        val url = link.url.orEmpty()
        if (title.isNotBlank() && url.isNotBlank()) {
            viewModel.uiState.update {
                it.copy(discountHintMarquee = DiscountHintMarquee(title, url))
            }
        }
    }

    private suspend fun runFirstChargeCheck() {
        val enabled = viewModel.statusChecker.checkEnabled()
        viewModel.uiState.update {
            it.copy(isFirstChargeBonusFeatureEnabled = enabled)
        }
    }

    // Clears the pending message after one second.
    private suspend fun runDelayedReset() {
        delay(1.seconds)
        viewModel.uiState.update {
            it.copy(pendingMessage = null)
        }
    }

    // Loads the promotion and, while it is visible, counts down to its expiry.
    private suspend fun runPromote() {
        // The fetched promotion is stored before the visibility check, so the UI gets it even when
        // hidden.
        val promote = viewModel.promoteRepository.getConfigSuspending()
        viewModel.uiState.update { it.copy(firstChargePromoteData = promote) }
        if (promote.isPromotionVisible) {
            // A visible promotion must carry an expiredTime, or this throws.
            val expiredTime = promote.expiredTime!!
            flow {
                // With expiry 2.5 s away, this emits about 2.5 s, 1.5 s and 0.5 s, then ends; the
                // last value stays in promoteCountDown.
                while (LocalDateTime.now().isBefore(expiredTime)) {
                    emit(Duration.between(LocalDateTime.now(), expiredTime))
                    delay(1.seconds)
                }
            }.collectLatest { remaining ->
                viewModel.uiState.update { it.copy(promoteCountDown = remaining) }
            }
        } else {
            // A hidden promotion clears any countdown left from an earlier run.
            viewModel.uiState.update { it.copy(promoteCountDown = null) }
        }
    }
}
