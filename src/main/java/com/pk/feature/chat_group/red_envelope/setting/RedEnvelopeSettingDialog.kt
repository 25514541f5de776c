/*
 * Hosts a chat group's red envelope form as a fragment added into a given container, not as a
 * separate dialog window. show stores the group id and the redirect flag, and composeContent hands
 * both to an assisted Hilt view model, renders its UI state and reacts to its one-shot events.
 * Text inputs are TextFieldState objects held in that state, so typing goes straight to the view
 * model's fields, while choosing a target and sending are calls on the view model. Closing, after
 * either a successful send or a tap on the dimmed area, pops the parent fragment manager's back
 * stack.
 */
package com.pk.feature.chat_group.red_envelope.setting

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentManager
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.pk.playone.R
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ArgumentDelegate
import unnamed.CollectEvents
import unnamed.RedEnvelopeSendFailed
import unnamed.RedEnvelopeSent
import unnamed.RedEnvelopeTarget
import unnamed.RedEnvelopeSettingViewModel
import unnamed.addFragment

/**
 * A chat group's red envelope form, over the chat's container. Its content (the modal sheet
 * `RedEnvelopeSettingSheet` and the voice-room pages for the redirect option, about 15 names with no
 * file) is written as source-level Compose: the form on a dimmed background, in the order of
 * RedEnvelopeSettingUiState: total with the balance, shares, who may open it, comment, Send. The
 * redirect option's room picker is not built (the voice-room pages are the voice room's).
 */
@AndroidEntryPoint
class RedEnvelopeSettingDialog : Hilt_RedEnvelopeSettingDialog() {
    companion object {
        /** Opens the form for [groupId] over [containerId] (ChatGroupActionHandler's fallback case). */
        @JvmStatic
        fun show(fragmentManager: FragmentManager, containerId: Int, groupId: String, isRedirectVoiceRoomOptionEnabled: Boolean) {
            // Both values go through the delegated vars before addFragment, so they are set by the
            // time composeContent creates the view model.
            val dialog = RedEnvelopeSettingDialog().apply {
                this.groupId = groupId
                this.isRedirectVoiceRoomOptionEnabled = isRedirectVoiceRoomOptionEnabled
            }
            addFragment(fragmentManager, dialog, containerId, "RedEnvelopeSetting")
        }
    }

    /**
     * This is semi-transparent black (alpha 0x66, about 40%), kept as Compose's packed ULong value
     * reinterpreted as a Long rather than as a 0xAARRGGBB int.
     */
    override val backgroundColor: Long = Color(0x66000000).value.toLong()

    private var groupId: String by ArgumentDelegate()
    private var isRedirectVoiceRoomOptionEnabled: Boolean by ArgumentDelegate()

    @Composable
    override fun composeContent() {
        // creationCallback runs only when no view model exists yet for this owner, so
        // recomposition reuses the same instance and keeps the form's contents.
        val viewModel = hiltViewModel<RedEnvelopeSettingViewModel, RedEnvelopeSettingViewModel.Factory>(
            creationCallback = { factory -> factory.create(groupId, isRedirectVoiceRoomOptionEnabled) }
        )
        // Collection pauses while the lifecycle is below STARTED.
        val state = viewModel.uiStateFlow.collectAsStateWithLifecycle().value
        CollectEvents(viewModel::eventFlow) { event ->
            when (event) {
                // A successful send closes the form, while a failure leaves it open with the
                // entered values and shows the event's message.
                RedEnvelopeSent -> parentFragmentManager.popBackStack()
                is RedEnvelopeSendFailed -> android.widget.Toast.makeText(requireContext(), event.message, android.widget.Toast.LENGTH_SHORT).show()
            }
        }
        // The full-screen box is the dimmed backdrop: a tap anywhere outside the sheet closes the
        // form, and the sheet sits at the bottom.
        Box(Modifier.fillMaxSize().clickable { parentFragmentManager.popBackStack() }, contentAlignment = Alignment.BottomCenter) {
            Column(
                Modifier.fillMaxWidth().background(Color.White, RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
                    .clickable(interactionSource = null, indication = null) {}.padding(20.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp),
            ) {
                Text(stringResource(R.string.red_envelope_title), fontSize = 17.sp)
                Field(stringResource(R.string.red_envelope_money), state.moneyState, "envelopeMoney")
                Text(stringResource(R.string.red_envelope_balance, state.balance.toLong()), fontSize = 12.sp, color = Color(0xFF7A7D85))
                // Each error line appears only while its state flag is set, so the form just
                // mirrors what the view model decides.
                if (state.isShowMoneyLimitError) Error(stringResource(R.string.red_envelope_money_limit))
                if (state.isShowBalanceNotEnoughError) Error(stringResource(R.string.red_envelope_balance_not_enough))
                Field(stringResource(R.string.red_envelope_count), state.countState, "envelopeCount")
                if (state.isShowAmountLimitError) Error(stringResource(R.string.red_envelope_count_limit))
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // A chip is highlighted when state.target equals its value, and a tap only
                    // asks the view model to change the target.
                    TargetChip(stringResource(R.string.red_envelope_target_all), state.target == RedEnvelopeTarget.All) { viewModel.setTarget(RedEnvelopeTarget.All) }
                    TargetChip(stringResource(R.string.red_envelope_target_players), state.target == RedEnvelopeTarget.Players) { viewModel.setTarget(RedEnvelopeTarget.Players) }
                }
                Field(stringResource(R.string.red_envelope_comment), state.commentState, "envelopeComment")
                // While loading, the button turns paler and ignores clicks, so a send already in
                // progress can't be fired again.
                Text(
                    stringResource(R.string.red_envelope_send),
                    Modifier.fillMaxWidth().background(if (state.isLoading) Color(0xFFF2A3A5) else Color(0xFFE5484D), RoundedCornerShape(20.dp))
                        .clickable(enabled = !state.isLoading, onClick = viewModel::send).padding(vertical = 10.dp),
                    color = Color.White, fontSize = 15.sp, textAlign = androidx.compose.ui.text.style.TextAlign.Center,
                )
            }
        }
    }

    @Composable
    private fun Field(label: String, state: TextFieldState, tag: String) {
        Column {
            Text(label, fontSize = 13.sp, color = Color(0xFF3A3D45))
            BasicTextField(
                state,
                Modifier.fillMaxWidth().testTag(tag).border(1.dp, Color(0xFFD0D3DA), RoundedCornerShape(8.dp)).padding(horizontal = 12.dp, vertical = 8.dp),
            )
        }
    }

    @Composable
    private fun Error(text: String) = Text(text, fontSize = 12.sp, color = Color(0xFFE5484D))

    @Composable
    private fun TargetChip(text: String, selected: Boolean, onClick: () -> Unit) {
        Text(
            text,
            Modifier.background(if (selected) Color(0xFFE5484D) else Color(0xFFEDEEF1), RoundedCornerShape(14.dp))
                .clickable(onClick = onClick).padding(horizontal = 12.dp, vertical = 6.dp),
            color = if (selected) Color.White else Color(0xFF3A3D45), fontSize = 13.sp,
        )
    }
}
