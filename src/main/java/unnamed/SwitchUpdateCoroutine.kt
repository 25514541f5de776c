/*
 * Toggles one notification switch chosen by switchType, updating the UI state first and then
 * sending the new value to the repository. Numbers 0 to 5 pick a specific switch, and any other
 * number picks the voice room dispatch switch. A thrown call, or a null or unsuccessful response,
 * ends in SwitchUpdateException. Only a successful response replaces originalSettings, and
 * verifyPinIfPasscodeSwitchEnabled runs after that.
 */
package unnamed

import kotlinx.coroutines.flow.update

internal suspend fun NotifSettingsViewModel.switchUpdate(
    switchType: Int
) {
    val errorKey: String
    val newValue: Boolean
    // The flipped value and isLoading go into the UI state before the request, so the switch shows
    // its new position while the call is pending.
    when (switchType) {
        0 -> {
            errorKey = "feedSwitchUpdateError"
            newValue = !uiState.value.feedSwitch
            _uiState.update { it.copy(isLoading = true, feedSwitch = newValue) }
        }

        1 -> {
            errorKey = "newFollowerSwitchUpdateError"
            newValue = !uiState.value.newFollowerSwitch
            _uiState.update { it.copy(isLoading = true, newFollowerSwitch = newValue) }
        }

        2 -> {
            errorKey = "visitorSwitchUpdateError"
            newValue = !uiState.value.visitorSwitch
            _uiState.update { it.copy(isLoading = true, visitorSwitch = newValue) }
        }

        3 -> {
            errorKey = "pushNotifSwitchUpdateError"
            newValue = !uiState.value.pushNotifSwitch
            _uiState.update { it.copy(isLoading = true, pushNotifSwitch = newValue) }
        }

        4 -> {
            errorKey = "vibrationSwitchUpdateError"
            newValue = !uiState.value.vibrationSwitch
            _uiState.update { it.copy(isLoading = true, vibrationSwitch = newValue) }
        }

        5 -> {
            errorKey = "visitorSwitchUpdateError"
            newValue = !uiState.value.visitorSwitch2
            _uiState.update { it.copy(isLoading = true, visitorSwitch2 = newValue) }
        }

        else -> {
            errorKey = "voiceRoomDispatchSwitchUpdateError"
            newValue = !uiState.value.voiceRoomDispatchSwitch
            _uiState.update { it.copy(isLoading = true, voiceRoomDispatchSwitch = newValue) }
        }
    }
    // The original exception is dropped, and only the error key chosen above is kept.
    val response = runCatching {
        when (switchType) {
            0 -> repo.updateSwitch(feedSwitch = newValue)
            1 -> repo.updateSwitch(newFollowerSwitch = newValue)
            2 -> repo.updateSwitch(visitorSwitch = newValue)
            3 -> repo.updateSwitch(pushNotifSwitch = newValue)
            4 -> repo.updateSwitch(vibrationSwitch = newValue)
            5 -> repo.updateSwitch(visitorSwitch2 = newValue)
            else -> repo.updateSwitch(voiceRoomDispatchSwitch = newValue)
        }
    }.getOrElse {
        throw SwitchUpdateException(errorKey)
    }
    if (response == null || !response.isSuccess) {
        // For switchType 2, a failed response reports orderDispatchSwitchUpdateError, while a
        // thrown call reports visitorSwitchUpdateError, the same key that switchType 5 uses.
        throw SwitchUpdateException(if (switchType == 2) "orderDispatchSwitchUpdateError" else errorKey)
    }
    originalSettings = response.data
    verifyPinIfPasscodeSwitchEnabled()
}
