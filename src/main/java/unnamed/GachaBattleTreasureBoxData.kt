/*
 * Holds one battle's id and its treasure box prizes, with a fixed string form.
 */
package unnamed

data class GachaBattleTreasureBoxData(
    val battleId: String,
    val prizeList: List<Any?>, // 宝箱奖品列表
) {
    override fun toString(): String =
        "GachaBattleTreasureBoxDataModel(battleId=$battleId, prizeList=$prizeList)"
}
