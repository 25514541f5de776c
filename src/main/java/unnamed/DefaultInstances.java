/*
 * Holds a shared INSTANCE and a default FactoryImpl built with 3.
 */
package unnamed;

public final class DefaultInstances {
    public static final DefaultInstances INSTANCE = new DefaultInstances();
    public static final FactoryImpl DEFAULT_FACTORY = new FactoryImpl(3);
}
