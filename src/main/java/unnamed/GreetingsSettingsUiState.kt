/*
 * Holds the loading flag, switch state and greeting messages for display.
 */
package unnamed

data class GreetingsSettingsUiState(
    val isLoading: Boolean,
    val isSwitchOn: Boolean,
    val isSwitchEnabled: Boolean,
    val greetingsMessageList: List<GreetingsMessageItem>
)
