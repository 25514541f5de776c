/*
 * Turns the callback-based calls of the platform `MeasurementManager` into suspend functions. Each
 * public method forwards to a static `Impl` helper that takes the instance as an explicit
 * argument. The source, trigger and status helpers wrap the caller's continuation in a
 * `CancellableContinuation` and call `prepare` on it. They then hand the manager a
 * `ContinuationCallback` bound to that continuation and ask the continuation for its result. That
 * result is either the suspended marker, and the caller waits for the callback, or a value that is
 * already there.
 */
package unnamed;

import android.adservices.measurement.MeasurementManager;
import android.net.Uri;
import android.view.InputEvent;

import kotlin.Unit;

public abstract class AttributionMeasurementSource extends MeasurementBase {

    public final MeasurementManager measurementManager;

    /**
     * The `getClass` call throws a `NullPointerException` for a null manager before it is stored.
     */
    public AttributionMeasurementSource(MeasurementManager measurementManager) {
        measurementManager.getClass();
        this.measurementManager = measurementManager;
    }

    public static Object deleteRegistrationsImpl(AttributionMeasurementSource attributionMeasurementSource, DeletionRequest deletionRequest, Continuation2<? super Unit> continuation) {
        new CancellableContinuation(1, IntrinsicsKt.unwrap(continuation)).prepare();
        MeasurementManager measurementManager = attributionMeasurementSource.measurementManager;
        throw null;
    }

    /**
     * Returns the status `Integer` the callback delivers, or the suspended marker if the manager
     * has not answered yet; unlike the register helpers it passes the result through without
     * mapping it to `Unit`.
     */
    public static Object getMeasurementApiStatusImpl(AttributionMeasurementSource attributionMeasurementSource, Continuation2<? super Integer> continuation) {
        CancellableContinuation cancellableContinuation = new CancellableContinuation(1, IntrinsicsKt.unwrap(continuation));
        cancellableContinuation.prepare();
        ContinuationCallback continuationCallback = new ContinuationCallback(cancellableContinuation);
        // `ResultCallback(2)` goes in the slot where the platform method expects the executor that
        // runs the callback. The `ContinuationCallback` is bound to the continuation created
        // above, so the outcome reaches that continuation.
        attributionMeasurementSource.measurementManager.getMeasurementApiStatus(new ResultCallback(2), continuationCallback);
        // Read only after the manager call has been made; it yields either the suspended marker or
        // a value that has already been delivered.
        Object result = cancellableContinuation.getResult();
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        return result;
    }

    public static Object registerSourceImpl(AttributionMeasurementSource attributionMeasurementSource, Uri uri, InputEvent inputEvent, Continuation2<? super Unit> continuation) {
        CancellableContinuation cancellableContinuation = new CancellableContinuation(1, IntrinsicsKt.unwrap(continuation));
        cancellableContinuation.prepare();
        ContinuationCallback continuationCallback = new ContinuationCallback(cancellableContinuation);
        attributionMeasurementSource.measurementManager.registerSource(uri, inputEvent, new ResultCallback(2), continuationCallback);
        Object result = cancellableContinuation.getResult();
        // The suspended marker must go back up unchanged so that the caller really suspends. Any
        // other result means the registration finished, and the helper reports plain `Unit`
        // whatever value was delivered.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /**
     * Same pattern as `registerSourceImpl`, without an input event.
     */
    public static Object registerTriggerImpl(AttributionMeasurementSource attributionMeasurementSource, Uri uri, Continuation2<? super Unit> continuation) {
        CancellableContinuation cancellableContinuation = new CancellableContinuation(1, IntrinsicsKt.unwrap(continuation));
        cancellableContinuation.prepare();
        ContinuationCallback continuationCallback = new ContinuationCallback(cancellableContinuation);
        attributionMeasurementSource.measurementManager.registerTrigger(uri, new ResultCallback(2), continuationCallback);
        Object result = cancellableContinuation.getResult();
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public static Object registerWebSourceImpl(AttributionMeasurementSource attributionMeasurementSource, WebSourceRequest webSourceRequest, Continuation2<? super Unit> continuation) {
        new CancellableContinuation(1, IntrinsicsKt.unwrap(continuation)).prepare();
        MeasurementManager measurementManager = attributionMeasurementSource.measurementManager;
        throw null;
    }

    public static Object registerWebTriggerImpl(AttributionMeasurementSource attributionMeasurementSource, WebTriggerRequest webTriggerRequest, Continuation2<? super Unit> continuation) {
        new CancellableContinuation(1, IntrinsicsKt.unwrap(continuation)).prepare();
        MeasurementManager measurementManager = attributionMeasurementSource.measurementManager;
        throw null;
    }

    /**
     * Does not call the manager directly. It runs an `ActionSuspendLambda2` built over this source
     * through `ComposeLayoutApplier.runScoped`, keeps the suspended marker as it is and turns a
     * finished run into `Unit`.
     */
    public static Object sendAsyncReportImpl(AttributionMeasurementSource attributionMeasurementSource, AttributionReport attributionReport, Continuation2<? super Unit> continuation) {
        Object result = ComposeLayoutApplier.runScoped(new ActionSuspendLambda2(attributionMeasurementSource, null, 17), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public Object deleteRegistrations(DeletionRequest deletionRequest, Continuation2<? super Unit> continuation) {
        return deleteRegistrationsImpl(this, deletionRequest, continuation);
    }

    /**
     * The overridden methods only supply `this` as the receiver; all the behaviour lives in the
     * static helpers.
     */
    @Override
    public Object getMeasurementApiStatus(Continuation2<? super Integer> continuation) {
        return getMeasurementApiStatusImpl(this, continuation);
    }

    @Override
    public Object registerSource(Uri uri, InputEvent inputEvent, Continuation2<? super Unit> continuation) {
        return registerSourceImpl(this, uri, inputEvent, continuation);
    }

    @Override
    public Object registerTrigger(Uri uri, Continuation2<? super Unit> continuation) {
        return registerTriggerImpl(this, uri, continuation);
    }

    public Object registerWebSource(WebSourceRequest webSourceRequest, Continuation2<? super Unit> continuation) {
        return registerWebSourceImpl(this, webSourceRequest, continuation);
    }

    public Object registerWebTrigger(WebTriggerRequest webTriggerRequest, Continuation2<? super Unit> continuation) {
        return registerWebTriggerImpl(this, webTriggerRequest, continuation);
    }

    public Object sendAsyncReport(AttributionReport attributionReport, Continuation2<? super Unit> continuation) {
        return sendAsyncReportImpl(this, attributionReport, continuation);
    }
}
