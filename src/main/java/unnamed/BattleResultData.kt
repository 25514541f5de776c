package unnamed

import com.pk.data.network.response.GachaBattlePrize

/** A finished battle: both sides and the prizes each drew. */
data class BattleResultData(
    val myGacha: StartedGachaBattleDomainModel,
    val opponentsGacha: OpponentGachaBattleUiModel,
    val player1: BattlePlayerUiModel,
    val player2: BattlePlayerUiModel,
    val prizes: List<GachaBattlePrize>,
    val prizesOpponent: List<GachaBattlePrize>,
)
