package unnamed

/**
 * A game vendor's launch config, told apart by its "vendor" field; a vendor the app does not know
 * decodes as [UnknownType].
 */
interface GameProviderConfig
