/*
 * Serializable holder of a single battle ID, read from the battle_id key.
 */
package unnamed

@Serializable2
data class GachaBattleIdData(
    @SerialName2("battle_id")
    val battleId: String
)
