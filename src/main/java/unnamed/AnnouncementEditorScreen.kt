/*
 * The caller owns the description state and the text field edits it directly, so onSave carries no
 * text and the caller reads the announcement from that same state; onBack and onSave are only
 * wired to taps, and nothing here checks or clears the text.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.input.TextFieldState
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

// The group announcement editor's screen (ComposeHelpers.AnnouncementEditorScreen, which has no
// file), written as source-level Compose: a close/title bar, the announcement field and the save
// button.

@Composable
fun AnnouncementEditorScreen(
    description: TextFieldState,
    onBack: () -> Unit,
    onSave: () -> Unit,
    modifier: Modifier?,
) {
    // A null modifier falls back to an empty Modifier, and the 12 dp spacing separates the bar,
    // the field and the save button.
    Column(
        (modifier ?: Modifier).fillMaxSize().background(Color.White).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            // The end padding comes after clickable, so the 16 dp gap before the title is part of
            // Close's tap area.
            Text(stringResource(R.string.close), Modifier.clickable(onClick = onBack).padding(end = 16.dp))
            Text(stringResource(R.string.group_announcement_title), fontSize = 17.sp)
        }
        // The border is drawn before the inner padding, so the 12 dp keeps typed text clear of the
        // border; the field stays 160 dp high however long the text is.
        BasicTextField(
            description,
            Modifier.fillMaxWidth().height(160.dp)
                .border(1.dp, Color(0xFFD0D3DA), RoundedCornerShape(8.dp)).padding(12.dp),
        )
        // A clickable Text: material3's Button needs the material ripple, which is not served.
            Text(stringResource(R.string.save), Modifier.fillMaxWidth().clickable(onClick = onSave).padding(vertical = 12.dp), textAlign = TextAlign.Center)
    }
}
