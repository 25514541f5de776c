package unnamed;

/**
 * Interface to define the look up of {@link TypeProvider} by class type.
 */
public interface TypeLookup {

    /**
     * Reports whether a provider exists for the exact class given.
     */
    boolean isRegistered(Class<?> ofType);

    TypeProvider getProvider(Class<?> ofType);
}
