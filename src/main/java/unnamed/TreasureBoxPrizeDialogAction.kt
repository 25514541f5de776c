/*
 * UI action carrying a list of treasure box prizes. Two actions are equal when their lists are
 * equal, and the hash comes from the list.
 */
package unnamed

class TreasureBoxPrizeDialogAction(
    val treasureBoxPrizeList: List<*>,
) : UiAction {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is TreasureBoxPrizeDialogAction) {
            return false
        }
        if (treasureBoxPrizeList != other.treasureBoxPrizeList) {
            return false
        }
        return true
    }

    override fun hashCode(): Int = treasureBoxPrizeList.hashCode()

    /**
     * The label reads ShowTreasureBoxPrizeDialog, not the class name.
     */
    override fun toString(): String =
        TextFormat.surround("ShowTreasureBoxPrizeDialog(treasureBoxPrizeList=", ")", treasureBoxPrizeList)
}
