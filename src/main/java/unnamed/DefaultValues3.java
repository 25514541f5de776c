/*
 * Holds two shared defaults: a PolymorphicHolder built with 2 and a SyncState built with 12.
 */
package unnamed;

public abstract class DefaultValues3 {

    public static final PolymorphicHolder DEFAULT_POOL = new PolymorphicHolder(2);

    public static final SyncState DEFAULT_SIZE = new SyncState(12);
}
