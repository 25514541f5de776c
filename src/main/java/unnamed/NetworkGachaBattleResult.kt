/*
 * A serializable battle result whose companion holds a serializer slot for each property, filled
 * only for its two list properties.
 */
package unnamed

import kotlin.LazyThreadSafetyMode as LazyMode

@Serializable2
data class NetworkGachaBattleResult(
    val battleId: String,
    val treasureBoxPrizeList: List<TreasureBoxPrize>?,
    val participantCount: Int,
    val totalGachaCount: Int,
    val winnerUserId: String,
    val gachaInfo: NetworkGachaInfo,
    val result: List<NetworkGachaResult>
) {
    companion object {
        @JvmField
        val childSerializers: Array<ValueHolder6?> = run {
            // There are seven slots, one for each constructor property in order. Slots 1 and 6
            // (treasureBoxPrizeList and result) get lazy providers; under PUBLICATION mode an
            // initializer may run more than once, and the first stored value wins.
            val arrayOfNulls = arrayOfNulls<ValueHolder6>(7)
            arrayOfNulls[0] = null
            arrayOfNulls[1] = lazy(
                LazyMode.PUBLICATION, ListSerializerProvider(0)
            )
            arrayOfNulls[2] = null
            arrayOfNulls[3] = null
            arrayOfNulls[4] = null
            arrayOfNulls[5] = null
            arrayOfNulls[6] = lazy(
                LazyMode.PUBLICATION, ListSerializerProvider(1)
            )
            arrayOfNulls
        }
    }
}
