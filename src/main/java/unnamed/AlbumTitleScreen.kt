package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.pk.playone.R

/**
 * The album title screen: back, the title field (filled with the current title) and a save
 * button that hands the typed title to [onChangeTitle]; the field and button are disabled while a
 * change is being saved. Foundation controls (BasicTextField, clickable Text): material3's need the
 * material ripple, which is not served.
 */
@Composable
fun AlbumTitleScreen(uiState: AlbumTitleUiState, onBack: () -> Unit, onChangeTitle: (String) -> Unit) {
    var input by remember(uiState.title) { mutableStateOf(uiState.title) }
    Column(modifier = Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(stringResource(R.string.back), Modifier.clickable(onClick = onBack).padding(8.dp), color = AppColors.ButtonBackground)
            Text(stringResource(R.string.gifts_album_title))
        }
        BasicTextField(
            value = input,
            onValueChange = { input = it },
            enabled = !uiState.isSaving,
            singleLine = true,
            modifier = Modifier.fillMaxWidth().background(Color(0xFFF4F4F6)).padding(12.dp),
        )
        val canSave = !uiState.isSaving && input.isNotBlank() && input.trim() != uiState.title
        Text(
            stringResource(R.string.gifts_save),
            Modifier.fillMaxWidth().background(if (canSave) AppColors.ButtonBackground else Color.LightGray)
                .clickable(enabled = canSave) { onChangeTitle(input) }.padding(12.dp),
            color = Color.White,
        )
    }
}
