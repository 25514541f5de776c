/*
 * Validates the current text input and, when it passes, sends a sign-up mail request and starts a
 * verification job with retries. collectAudioState feeds a flow built from AudioFlowRaw into
 * UiStateCollector. checkAudioState reads the view model's uiState and stores the launched job in
 * viewModel.verificationJob.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update

class AudioStateCollector internal constructor(private val viewModel: AccountMigrationMailVerifyViewModel) {
    suspend fun collectAudioState() {
        FlowUtils.fromSource(AudioFlowRaw(5, viewModel)).collect(UiStateCollector(2, viewModel))
    }

    suspend fun checkAudioState() {
        val flow = viewModel.uiState
        val stateValue = flow.value
        val targetCountry = stateValue.input.current().text.toString()

        // An invalid input only updates uiState and returns, so no mail is sent and no
        // verification job starts.
        if (!PickerUtils.isValid(targetCountry)) {
            flow.update { VerificationUiState.copyWith(it, 0, false, true, false, 79) }
            return
        }

        val currentInitial = flow.value
        val requestParam = SmsRequest(currentInitial.input.current().text.toString(), null, null)
        viewModel.arguments.sendSignUpMail(requestParam)

        viewModel.verificationJob = RetryUtils.launchScoped(
            viewModel.viewModelScope,
            RetryUtils.defaultPolicy,
            VerificationBlock(viewModel, null, 0)
        )
    }
}
