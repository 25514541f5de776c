package unnamed

/** What ApplyPlayerViewModel tells the apply-player screen once. */
sealed interface ApplyPlayerUiEvent {
    /** Under 16, or no readable birthday: the notice shown, with the way to the profile settings. */
    data class TooYoung(val title: String, val message: String, val action: String) : ApplyPlayerUiEvent

    /** Old enough: the application goes on. */
    data object Apply : ApplyPlayerUiEvent
}
