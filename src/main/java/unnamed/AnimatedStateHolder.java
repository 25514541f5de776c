/*
 * Pairs the ListenerHost handed in, which getSource returns, with a value state created at
 * construction from an aj7 holding zero.
 */
package unnamed;

public final class AnimatedStateHolder implements g20 {
    public final ListenerHost source;

    public final AnchorSource valueState;

    public AnimatedStateHolder(ListenerHost source) {
        this.source = source;
        this.valueState = androidx.compose.runtime.e.e(new aj7(0L));
    }

    @Override
    public final ListenerHost getSource() {
        return this.source;
    }
}
