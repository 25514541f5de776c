/*
 * Holds one shared SlotFactory, built from 1 and a DecorationProviderFunction of 2.
 */
package unnamed;

public abstract class DefaultAnimationHolder {
    public static final SlotFactory DEFAULT_SPEC = new SlotFactory(1, new DecorationProviderFunction(2));
}
