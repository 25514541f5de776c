package unnamed

/**
 * The kind of bid a player sends to a dispatched order (the bid-dispatch dialog's "switch to";
 * SeatOccupiedState and the quick-order view model name it ChatMessage).
 */
enum class BidDispatchType { Text, Voice }
