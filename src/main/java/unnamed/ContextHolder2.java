/*
 * Holds one ComponentProvider, set once at construction and never reassigned.
 */
package unnamed;

public final class ContextHolder2 {
    public final ComponentProvider source;

    public ContextHolder2(ComponentProvider source) {
        this.source = source;
    }
}
