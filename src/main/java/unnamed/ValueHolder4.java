/*
 * Immutable wrapper that holds one ComponentProvider reference set at construction.
 */
package unnamed;

public final class ValueHolder4 {
    public final ComponentProvider value;

    public ValueHolder4(ComponentProvider value) {
        this.value = value;
    }
}
