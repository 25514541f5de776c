package unnamed

import androidx.compose.foundation.text.input.TextFieldState

/**
 * The cabin-creation screen's state as [SessionViewModel] starts it (not loading, an empty invitee
 * phone field, no relationship, no fee, cost 0, invitee check closed); CabinCreationContent shows
 * the relationship (the tree's `RelationshipType` is CabinRelationship), the field and a fee.
 */
data class CreateCabinUiState(
    val isLoading: Boolean,
    val descriptionHolder: TextFieldState,
    val relationship: CabinRelationship?,
    val fee: Int?,
    val cost: Int,
    val inviteeChecking: InviteeChecking,
)

/** Whether the invitee check is open. */
sealed interface InviteeChecking
data object InviteeCheckingOn : InviteeChecking
data object InviteeCheckingOff : InviteeChecking

/** What the cabin-creation screen asks of [SessionViewModel]. */
sealed interface CreateCabinIntent
data object ConfirmInput : CreateCabinIntent
data object OpenInviteeCheck : CreateCabinIntent
data object CloseInviteeCheck : CreateCabinIntent
data class SelectFee(val fee: Int) : CreateCabinIntent
data object CreateCabin : CreateCabinIntent

/** The effect [SessionViewModel] posts when a cabin is to be created with no fee chosen. */
data object FeeMissing
