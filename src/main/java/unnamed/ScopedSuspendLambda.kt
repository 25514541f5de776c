package unnamed

import android.view.textclassifier.TextClassifier
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Brush
import kotlinx.coroutines.CoroutineScope as CoroutineScope2

internal suspend fun reportResult(job: Job, receiver: InteractionSource, value: Long) {
    // Waits for the job to finish so the press and release are emitted only after it.
    job.join()
    val press = PressEvent(value)
    val release = ReleaseEvent(press)
    receiver.emit(press)
    receiver.emit(release)
}

internal suspend fun launchAndAwait(receiver: CoroutineScope2, value: Long, block: Function1<Any?, Any?>): Any? {
    val deferred =
        ComposeUtils4.launchCoroutine(receiver, null, null, ValueTask(value, null), 3)
    val deferred_0 =
        ComposeUtils4.launchCoroutine(
            receiver,
            null,
            null,
            CallbackTask(block, null, 0),
            3
        )
    // The value task must finish before the callback result is returned.
    deferred.join()
    return deferred_0.await()
}

internal suspend fun animateProgress(controller: ProgressController, brush: Brush, duration: Long) {
    val animatable = controller.animatable
    try {
        var spec = brush
        if (animatable.isRunning()) {
            // While already running, only an OffsetBrush is kept; any other brush falls back to
            // the default.
            spec = if (spec is OffsetBrush) spec else DefaultBrushes.fallback
        }

        // A stopped animatable restarts from the duration and triggers onReset before the new
        // target is computed.
        if (!animatable.isRunning()) {
            animatable.snapTo(TimeDelta(duration))
            controller.onReset.invoke()
        }
        // The target is relative: current value plus duration.
        val target = TimeDelta.plus((animatable.currentValue() as TimeDelta).rawValue, duration)
        AnimatedOffset.animateTo(
            animatable,
            TimeDelta(target),
            spec,
            null,
            ProgressTargetBlock(controller, target),
            4
        )
        (controller.runningState as SnapshotValue).setValue(false)
        controller.isAnimating = false
    } catch (e: CancellationException) {
        // Cancellation leaves the running state untouched.
    }
}

internal suspend fun updateLotteryState(
    state: AnchorSource,
    lottery: HourlyRankingLotteryData,
    duration: Long,
    onFinished: AnchorSource
) {
    if (!lottery.isLotteryEnabled) {
        return
    }
    val selectedBalls = lottery.selectedBallNumberList
    // Each non-empty stage is shown for the given duration before moving on.
    if (!selectedBalls.isEmpty()) {
        state.value = SelectedBalls(selectedBalls)
        delay(duration.milliseconds)
    }
    val totalDiamonds = lottery.totalDiamondAmount
    // A zero or negative jackpot skips the amount stage entirely.
    if (totalDiamonds > 0.0) {
        state.value = JackpotAmount(totalDiamonds)
        delay(duration.milliseconds)
    }
    (onFinished.value as Function0<*>).invoke()
}

internal suspend fun classifyText(
    input: CharSequence,
    duration: Long,
    textClassifier: TextClassifier,
    androidEntitiesFilter: TextClassifierHelper
) {
    androidEntitiesFilter.classify(input, duration, textClassifier)
}

internal suspend fun measureAndAnimate(
    animatable: MutableState,
    pointer: StepScope,
    holder: ValueHolder,
    step: Long
) {
    val target = animatable.toFloat(step)
    val factory = AnimationStepLambda(holder, animatable, pointer, 28)
    PlaybackUtils.animate(0.0f, target, null, factory, 12)
}

internal suspend fun dispatchOffset(
    pointer: DragStartHandler,
    value: Long,
    default: ActionCallback2,
    step: PendingAction
) {
    pointer.onStart?.invoke(OffsetValue(value))
    default.dispatch(step)
}

internal suspend fun resolveRange(
    predicate: TextFieldState,
    text: CharSequence,
    offset: Long,
    helper: TextClassifierHelper
) {
    val editState = predicate.editState
    val range = helper.resolve(text, offset) as TextRange?
    if (!predicate.isFocused && range != null) {
        val start = range.packedValue
        // Applies only if the text and caret still match the request and the new start differs.
        if (editState.value().text == text &&
            TextRange.isSameOffset(editState.value().selection, offset) &&
            !TextRange.isSameOffset(start, editState.value().selection)
        ) {
            editState.updateSelection(start)
        }
    }
}

internal suspend fun finishPending(store: TextFieldState, text: Long, interactions: InteractionSource) {
    val previous = store.currentPress
    // A pending press is cancelled first, so at most one press is ever outstanding.
    if (previous != null) {
        interactions.emit(CancelEvent(previous))
        store.currentPress = null
    }
    val press = PressEvent(text)
    interactions.emit(press)
    store.currentPress = press
}
