/*
 * Exposes one static SlotFactory built from a DefaultProvider given 14.
 */
package unnamed;

public abstract class SharedCache {
    public static final SlotFactory CACHE = new SlotFactory(1, new DefaultProvider(14));
}
