/*
 * Drag gesture node whose enabled state, drag handler and callbacks are set as fields after
 * construction, so dragHandler must be assigned before a drag starts. Drags run through
 * dragHandler at user-input priority. Fling velocity and drag-stop events launch coroutines in the
 * node's scope only while the node is attached, and only when the matching callback differs from
 * its no-op default.
 */
package unnamed

internal class DragNode(
    canDrag: (Any?) -> Boolean,
    startEnabled: Boolean,
    interactionSource: InteractionTracker?,
    orientation: DragOrientation?
) :
    DragGestureBaseNode(
        canDrag,
        startEnabled,
        interactionSource,
        orientation
    ) {

    /**
     * isEnabled reports this field, so the node starts disabled until it is set.
     */
    var enabled = false
    lateinit var dragHandler: DragHandler
    lateinit var velocityTracker: DragOrientation
    var flingSpec: DragCallback? = null
    var dragSpec: DragCallback? = null
    var reverseDirection = false
    override fun isEnabled(): Boolean {
        return enabled
    }

    // Runs the drag with user-input priority, handing the deltas to this node.
    override suspend fun dragGesture(background: DragDeltaConsumer) {
        dragHandler.drag(DragPriority.UserInput, NodeSuspendLambda(13, null, background, this))
    }

    override fun dispatchFlingVelocity(velocity: Long) {
        if (isAttached) {
            val hasCustomCallback =
                flingSpec != DragCallbackDefaults.noOpStarted
            if (hasCustomCallback) {
                // UNDISPATCHED starts the coroutine at once on the calling thread and runs it up
                // to its first suspension.
                CoroutineLauncher.launchScopeDefault(
                    nodeCoroutineScope(),
                    null,
                    StartMode.UNDISPATCHED,
                    NodeLaunchLambda(this, velocity, null, 1),
                    1
                )
            }
        }
    }

    override fun dispatchDragStop(event: DragStopEvent) {
        if (isAttached) {
            val hasCustomCallback =
                dragSpec != DragCallbackDefaults.noOpStopped
            if (hasCustomCallback) {
                CoroutineLauncher.launchScopeDefault(
                    nodeCoroutineScope(),
                    null,
                    StartMode.UNDISPATCHED,
                    NodeSuspendLambda(14, null, this, event),
                    1
                )
            }
        }
    }

}
