/*
 * Immutable snapshot of flags, an optional invitation id and a status.
 */
package unnamed

data class VoiceRoomPkUiState(
    val loading: Boolean,
    val isPkConfirmDialogShowing: Boolean,
    val shouldRecheckPkStart: Boolean,
    val invitationPkId: Int?,
    val pkStatus: ResponseKind?
)
