/*
 * Holds the screen state for setting up a red envelope: the text inputs, the validation errors,
 * the optional voice-room redirect, the target and the balance.
 */
package unnamed

import androidx.compose.foundation.text.input.TextFieldState
import com.pk.feature.voice_room.api.model.VoiceRoom

data class RedEnvelopeSettingUiState(
    val isLoading: Boolean,
    val moneyState: TextFieldState,
    val isShowMoneyLimitError: Boolean,
    val isShowBalanceNotEnoughError: Boolean,
    val countState: TextFieldState,
    val isShowAmountLimitError: Boolean,
    val commentState: TextFieldState,
    val isRedirectVoiceRoomOptionEnabled: Boolean,
    val redirectVoiceRoom: VoiceRoom?,
    val target: RedEnvelopeTarget,
    val balance: Double,
)
