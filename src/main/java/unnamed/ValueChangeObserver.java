/*
 * Forwards a result to the target only when the source's generation has changed since the last
 * delivery.
 */
package unnamed;

public final class ValueChangeObserver implements ResultListener {
    public final ValueSource source;
    public final ValueTarget target;
    /**
     * Starts at -1, so the first result is delivered unless the source generation is also -1;
     * later results in the same generation are dropped.
     */
    public int lastGeneration = -1;

    public ValueChangeObserver(ValueSource valueSource, ValueTarget valueTarget) {
        this.source = valueSource;
        this.target = valueTarget;
    }

    @Override
    public final void onResult(Object context) {
        if (this.lastGeneration != this.source.generation) {
            this.lastGeneration = this.source.generation;
            this.target.deliver(context);
        }
    }
}
