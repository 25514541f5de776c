package unnamed

/**
 * A value posted as a new event each time: not a data class, so two items are equal only when they
 * are the same object, and a state flow passes on every fresh one.
 */
class UniqueItem<T>(val value: T)
