/*
 * Serializable request that carries a room id and the chosen lottery number.
 */
package unnamed

@Serializable2
data class VoiceRoomChooseLotteryNumberRequest(
    val roomId: String,
    val number: Int
)
