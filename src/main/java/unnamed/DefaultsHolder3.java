/*
 * Holds one shared, lazily created value, produced by an InitializerFunction given argument 3.
 */
package unnamed;

public interface DefaultsHolder3 {

    public static final LazyValue defaultValue = LazyFactory.lazy(new InitializerFunction(3));
}
