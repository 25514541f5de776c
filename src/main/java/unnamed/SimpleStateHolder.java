/*
 * Keeps a current value and a last value in two snapshot states, both seeded with the constructor
 * argument. setValue2 writes only the current value, so getLastValue returns the initial value.
 * setFormat and clearState do nothing.
 */
package unnamed;

public final class SimpleStateHolder extends StateHolderBase {
    public final AnchorSource valueState;
    public final AnchorSource pendingState;

    public SimpleStateHolder(Object obj) {
        super(13);
        this.valueState = androidx.compose.runtime.e.e(obj);
        this.pendingState = androidx.compose.runtime.e.e(obj);
    }

    @Override
    public final Object getCurrentValue() {
        return ((SnapshotStateValue) this.valueState).getValue();
    }

    @Override
    public final Object getLastValue() {
        return ((SnapshotStateValue) this.pendingState).getValue();
    }

    @Override
    public final void setValue2(Object obj) {
        ((SnapshotStateValue) this.valueState).setValue(obj);
    }

    @Override
    public final void setFormat(ListenerHost listenerHost) {
    }

    @Override
    public final void clearState() {
    }
}
