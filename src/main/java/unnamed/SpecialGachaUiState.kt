package unnamed

import java.time.LocalDateTime

/** The time-limited (special) gacha on the gacha screen: running until [Active.endTime], or none. */
sealed interface SpecialGachaUiState {
    data object Inactive : SpecialGachaUiState

    data class Active(val endTime: LocalDateTime) : SpecialGachaUiState
}
