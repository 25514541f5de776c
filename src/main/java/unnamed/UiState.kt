package unnamed

/** The marker the screens' state classes implement. */
interface UiState
