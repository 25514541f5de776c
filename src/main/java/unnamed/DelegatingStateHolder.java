/*
 * Base64Constants subclass that adds nothing beyond passing its IndexedValueProvider to the
 * superclass constructor.
 */
package unnamed;

public final class DelegatingStateHolder extends Base64Constants {
    public DelegatingStateHolder(IndexedValueProvider provider) {
        super(provider);
    }
}
