package unnamed

/** The kind that StringPair2 belong to. */
interface ServerResponse3
