package unnamed

import com.pk.model.HobbyData

/** A hobby of the list, and whether the user picked it. */
data class HobbyOption(
    val hobby: HobbyData,
    val selected: Boolean,
)

/**
 * The hobby picker's state: a request running, the hobbies to pick from, and the picked ids
 * joined by commas (the form the picker is opened with).
 */
data class HobbyPickerUiState(
    val loading: Boolean,
    val options: List<HobbyOption>,
    val selectedHobbies: String,
)
