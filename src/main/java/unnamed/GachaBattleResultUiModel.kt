package unnamed

import com.pk.data.serialize.GachaType

/**
 * 結果画面に表示するためのUIModel
 */
data class GachaBattleResultUiModel(
    val battleId: String,
    val treasureBoxPrizeList: List<*>?,
    val participantCount: Int,
    val totalGachaCount: Int,
    val winnerUserId: String,
    val gachaType: GachaType,
    val possiblePrizeList: List<*>,
    val result: ArrayList<*>,
)
