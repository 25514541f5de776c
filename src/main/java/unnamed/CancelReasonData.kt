/*
 * Pairs one cancel reason's text with its integer index.
 */
package unnamed

internal data class CancelReasonData(
    val index: Int,
    val reason: String,
)
