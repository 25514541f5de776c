/*
 * Pairs data with an id from current time plus random offset.
 */
package unnamed

import kotlin.random.Random

data class Unique(
    val data: Any?,
    val id: Long = System.currentTimeMillis() + Random.nextLong(),
)
