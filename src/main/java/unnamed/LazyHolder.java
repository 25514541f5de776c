/*
 * Holds one static lazy value built once when the class initializes.
 */
package unnamed;

public abstract class LazyHolder {
    public static final LazyValue lazyValue = LazyFactory2.b(new ProvidersFactory(17));
}
