/*
 * Holds the edit form for a request-song member plan and reports whether the user's input differs
 * from latestPlan, so callers can tell whether there is anything to save.
 */
package unnamed

import androidx.compose.foundation.text.input.TextFieldState

data class EditRequestSongMemberPlanUiState(
    val isLoading: Boolean,
    val latestPlan: ImageItem,
    val nameState: TextFieldState,
    val hostPriceState: TextFieldState,
    val performerPriceState: TextFieldState,
    val members: List<Any?>
): UiState {
    fun hasChanges(): Boolean {
        val nameChanged = nameState.text.toString() != latestPlan.name
        // When priceEnabled is false the saved price compares as an empty string, so any typed
        // price counts as a change.
        val hostPriceChanged = hostPriceState.text.toString() !=
                latestPlan.hostPrice.takeIf { latestPlan.priceEnabled }?.toString().orEmpty()
        val performerPriceChanged = performerPriceState.text.toString() !=
                latestPlan.performerPrice.takeIf { latestPlan.priceEnabled }?.toString().orEmpty()
        val membersChanged = members.size != latestPlan.memberCount
        return nameChanged
                || hostPriceChanged
                || performerPriceChanged
                || membersChanged
    }
}
