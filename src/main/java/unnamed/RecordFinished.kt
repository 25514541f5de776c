/*
 * Pairs a recording file path with an integer count of seconds.
 */
package unnamed

data class RecordFinished(
    val path: String,
    val recordingSec: Int,
)
