package unnamed

/**
 * One load of the user's cabins: the counts the server gives and the cabins that could be shown.
 */
data class LoadResult(
    val total: Int,
    val maxNum: Int,
    val items: List<CabinSummary>,
)
