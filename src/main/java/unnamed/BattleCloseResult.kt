/*
 * Carries a single flag, isFinished, about a closed battle.
 */
package unnamed

data class BattleCloseResult(
    val isFinished: Boolean,
)
