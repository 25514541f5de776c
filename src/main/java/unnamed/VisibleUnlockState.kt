/*
 * Pairs a feed id with its unlock price; toString prints a short Visible(...) form.
 */
package unnamed

data class VisibleUnlockState(
    val feedId: String,
    val unlockPrice: String,
) : UnlockState {
    override fun toString(): String = "Visible(feedId=$feedId, unlockPrice=$unlockPrice)"
}
