package unnamed

/**
 * No result yet; ViewStateStore replaces it with whatever result comes next.
 */
object EmptyResult : TaskResult(0)
