/*
 * A battle player for display, with nullable room data and no winner flag.
 */
package unnamed

import com.pk.data.serialize.GachaType

data class BattlePlayerUiModel(
    val userId: String,
    val nickname: String,
    val avatar: String,
    val totalGachaCount: Int,
    val gachaType: GachaType,
    val roomData: String?,
)
