/*
 * A suspend lambda that starts a zoom. It clamps the requested scale to 1 to 5, asks ZoomableState
 * for the offset at that scale, and clamps that offset's x and y to the bounds for that scale. It
 * then launches three coroutines in the captured scope: one for each axis and a
 * ThrottledActionCoroutine for the scale. It returns the result of the third launch. create copies
 * the captured values into a fresh instance bound to the given scope, and invoke runs that
 * instance.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScaleAnimationCoroutine extends SuspendLambda implements Function2 {
    public final float scaleFactor;
    public final ZoomableState animator;
    public final long startOffset;
    public final RequestMapper config;
    /**
     * Set only by create. invokeSuspend reads it as the scope for all three launches.
     */
    public Object scope;

    public ScaleAnimationCoroutine(
            float scaleFactor, ZoomableState animator, long startOffset, RequestMapper config, Continuation2 completion
    ) {
        super(2, completion);
        this.scaleFactor = scaleFactor;
        this.animator = animator;
        this.startOffset = startOffset;
        this.config = config;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        ScaleAnimationCoroutine
                coroutine = new ScaleAnimationCoroutine(this.scaleFactor, this.animator, this.startOffset, this.config, completion);
        coroutine.scope = value;
        return coroutine;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each invoke builds a new instance through create, so the scope is never shared between
        // calls.
        return ((ScaleAnimationCoroutine)this.create((CoroutineScope2)scope, (Continuation2)completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineScope2 scope = (CoroutineScope2)this.scope;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any work starts.
        ResultKt.throwOnFailure(result);
        // Keeps the scale between 1 and 5. For example, 7.5 becomes 5.0 and 0.5 becomes 1.0.
        float clampedScale = RangesKt.coerceIn(this.scaleFactor, 1.0F, 5.0F);
        long offset = this.startOffset;
        ZoomableState state = this.animator;
        long targetOffset = state.computeOffset(offset, 0L, clampedScale);
        ErrorResult bounds = state.offsetBounds(clampedScale);
        // The packed offset holds x in the high 32 bits and y in the low 32 bits.
        float coerceX = RangesKt.coerceIn(
                Float.intBitsToFloat((int)(targetOffset >> 32)),
                bounds.left,
                bounds.right
        );
        // Starts the x-axis animation toward the clamped x target, passing 0 as the last argument.
        // The y-axis launch below passes 1.
        ComposeUtils4.launchScopeDefault(
                scope,
                null,
                null,
                new AxisAnimationCoroutine(this.animator, coerceX, this.config, bounds, null, 0),
                3
        );
        // Masking with 4294967295L (0xFFFFFFFF) keeps the low 32 bits, which are then read as a
        // float and clamped between top and bottom.
        float coerceY = RangesKt.coerceIn(
                Float.intBitsToFloat((int)(targetOffset & 4294967295L)),
                bounds.top,
                bounds.bottom
        );
        ComposeUtils4.launchScopeDefault(
                scope,
                null,
                null,
                new AxisAnimationCoroutine(this.animator, coerceY, this.config, bounds, null, 1),
                3
        );

        // The scale animation is launched last, and its launch result becomes the return value of
        // invokeSuspend.
        return ComposeUtils4.launchScopeDefault(
                scope,
                null,
                null,
                new ThrottledActionCoroutine(this.animator, clampedScale, this.config, null, 6),
                3
        );
    }
}
