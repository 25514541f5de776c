/*
 * Exposes the current battle id as a state flow, replaced by setCurrentBattle, beside a plain
 * mutable pairings map.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

class GachaStateStore {
    val currentBattleId = MutableStateFlow<String?>(null)
    val pairings = mutableMapOf<String, Any>()

    fun setCurrentBattle(battleId: String?) {
        currentBattleId.value = battleId
    }
}
