/*
 * Abstract base class with only a no-argument constructor, for classes implementing CabinObserver.
 */
package unnamed;

public abstract class BaseCabinState implements CabinObserver {
    public BaseCabinState() {}
}
