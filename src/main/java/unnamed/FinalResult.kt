package unnamed

/**
 * A result that ViewStateStore never replaces.
 */
class FinalResult(order: Int) : TaskResult(order)
