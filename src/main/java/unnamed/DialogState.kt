package unnamed

/**
 * The dialog a gacha battle setup screen shows ([GachaBattleSetupUiState.dialogState]).
 */
sealed interface DialogState

/** No dialog shown. */
object NoDialog : DialogState

/** The session has ended (API error 200001); the user has to sign in again. */
object RoomDetailSessionError : DialogState

/** A failed request, with the message to show. */
data class RoomDetailError(val message: String) : DialogState
