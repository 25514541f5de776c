/*
 * Pairs an InteractionSource with a selectedIndex value built from the argument 0 at construction.
 */
package unnamed;

public final class IndexedState {
    public final InteractionSource this$0;
    public final Counter2 selectedIndex;

    public IndexedState(InteractionSource source) {
        this.this$0 = source;
        this.selectedIndex = androidx.compose.runtime.e.b(0);
    }
}
