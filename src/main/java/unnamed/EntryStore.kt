package unnamed

/**
 * Built by ClientState with its kind.
 */
class EntryStore(@JvmField val kind: Int)
