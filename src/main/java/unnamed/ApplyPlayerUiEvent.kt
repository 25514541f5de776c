package unnamed

/** What ApplyPlayerViewModel tells the apply-player screen once. */
sealed interface ApplyPlayerUiEvent {
    /** Under 16, or no readable birthday: the notice shown, with the way to the profile settings. */
    data class TooYoung(val title: String, val message: String, val action: String) : ApplyPlayerUiEvent

    /** A secret gender: the notice shown, with the way to the profile settings. */
    data class GenderSecret(val title: String, val message: String, val action: String) : ApplyPlayerUiEvent

    /** The phone and the e-mail not both bound: the account security notice. */
    data class NotBound(val title: String, val message: String) : ApplyPlayerUiEvent

    /** Old enough, a gender given and the account bound: the application goes on. */
    data object Apply : ApplyPlayerUiEvent
}
