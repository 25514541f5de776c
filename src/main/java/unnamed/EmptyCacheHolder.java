/*
 * Builds one shared SlotFactory over a DefaultProvider once, during class initialization.
 */
package unnamed;

public abstract class EmptyCacheHolder {
    public static final SlotFactory defaultCache;

    static {
        DefaultProvider defaultProvider = new DefaultProvider(12);
        defaultCache = new SlotFactory(0, defaultProvider);
    }
}
