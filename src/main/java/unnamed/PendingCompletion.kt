/*
 * Pairs a nonce with the LocalDateTime until which its completion is awaited.
 */
package unnamed

import java.time.LocalDateTime

data class PendingCompletion(val nonce: String, val waitUntil: LocalDateTime)
