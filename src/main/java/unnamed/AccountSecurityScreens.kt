package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.pk.playone.R

// The account security screen (`ComposeScreenContent` case 2, hand-lowered), written as
// source-level Compose in its order: the title bar, then a column (16 dp padding, 16 dp apart) of
// the password row, the e-mail row and the phone row, each followed by a divider. The password row
// changes the password, or sets one (`onSetPassword`) when the state says the account has none;
// the e-mail and phone rows show what they are bound to.

@Composable
fun AccountSecurityContent(
    state: AccountSecurityState,
    onBack: () -> Unit,
    onChangePassword: () -> Unit,
    onSetPassword: () -> Unit,
    onEmailClick: () -> Unit,
    onPhoneClick: () -> Unit,
) {
    Column(Modifier.fillMaxWidth()) {
        TitleBar(stringResource(R.string.account_security), onBack)
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
            if (state.password?.bound == false) {
                AccountInfoRow(stringResource(R.string.set_password), "", onSetPassword)
            } else {
                AccountInfoRow(stringResource(R.string.change_password), "", onChangePassword)
            }
            HorizontalDivider(color = DividerColor)
            AccountInfoRow(stringResource(R.string.email_title), state.email?.label.orEmpty(), onEmailClick)
            HorizontalDivider(color = DividerColor)
            AccountInfoRow(stringResource(R.string.phone_title), state.phone?.label.orEmpty(), onPhoneClick)
            HorizontalDivider(color = DividerColor)
        }
    }
}

private val DividerColor = Color(0xFFD0D3DA)

@Composable
private fun AccountInfoRow(title: String, value: String, onClick: (() -> Unit)?) {
    val modifier = if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier
    Row(modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Text(title, Modifier.weight(1f), fontSize = 15.sp)
        Text(value, fontSize = 14.sp, color = Color(0xFF6B7080))
    }
}
