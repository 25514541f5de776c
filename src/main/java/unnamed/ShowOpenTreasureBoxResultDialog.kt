/*
 * GachaResultDialogArgs with the prize list and whether the opening animation is skipped.
 */
package unnamed

data class ShowOpenTreasureBoxResultDialog(
    val prizeList: List<*>,
    val skipOpenAnimation: Boolean,
) : GachaResultDialogArgs
