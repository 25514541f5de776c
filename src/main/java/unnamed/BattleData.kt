package unnamed

/** A battle whose two players are known, before its result. */
data class BattleData(
    val myGacha: StartedGachaBattleDomainModel,
    val opponentGacha: MyGachaBattleMemoryDataModel?,
    val player1: BattleMatchUserDataModel,
    val player2: BattleMatchUserDataModel,
)
