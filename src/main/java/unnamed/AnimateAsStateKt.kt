/*
 * Animates a Float, Int or DpValue toward a changing target and exposes the current value as
 * State. The three public helpers pick a default spec and converter, then delegate to
 * animateValueCore with a null visibility threshold. There, each recomposition pushes its target
 * into a conflated channel. One long-lived coroutine drains that channel, animating to each target
 * and then calling the latest finished listener.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import kotlinx.coroutines.channels.Channel

val ZeroVector: OffsetBrush = AnimationSpecVector()

val DefaultThresholdVector: OffsetBrush = AnimationSpecVector(visibilityThreshold = DpValue(0.4f))

val IntVector: OffsetBrush = AnimationSpecVector(visibilityThreshold = 1)

@Composable
fun animateFloat(
    targetValue: Float,
    animationSpec: FiniteMotionSpec = DefaultThresholdVector,
    label: String,
    finishedListener: ((DpValue) -> Unit)? = null,
): State<DpValue> {
    return animateValueCore(
        DpValue(targetValue),
        DpConverter,
        animationSpec,
        null,
        label,
        finishedListener
    )
}

@Composable
fun animateFloatValue(
    targetValue: Float,
    brush: DurationMotionSpec = ZeroVector,
    label: String = "FloatAnimation",
): State<Float> {
    // The shared default spec is swapped for one with a 0.01 visibility threshold.
    val resolvedSpec = if (brush === ZeroVector) {
        // The key is a constant, so this spec is built once per call site. The test above is by
        // identity, so only the shared ZeroVector instance is replaced.
        remember(0.01f) { AnimationSpecVector(visibilityThreshold = 0.01f) }
    } else {
        brush
    }
    return animateValueCore(targetValue, FloatConverter, resolvedSpec, null, label, null)
}

@Composable
fun animateIntValue(
    targetValue: Int,
    animationSpec: FiniteMotionSpec = IntVector,
    label: String = "IntAnimation",
    finishedListener: ((Int) -> Unit)? = null,
): State<Int> {
    return animateValueCore(
        targetValue,
        IntConverter,
        animationSpec,
        null,
        label,
        finishedListener
    )
}

@Composable
fun <T : Any?> animateValueCore(
    targetValue: T,
    typeConverter: RequestMapper,
    animationSpec: MotionSpec,
    visibilityThreshold: Float? = null,
    label: String,
    finishedListener: Function1<T, Unit>?,
): State<T> {
    val animatedValue = remember {
        mutableStateOf<State<T>?>(null)
    }
    // Built once from the first target; later targets reach it only through the channel.
    val animatedValue2 = remember {
        AnimatedValue(
            targetValue,
            typeConverter,
            visibilityThreshold
        )
    }
    // The listener and spec are read through updated state, so new values apply to the next
    // animation without restarting the coroutine.
    val finishedListenerState = rememberUpdatedState(finishedListener)
    // A spring-style spec takes over the requested visibility threshold.
    var resolvedSpec = animationSpec
    if (visibilityThreshold != null && resolvedSpec is OffsetBrush) {
        if (resolvedSpec.visibilityThreshold != visibilityThreshold) {
            // For example, a requested 0.5 against a spec threshold of 0.01 gives a new spec with
            // the same damping and stiffness and a threshold of 0.5.
            resolvedSpec = OffsetBrush(resolvedSpec.dampingRatio, resolvedSpec.stiffness, visibilityThreshold)
        }
    }
    val animationSpecState = rememberUpdatedState(resolvedSpec)
    // Conflated, so targets sent while an animation is still running collapse to the newest one.
    val channel = remember { Channel<T>(Channel.CONFLATED) }
    SideEffect {
        channel.trySend(targetValue)
    }
    // Keyed on the remembered channel, so this loop starts once and keeps running while the call
    // site stays composed.
    LaunchedEffect(channel) {
        for (target in channel) {
            animatedValue2.animateTo(target, animationSpecState.value)
            finishedListenerState.value?.invoke(animatedValue2.state.value)
        }
    }
    return animatedValue.value ?: animatedValue2.state
}
