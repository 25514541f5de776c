/*
 * One gacha's id, price and treasure box threshold, held as value data.
 */
package unnamed

data class GachaOption(
    val gachaId: String,
    val price: Int,
    val treasureBoxThreshold: Int,
)
