/*
 * Holds a gacha count, two nullable players, the gacha type, battle and dialog states, and a
 * loading flag.
 */
package unnamed

import com.pk.data.serialize.GachaType

data class GachaBattleWaitUiState(
    val gachaCount: Int,
    val me: GachaPlayer?,
    val competitor: GachaPlayer?,
    val gachaType: GachaType,
    val gachaBattleState: GachaBattleState,
    val dialogState: DialogState,
    val loading: Boolean,
)
