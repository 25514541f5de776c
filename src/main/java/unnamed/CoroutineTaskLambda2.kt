/*
 * Collects the audio session client's state flow into a PkStatusCollector for the owner. Variant 0
 * passes 4 to TransformedFlow and 0 to the collector; any other variant passes 3 and 1.
 */
package unnamed

import kotlinx.coroutines.flow.catch

/**
 * 状態のフローを購読して [PkStatusCollector] に渡す
 */
internal class CoroutineTaskLambda2(
    private val variant: Int,
    private val owner: ChannelPresenter,
) {
    suspend fun run() {
        when (variant) {
            0 -> {
                // Upstream errors are caught and dropped, so collection ends without throwing; the
                // cast throws if sessionManager is another type.
                TransformedFlow(
                    (owner.dependencies.sessionManager as AudioSessionManager).client.stateFlow
                        .catch { cause ->
                        },
                    4,
                ).collect(
                    PkStatusCollector(owner, 0)
                )
            }

            else -> {
                TransformedFlow(
                    (owner.dependencies.sessionManager as AudioSessionManager).client.stateFlow
                        .catch { cause -> },
                    3,
                ).collect(PkStatusCollector(owner, 1))
            }
        }
    }
}
