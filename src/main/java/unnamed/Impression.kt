/*
 * Pairs an arbitrary key with a loop count, and data class equality compares both.
 */
package unnamed

data class Impression(
    val key: Any,
    val impressionLoopCount: Long
)
