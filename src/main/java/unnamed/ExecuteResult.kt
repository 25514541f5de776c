/*
 * Pairs a Renderable image with sampling flag, source and optional cache key.
 */
package unnamed

data class ExecuteResult(
    val image: Renderable,
    val isSampled: Boolean,
    val dataSource: CacheStrategy,
    val diskCacheKey: String?
)
