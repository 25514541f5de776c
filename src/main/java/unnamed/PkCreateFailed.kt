/*
 * Failure reason that carries a single message string.
 */
package unnamed

data class PkCreateFailed(val message: String) : FailureReason
