package unnamed

/**
 * A result that ViewStateStore keeps; where results are ranked, the one of higher order wins.
 */
abstract class TaskResult(val order: Int)
