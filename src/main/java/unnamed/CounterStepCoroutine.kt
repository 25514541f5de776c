/*
 * Counts down the email or phone code timer in the UI state: flag 0 drives the email counter and
 * any other value the phone counter. The counter is set to the start value, then lowered by one
 * after each one-second delay.
 */
package unnamed

import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

suspend fun LoginPresenter.runCodeCountdown(typeSendFlag: Int, timeLeftSeconds: Int) {
    if (typeSendFlag == 0) {
        _uiState.update { it.copy(emailCodeCountdownSeconds = timeLeftSeconds) }
        repeat(timeLeftSeconds) {
            delay(1.seconds)
            _uiState.update {
                // With a start of 3 the counter reads 3, 2, 1, 0 over three seconds; a start of
                // zero or below sets the value and returns without waiting.
                it.copy(emailCodeCountdownSeconds = _uiState.value.emailCodeCountdownSeconds - 1)
            }
        }
    } else {
        _uiState.update { it.copy(phoneCodeCountdownSeconds = timeLeftSeconds) }
        repeat(timeLeftSeconds) {
            delay(1.seconds)
            _uiState.update {
                it.copy(phoneCodeCountdownSeconds = _uiState.value.phoneCodeCountdownSeconds - 1)
            }
        }
    }
}
