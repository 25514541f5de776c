/*
 * Wraps one gacha battle memory model; equality follows that single wrapped value.
 */
package unnamed

data class OpponentGachaBattleUiModel(
    val gachaBattle: MyGachaBattleMemoryDataModel,
)
