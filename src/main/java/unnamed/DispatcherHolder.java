/*
 * Holds one shared SlotFactory, created at class load from 1 and a DefaultProvider built with 10.
 */
package unnamed;

public abstract class DispatcherHolder
{
    public static final SlotFactory dispatcher;

    static {
        final DefaultProvider defaultProvider = new DefaultProvider(10);
        dispatcher = new SlotFactory(1, defaultProvider);
    }
}
