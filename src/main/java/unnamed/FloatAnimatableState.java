/*
 * A snapshot-backed float state with a current value, a reached-target flag and an upper bound.
 * `snapTo` can lower the value at once but raises it only after the target has been reached. The
 * constructor builds the snapshot observer and the target holder around this instance, after the
 * field initializers have created the three states.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class FloatAnimatableState {

    public static final MultiRoleHolder SAVER = new MultiRoleHolder(20, new LambdaFactory15(24), new SaverRestorer(21));

    public final FloatState valueState = androidx.compose.runtime.e.a(0.0f);

    public final MutableValueState reachedTarget = androidx.compose.runtime.e.e(Boolean.FALSE);

    public final FloatState upperBound = androidx.compose.runtime.e.a(Float.MAX_VALUE);

    public final SnapshotStateObserver snapshotObserver;

    public final IndexedActionLambda targetHolder;

    public FloatAnimatableState() {
        MultiActionLambda2 multiActionLambda2 = new MultiActionLambda2(4, this);
        this.snapshotObserver = new SnapshotStateObserver(multiActionLambda2);
        this.targetHolder = new IndexedActionLambda(14, this);
    }

    /**
     * NaN is ignored and no state changes. Any other value first becomes the new upper bound, even
     * when the current value is left as it is.
     */
    public final void snapTo(float newValue) {
        FloatState floatState = this.valueState;
        if (Float.isNaN(newValue)) {
            return;
        }
        this.upperBound.setFloat(newValue);
        // The current value is read without registering a snapshot read observer.
        StateSnapshot snapshot = SnapshotHelper.current();
        Function1 readObserver;
        if (snapshot != null) {
            readObserver = snapshot.readObserver();
        } else {
            readObserver = null;
        }
        StateSnapshot previous = SnapshotHelper.enter(snapshot);
        try {
            // A lower or equal value applies at once and sets `reachedTarget`; a higher one
            // applies only if `reachedTarget` is already true. E.g. current 10, `snapTo(5)`: the
            // value becomes 5 and is marked reached. Current 3, `snapTo(5)` with the flag false:
            // the value stays 3 and only the bound moves to 5.
            if (floatState.getFloat() >= newValue) {
                floatState.setFloat(newValue);
                ((SnapshotMutableStateImpl) this.reachedTarget).setValue(Boolean.TRUE);
            } else if ((Boolean) ((SnapshotMutableStateImpl) this.reachedTarget).getValue()) {
                floatState.setFloat(newValue);
            }
        } finally {
            // Runs in `finally` so the previous snapshot and read observer are put back even if a
            // state access throws.
            SnapshotHelper.restore(snapshot, previous, readObserver);
        }
    }
}
