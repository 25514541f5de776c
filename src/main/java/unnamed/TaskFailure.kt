package unnamed

/**
 * A failed result; ViewStateStore replaces it with whatever result comes next.
 */
class TaskFailure(order: Int) : TaskResult(order)
