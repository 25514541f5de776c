package unnamed

/**
 * The text being typed on the album recording screen ([TextInputViewModel.text]).
 */
data class StringState(val text: String)
