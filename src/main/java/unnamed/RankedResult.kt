package unnamed

/**
 * A result that ViewStateStore replaces only with one of higher order.
 */
class RankedResult(order: Int) : TaskResult(order)
