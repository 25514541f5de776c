/*
 * One-shot coroutine body that applies a scale gesture to a bounce animation controller. It
 * multiplies the controller's elasticity by scale and clamps the product. From the result it
 * derives an animation time and edge bounds. It then launches three child coroutines in the
 * receiver scope to animate the x bounds, the y bounds and the scale. Finally it either records a
 * motion sample or wipes the motion history, depending on whether scale is exactly 1.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BounceAnimationCoroutine extends SuspendLambda implements Function2 {
    public Object scope;
    public final float scale;
    public final long startTime;
    public final long endTime;
    public final long duration;
    public final BounceAnimationController controller;

    public BounceAnimationCoroutine(BounceAnimationController bounceAnimationController, float scale, long startTime, long endTime, long duration, Continuation3 continuation) {

        this.controller = bounceAnimationController;
        this.scale = scale;
        this.startTime = startTime;
        this.endTime = endTime;
        this.duration = duration;
        super(2, continuation);

    }

    @Override
    public final Continuation3 create(Object value, Continuation3 continuation) {

        // Each invocation gets a new instance carrying the captured arguments, with the receiver
        // scope stored for invokeSuspend.
        final BounceAnimationCoroutine coroutine = new BounceAnimationCoroutine(this.controller, this.scale, this.startTime, this.endTime, this.duration, continuation);
        coroutine.scope = value;

        return coroutine;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((BounceAnimationCoroutine) create((CoroutineScope2) value, (Continuation3) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        final CoroutineScope2 coroutineScope = (CoroutineScope2) this.scope;

        final CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);

        BounceAnimationController controller = this.controller;
        float currentElasticity = controller.getElasticity();
        // Clamped to 0.9..5.0: elasticity 4.0 times scale 1.5 gives 6.0, which becomes 5.0, and
        // 0.5 times 1.0 becomes 0.9.
        float newElasticity = RangesKt.coerceIn(currentElasticity * this.scale, 0.9F, 5.0F);

        long deltaTime = this.controller.computeOffset(this.startTime, this.endTime, newElasticity);

        ErrorResult elasticLimit = controller.boundsFor(newElasticity);

        OffsetAnimation xLeft = controller.offsetX;
        // The bounds are set before each launch, so the child coroutine starts from the updated
        // limits.
        xLeft.updateBounds(new Float(elasticLimit.left), new Float(elasticLimit.right));
        CoroutineLauncher.launch(coroutineScope, null, null, new BoundsAnimationLambda(controller, deltaTime, null, 0), 3);

        OffsetAnimation xRight = controller.offsetY;
        xRight.updateBounds(new Float(elasticLimit.top), new Float(elasticLimit.bottom));
        CoroutineLauncher.launch(coroutineScope, null, null, new BoundsAnimationLambda(controller, deltaTime, null, 1), 3);

        // None of the launches suspends this body; it returns once all three are started, and they
        // keep running as children of the scope.
        CoroutineLauncher.launch(coroutineScope, null, null, new ScaleAnimationLambda(controller, newElasticity, null, 3), 3);

        AppBridge coroutineManager = controller.tracking;
        // An unscaled gesture adds a sample of duration and startTime. Any other scale clears both
        // sample buffers and the last timestamp, so sampling starts over.
        if (this.scale == 1.0f) {

            ((MotionTracker) coroutineManager.tracker).addPosition(this.duration, this.startTime);

        } else {
            MotionTracker animationStateManager = (MotionTracker) coroutineManager.tracker;
            SampleBuffer x = (SampleBuffer) animationStateManager.xTracker;
            // Nulling the slots and zeroing size empties each buffer without allocating a new
            // array.
            ArrayUtils.fill((TrackedSample[]) x.samples, null);
            x.size = 0;
            SampleBuffer y = (SampleBuffer) animationStateManager.yTracker;
            ArrayUtils.fill((TrackedSample[]) y.samples, null);
            y.size = 0;

            animationStateManager.lastTimestamp = 0L;
        }

        return Unit.INSTANCE;
    }
}
