package unnamed

/**
 * The branch a when over a sealed or enum type can never take.
 */
object Unreachable {
    @JvmStatic
    fun fail(): Nothing = throw NoWhenBranchMatchedException()
}
