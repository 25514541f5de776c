/*
 * Tells a single press from a double press. It awaits a first press, follows it until it settles,
 * then waits a bounded time for a second press. If any flag is raised during the first press, or
 * the press runs past the press timeout, only onDone runs. If no second press arrives, callback
 * gets the first press's last position. A short, unflagged second press is reported through
 * onFinish. onDone runs on every return path.
 */
package unnamed

class SuspendCollectTask(
    val scope: GestureCallback,
    val callback: Function1<PackedOffset, Unit>,
    val onFinish: OffsetCallback,
    val onDone: GestureCallback,
    val config: ActionLambda3,
    val context: ComposeLambda4,
    val flag: Boolean
) : suspend (FlowCollector3) -> Unit {
    override suspend fun invoke(awaitScope: FlowCollector3) {
        val initialEvent = PointerAwaits.awaitPress(awaitScope, 2) as FlowItem
        scope.invoke()
        val latest = MutableRef(0)
        latest.value = initialEvent
        val hasRemove = ConditionFlag(0)
        val hasAdd = ConditionFlag(0)
        val stopObserving = ConditionFlag(0)
        ComposeUiHelpers.collectUntilSettled(
            awaitScope,
            FlagSetter(stopObserving, 0),
            FirstPressHandler(config, context, hasRemove, hasAdd, latest)
        )
        // For example, with a press timeout of 300, a first event at uptime 1000 and a latest
        // event at 1350 give 350 > 300, so the press counts as too long.
        val hasRecentChange =
            (latest.value as FlowItem).uptime - initialEvent.uptime > awaitScope.viewConfiguration().pressTimeout()
        if (hasRemove.value || hasAdd.value || hasRecentChange || stopObserving.value) {
            onDone.invoke()
            return
        }
        val finalEvent = latest.value as FlowItem
        val remainingEvent = awaitScope.awaitWithin(
            awaitScope.viewConfiguration().waitTimeout(),
            NextPressWaiter(finalEvent, null, 1)
        ) as FlowItem?
        if (remainingEvent == null) {
            // No second press arrived within waitTimeout, so the last position seen during the
            // first press goes to callback.
            val ph = PackedOffset((latest.value as FlowItem).position)
            callback.invoke(ph)
            onDone.invoke()
            return
        }
        // This flag starts true, is cleared below when the second press runs too long, and is also
        // handed to SecondPressHandler.
        val adjustedRemainingTime = ConditionFlag(0)
        adjustedRemainingTime.value = true
        val hasAdjusted = ConditionFlag(0)
        val latestRemaining = MutableRef(0)
        latestRemaining.value = remainingEvent
        ComposeUiHelpers.collectUntilSettled(
            awaitScope,
            FlagSetter(hasAdjusted, 1),
            SecondPressHandler(flag, config, context, adjustedRemainingTime, latestRemaining)
        )
        val remainingChangeSignificant =
            (latestRemaining.value as FlowItem).uptime - remainingEvent.uptime > awaitScope.viewConfiguration().pressTimeout()
        if (remainingChangeSignificant) {
            adjustedRemainingTime.value = false
        }
        // onFinish needs a short second press and no signal from FlagSetter(hasAdjusted, 1).
        if (adjustedRemainingTime.value && !hasAdjusted.value) {
            val remaining = latestRemaining.value as FlowItem
            onFinish.invoke(PackedOffset(remaining.position))
        }
        onDone.invoke()
    }
}
