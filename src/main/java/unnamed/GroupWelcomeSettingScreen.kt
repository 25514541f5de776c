package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.pk.playone.R

// The group welcome setting's sheet (GroupWelcomeSettingScreen, which has no file), written as
// source-level Compose: a close/title bar, the message field, and the save button, which shows a
// spinner while the message is being saved.

@Composable
fun GroupWelcomeSettingScreen(
    uiState: GroupWelcomeSettingUiState,
    onClose: () -> Unit,
    onConfirm: () -> Unit,
    modifier: Modifier?,
) {
    Column(
        (modifier ?: Modifier).fillMaxWidth().background(Color.White).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(stringResource(R.string.close), Modifier.clickable(onClick = onClose).padding(end = 16.dp))
            Text(stringResource(R.string.group_welcome_message_title), fontSize = 17.sp)
        }
        BasicTextField(
            uiState.welcomeMessageState,
            Modifier.fillMaxWidth().height(120.dp)
                .border(1.dp, Color(0xFFD0D3DA), RoundedCornerShape(8.dp)).padding(12.dp),
        )
        if (uiState.loading) {
            CircularProgressIndicator(Modifier.align(Alignment.CenterHorizontally))
        } else {
            // A clickable Text: material3's Button needs the material ripple, which is not served.
            Text(stringResource(R.string.save), Modifier.fillMaxWidth().clickable(onClick = onConfirm).padding(vertical = 12.dp), textAlign = TextAlign.Center)
        }
    }
}
