/*
 * Wraps a single ComponentProvider in a final field set at construction.
 */
package unnamed;

public final class ValueHolder10 {
    public final ComponentProvider delegate;

    public ValueHolder10(ComponentProvider componentProvider) {
        this.delegate = componentProvider;
    }
}
