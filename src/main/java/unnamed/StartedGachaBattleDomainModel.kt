/*
 * Immutable holder of a battle id, its gacha battle and optional prizes.
 */
package unnamed

data class StartedGachaBattleDomainModel(
    val battleId: String,
    val gachaBattle: MyGachaBattleMemoryDataModel,
    val prizes: List<Any?>?,
)
