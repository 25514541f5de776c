package unnamed

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.pk.data.network.request.PlayerImpressionRequest
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Batches impression and click events, sending them only while the auth state is an SignedInState.
 * They go out on the message socket as "post/metric" ([GroupMessageApi.postMetrics]): a player's
 * id, where it was shown ([HomeSource]) and what happened ([PlayerClickType]). The bodies of its
 * jobs are in no file: queued impressions are sent every [FLUSH_INTERVAL_MS] (the tree's polling
 * loop's interval) and whenever the lifecycle owner pauses; a click goes out at once.
 */
class ImpressionTracker(
    val context: AppCoroutineDispatchers,
    val scope: ChatMessageSocket,
    val coroutineScope: CoroutineScope,
    val playerState: AuthStateHolder,
) : DefaultLifecycleObserver {
    val messages = Mutex()
    val pendingImpressions = ArrayList<PlayerImpressionRequest>()

    // Every launch below adds this handler to its context, so all tracker work shares it.
    val dispatcher = Dispatcher2(CoroutineExceptionHandler, 7)

    init {
        // Starts the polling loop on the computation dispatcher as soon as the tracker is
        // constructed.
        coroutineScope.launch(context.computation + dispatcher) {
            while (true) {
                delay(FLUSH_INTERVAL_MS)
                flushPending()
            }
        }
    }

    fun flushPending() {
        // Any auth state other than SignedInState makes the flush a no-op.
        if (playerState.authState.value !is SignedInState) {
            return
        }
        coroutineScope.launch(context.io + dispatcher) {
            val batch = messages.withLock {
                pendingImpressions.toList().also { pendingImpressions.clear() }
            }
            if (batch.isNotEmpty()) {
                scope.messageSource().postMetrics(batch)
            }
        }
    }

    fun queueImpression(playerUrl: String, source: HomeSource) {
        // Impressions are dropped, not kept for later, while the auth state is not an
        // SignedInState.
        if (playerState.authState.value !is SignedInState) {
            return
        }
        AppLogger.debug("queueImpression userId: $playerUrl, position: $source")
        // Queuing runs on the computation context, while sends and flushes use io.
        coroutineScope.launch(context.computation + dispatcher) {
            messages.withLock {
                pendingImpressions.add(PlayerImpressionRequest(playerUrl, source.value, PlayerClickType.Impression.value))
            }
        }
    }

    fun sendPlayerClickEvent(playerId: String, action: PlayerClickType, source: HomeSource) {
        if (playerState.authState.value !is SignedInState) {
            return
        }
        AppLogger.debug("sendPlayerClickEvent userId: $playerId, type: $action, position: $source")
        coroutineScope.launch(context.io + dispatcher) {
            scope.messageSource().postMetrics(listOf(PlayerImpressionRequest(playerId, source.value, action.value)))
        }
    }

    /**
     * Pending impressions are flushed whenever the lifecycle owner pauses.
     */
    override fun onPause(owner: LifecycleOwner) {
        flushPending()
    }

    companion object {
        const val FLUSH_INTERVAL_MS = 3000L
    }
}
