/*
 * Handles a press at a packed offset in one of two ways, chosen by kind. Kind 0 launches a start
 * task, waits for the release, then launches a result task. Any other kind runs SuspendWorkLambda
 * in a child scope.
 */
package unnamed

class DelayedUpdateCoroutine(val kind: Int, val scope: Any?, val target: Any?) {
    suspend fun invokeWithValue(client: PressGestureHandler, offset: PackedOffset) {
        val packedValue = offset.packed
        if (kind == 0) {
            val scope = scope as CoroutineScope2
            val update = target as AnchorSource
            launchScopeDefault(scope, block = PressStartTask(update, packedValue, null))

            // Suspends until the press ends, so the result task always launches after the start
            // task.
            val isPressed = client.awaitRelease()
            launchScopeDefault(scope, block = PressResultTask(update, isPressed, null, 2))
        } else {
            // A null scope ends the call with nothing run.
            val update = scope as mj9? ?: return
            withChildScope(
                SuspendWorkLambda(
                    client = client,
                    click = target as RequestSource,
                    input = packedValue,
                    event = update,
                    continuation = null,
                ),
            )
        }
    }
}
