package unnamed

/** The kind of bid a player sends to a dispatched order. */
enum class BidDispatchType { Text, Voice }
