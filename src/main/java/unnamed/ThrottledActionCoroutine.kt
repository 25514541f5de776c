/*
 * Runs one of several suspend animation, scroll or frame jobs chosen by stateIndex, reading
 * receiver, amount and extra through casts that depend on that index. Each secondary constructor
 * fixes both the index and the argument layout: a density with a chat source gives 0, a shape
 * style gives 1, and a frame ticker gives 5. Indexes 2, 3, 4 and any others are reached only
 * through the primary constructor. Most branches make one call and return Unit, while branches 0
 * and 5 loop.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope as CoroutineScope2

class ThrottledActionCoroutine(
    private val receiver: Any?,
    private val amount: Float,
    private val extra: Any?,
    private val stateIndex: Int,
) {
    /**
     * The density becomes receiver and the chat source becomes extra, which matches the casts in
     * branch 0.
     */
    constructor(density: PixelDensity, chatSource: ChatSource, amount: Float) : this(density, amount, chatSource, 0)

    constructor(target: ShapeStyle, amount: Float) : this(null, amount, target, 1)

    constructor(ticker: FrameTicker) : this(null, 0f, ticker, 5)

    /**
     * Only branches 1 and 5 use the scope parameter, and each casts it to its own type.
     */
    suspend fun invokeSuspend(scope: Any?): Any? {
        when (stateIndex.toInt()) {
            0 -> {
                val chatSource = extra as ChatSource
                // The chat source's flow is collected with a condition lambda first. The pixel
                // offset of amount is computed from the density only after that.
                Json.collectFlow(ChatSourceFlow(chatSource, 0)).collectWith(FlowConditionLambda(2, 2, null))
                val offset = (receiver as PixelDensity).offsetOf(amount)
                ComposeUpdater.awaitOffset(chatSource, offset)
                // Replays the 800 ms scroll animation for as long as the coroutine is running
                while (true) {
                    val spec = AnimationSpecs.tweenSpec(800, 0, Easings.defaultEasing, 2)
                    chatSource.sendPreventUserInput(
                        InputPriority.PreventUserInput,
                        ScrollBlock(12, null, spec, FloatHolder())
                    )
                }
            }

            1 -> {
                val floatTarget = scope as FloatTarget
                val target = extra as ShapeStyle
                // The delta is negated, so a positive amount moves the target in the negative
                // direction.
                target.applyDelta(floatTarget, -amount)
                return Unit
            }

            2 -> {
                val flowState = receiver as FlowState
                flowState.settleTo(amount, extra as KeyedScene)
                return Unit
            }

            3 -> {
                val source = extra as AnchorSource
                // The animation to amount runs only when the anchor source's value is false;
                // otherwise nothing changes.
                if (!(source.getValue() as Boolean)) {
                    AnimatedValue.animateTo(
                        (receiver as AnimatedValue), amount, AnimationDefaults.defaultSpec, null, null, 12
                    )
                    return Unit
                }
                return Unit
            }

            4 -> {
                AnimatedValue.animateTo(
                    (receiver as AnimatableHolder).animatable as AnimatedValue,
                    amount,
                    extra as AnimSpec,
                    null,
                    null,
                    12
                )
                return Unit
            }

            5 -> {
                val scope2 = scope as CoroutineScope2
                val scale = MotionScales.durationScale(scope2.coroutineContext)
                // A new frame callback is built on every pass, using the duration scale read once
                // before the loop.
                while (ScopeChecks.isActive(scope2)) {
                    val frameCallback = SeatApi(extra as FrameTicker, scale, 4)
                    ComposeUtils.resultOf(coroutineContext).awaitFrame(frameCallback)
                }
                return Unit
            }

            else -> {
                // Any index outside 0 to 5 lands here and casts receiver to AnimationHolder. Index
                // 4 is the same call, except that it reaches the animatable through
                // AnimatableHolder with an extra cast.
                AnimatedValue.animateTo(
                    (receiver as AnimationHolder).animatable,
                    amount,
                    extra as AnimSpec,
                    null,
                    null,
                    12
                )
                return Unit
            }
        }
    }
}
