package unnamed

/**
 * What the wallet cache of SnapshotRepository holds: EmptySnapshot until a load stores a
 * DataHolder with the wallet.
 */
sealed interface GachaAction2

/** No wallet loaded yet. */
data object EmptySnapshot : GachaAction2
