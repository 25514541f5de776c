/*
 * Holds gacha result prizes; toString labels it ShowBuyGachaResultDialog.
 */
package unnamed

data class GachaResultDialogData(
    val prizeList: List<Prize>
) : GachaResultDialogArgs {
    override fun toString(): String = "ShowBuyGachaResultDialog(prizeList=$prizeList)"
}
