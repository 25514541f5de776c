/*
 * Stores a LazyValue made from the given source together with an index array. Both branches of the
 * variant switch build the same state.
 */
package unnamed;

public final class ProjectionHolder {
    public final LazyValue selector;
    public final int[] indices;

    public ProjectionHolder(ValueSource source, int[] indices, int variant) {
        switch (variant) {
            case 1:
                selector = LazyValue.from(source);
                // The array reference is stored as given, so later changes to the caller's array
                // are visible here.
                this.indices = indices;
                return;
            default:
                selector = LazyValue.from(source);
                this.indices = indices;
                return;
        }
    }
}
