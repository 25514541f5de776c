/*
 * Draws the edit form as one column: a header row whose Back and Save texts only forward taps to
 * onBack and onConfirm, a bordered text field bound to state.content, and a character counter. The
 * field keeps no text of its own. Each edit goes out through onContentTextChange already cut to
 * maxLength, and it shows only once the caller passes a new state back in.
 */
package unnamed

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.pk.playone.R

/**
 * The edit form (no file held it): Back, the page title and Save; under it one text field, [formHeightInDp]
 * high when given (-1: as high as its lines), at most [maxLines] lines and [maxLength] characters, with
 * the count of characters written.
 */
@Composable
fun EditFormScreen(
    state: EditFormUiState,
    pageTitle: String,
    formHeightInDp: Int,
    maxLines: Int,
    maxLength: Int,
    onBack: () -> Unit,
    onContentTextChange: (String) -> Unit,
    onConfirm: () -> Unit,
    modifier: Modifier?,
) {
    // A null modifier falls back to the plain Modifier, so the form still fills the whole screen.
    Column((modifier ?: Modifier).fillMaxSize()) {
        Row(Modifier.fillMaxWidth().padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(stringResource(R.string.player_profile_back), Modifier.clickable(onClick = onBack))
            // Weight 1f gives the title all the width left between Back and Save, which pushes
            // Save to the far end.
            Text(pageTitle, Modifier.weight(1f).padding(horizontal = 12.dp), fontWeight = FontWeight.Bold)
            Text(stringResource(R.string.save), Modifier.clickable(onClick = onConfirm))
        }
        // The outer padding spaces the border from the screen edges, and the inner padding keeps
        // the text off the border.
        val field = Modifier.padding(16.dp).fillMaxWidth().border(1.dp, Color.Gray, RoundedCornerShape(8.dp)).padding(10.dp)
        // Any formHeightInDp of 0 or below leaves the height free, not only -1. The
        // take(maxLength) call cuts an edit down to the limit, so pasting 300 characters into a
        // 200 limit passes on only the first 200.
        BasicTextField(
            value = state.content,
            onValueChange = { onContentTextChange(it.take(maxLength)) },
            modifier = if (formHeightInDp > 0) field.height(formHeightInDp.dp) else field,
            maxLines = maxLines,
            singleLine = maxLines == 1,
        )
        // The counter counts the state's text, so typing 12 characters with a limit of 200 shows
        // "12/200".
        Text("${state.content.length}/$maxLength", Modifier.padding(horizontal = 16.dp), fontSize = 12.sp, color = Color.Gray)
    }
}
