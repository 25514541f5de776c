/*
 * Kind 0 acts only while the tracker has pending changes, then switches to the background
 * dispatcher to run kind 1 with the same tracker and callback. Any other kind collects the
 * tracker's snapshot observations with collectLatest.
 */
package unnamed

class CoroutineAction(
    val kind: Int, val tracker: ChangeTracker, val onChange: Function0<*>
) : suspend (TaskScope) -> Unit {

    override suspend fun invoke(scope: TaskScope) {
        when (kind) {
            0 -> {
                if (tracker.pendingCount > 0) {
                    CoroutineBuilders.switchContext(
                        AppDispatchers.background, CoroutineAction(1, tracker, onChange)
                    )
                }

            }

            else -> {

                FlowOps.collectLatest(
                    SnapshotFlows.observe(TrackerSnapshot(0, tracker)),
                    SuspendTask4(14, null, tracker, onChange)
                )

            }
        }
    }
}
