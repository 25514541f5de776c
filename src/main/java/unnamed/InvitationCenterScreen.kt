/*
 * Draws the invitation centre as a stateless column. Every shown value comes from the
 * InvitationCodeUiState passed in, and every tap or keystroke leaves through actions as an
 * InvitationCenterAction. The caller therefore owns the state and must feed typed text back before
 * the field changes. The inviter part switches between a read-only line and an input row depending
 * on whether any inviter name is present. InvitationButton draws both Copy and Submit.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.pk.playone.R

/**
 * One 8 dp shape serves as both the buttons' clip and the input field's border, so they match.
 */
private val InvitationButtonShape = RoundedCornerShape(8.dp)

/**
 * The invitation centre: a back row with the title, the user's own code with Copy, and the inviter:
 * the bound inviter's nickname and account, or, while none is bound, a field for the inviter's code
 * with Submit (off while empty or sending) and the refusal under it.
 */
@Composable
fun InvitationCenterScreen(
    data: InvitationCodeUiState,
    actions: (InvitationCenterAction) -> Unit,
    modifier: Modifier,
) {
    Column(modifier.padding(16.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The back arrow is a plain text glyph. Because padding comes after clickable, the 8
            // dp around it is also tappable.
            Text("‹", Modifier.clickable { actions(InvitationCenterAction.Back) }.padding(8.dp), style = MaterialTheme.typography.titleLarge)
            Text(stringResource(R.string.invitation_center_title), style = MaterialTheme.typography.titleMedium)
        }
        Spacer(Modifier.height(16.dp))
        Text(stringResource(R.string.invitation_my_code), style = MaterialTheme.typography.labelLarge)
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            // weight(1f) gives the code all width left after Copy, keeping Copy at the row's end.
            // Copy is always enabled, even while the code is empty.
            Text(data.invitationCode, Modifier.weight(1f), style = MaterialTheme.typography.titleLarge)
            InvitationButton(stringResource(R.string.invitation_copy), true) { actions(InvitationCenterAction.CopyCode) }
        }
        Spacer(Modifier.height(24.dp))
        Text(stringResource(R.string.invitation_my_inviter), style = MaterialTheme.typography.labelLarge)
        // An inviter counts as bound when either name is non-empty. For example, an empty nickname
        // with user name "bob" shows " (bob)", with a leading space.
        if (data.inviterNickname.isNotEmpty() || data.inviterUserName.isNotEmpty()) {
            Text("${data.inviterNickname} (${data.inviterUserName})", style = MaterialTheme.typography.bodyLarge)
        } else {
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                // The field shows data.inputInvitationCode rather than its own state, so each
                // keystroke must round-trip through InputChanged and come back in data. If the
                // caller drops the action, the text stays unchanged.
                BasicTextField(
                    value = data.inputInvitationCode,
                    onValueChange = { actions(InvitationCenterAction.InputChanged(it)) },
                    modifier = Modifier.weight(1f).border(1.dp, Color.Gray, InvitationButtonShape).padding(10.dp),
                    singleLine = true,
                    decorationBox = { field ->
                        if (data.inputInvitationCode.isEmpty()) {
                            // The hint is drawn only while the input is empty. field() is still
                            // called after it, so the cursor and typed text always render.
                            Text(stringResource(R.string.invitation_input_hint), color = Color.Gray)
                        }
                        field()
                    },
                )
                Spacer(Modifier.width(8.dp))
                // Submit needs both no request running and at least one non-whitespace character;
                // an input of "  " keeps it off.
                InvitationButton(
                    stringResource(R.string.invitation_submit),
                    !data.loading && data.inputInvitationCode.isNotBlank(),
                ) { actions(InvitationCenterAction.Submit) }
            }
            // The error line exists only in the unbound branch, and only while inputErrorMsg is
            // non-null.
            data.inputErrorMsg?.let { Text(it, color = Color(0xFFD32F2F), style = MaterialTheme.typography.bodySmall) }
        }
    }
}

@Composable
private fun InvitationButton(label: String, enabled: Boolean, onClick: () -> Unit) {
    // The colours and clickable read the same enabled flag, so a grey button never reacts to taps
    // and a coloured one always does.
    Text(
        label,
        Modifier.clip(InvitationButtonShape)
            .background(if (enabled) AppColors.ButtonBackground else Color.LightGray)
            .clickable(enabled = enabled, onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 8.dp),
        color = if (enabled) Color.White else Color.DarkGray,
    )
}
