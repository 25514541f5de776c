/*
 * Immutable inputs for creating a gacha battle: gacha id and two counts.
 */
package unnamed

data class CreateGachaBattleInfoModel(
    val gachaId: String,
    val totalGachaCount: Int,
    val participantCount: Int
)
