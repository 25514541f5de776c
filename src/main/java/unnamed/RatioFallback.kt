/*
 * Returns the first of two sources' progress ratios that lies within 0..1, else 1.0; for example
 * 1.5 then 0.4 gives 0.4. Loading runs first, then second.
 */
package unnamed

class RatioFallback<T : Number, U : Number>(val first: PlaybackSource<T>, val second: PlaybackSource<U>) {

    fun firstValidRatio(): Double  {
        return first.progress?.toDouble()?.takeIf { it in 0.0..1.0 }
            ?: second.progress?.toDouble()?.takeIf { it in 0.0..1.0 }
            ?: 1.0
    }

    suspend fun collectRatio() {
        first.loadData()
        second.loadData()
    }
}
