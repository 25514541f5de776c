/*
 * Acts as a modifier node whose transform ignores its inputs and returns itself. active and
 * payload are plain mutable state.
 */
package unnamed;

public final class StatefulCollector extends ModifierNode implements Transformer {
    public boolean active;
    public PayloadHolder payload;

    @Override // unnamed.Transformer
    public final Object transform(DensityInterface densityInterface, Object obj) {
        return this;
    }
}
