/*
 * Pairs a task id and optional nonce with its status.
 */
package unnamed

data class RecommendGameTaskAction(
    val id: Long,
    val nonce: String?,
    val status: RecommendGameTaskStatus
)
