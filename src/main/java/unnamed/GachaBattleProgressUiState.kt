/*
 * Immutable state of a two-player gacha battle screen. For both me and the competitor it holds
 * possible prizes, drawn results and progress state, plus the shared gacha type, loading flag,
 * progress model and dialog state; either player may be null.
 */
package unnamed

import com.pk.data.serialize.GachaType

data class GachaBattleProgressUiState(
    val me: GachaPlayer?,
    val competitor: GachaPlayer?,
    val meGachaPossiblePrizeList: List<PrizeModel>,
    val competitorGachaPossiblePrizeList: List<PrizeModel>,
    val meGachaResultList: List<PrizeModel>,
    val competitorGachaResultList: List<PrizeModel>,
    val meGachaBattleProgressState: GachaBattleProgressState,
    val competitorGachaBattleProgressState: GachaBattleProgressState,
    val gachaType: GachaType?,
    val competitorResultDataList: List<GachaBattleProgressPrizeModel>, // 对手的结果数据列表
    val loading: Boolean,
    val progressModel: CreateGachaBattleInfoModel?,//对战进度模型
    val dialogState: DialogState
)
