/*
 * Holds egg and prize maps with a border type, and sums the weights of every prize value that is a
 * RankingValue while skipping other values, so an empty prize map gives 0.0. copyWith swaps in a
 * new egg map and border type but keeps the prize map, so the recomputed total stays the same.
 */
package unnamed

import java.util.LinkedHashMap

data class GachaBattleProgressState(
    val gachaEggStateModels: Map<*, *>,
    val gachaPrizeStateModels: Map<*, *>,
    val borderType: RankingStatus,
) {
    val totalWeight =
        gachaPrizeStateModels.values.filterIsInstance<RankingValue>()
            .sumOf { gachaCounterStateModel -> gachaCounterStateModel.weight.toDouble() }

    constructor(
        gachaEggStateModels: Map<*, *>,
        gachaPrizeStateModels: Map<*, *>,
    ) : this(gachaEggStateModels, gachaPrizeStateModels, RankingStatus.DEFAULT)

    companion object {
        @JvmStatic
        fun copyWith(
            state: GachaBattleProgressState,
            map: LinkedHashMap<*, *>,
            borderType: RankingStatus,
        ): GachaBattleProgressState {
            return GachaBattleProgressState(
                map,
                state.gachaPrizeStateModels,
                borderType,
            )
        }
    }
}
