/*
 * Stacks a scrollable list of rows, one per string, above a fixed cancel row. A row counts as
 * selected when it equals selectedString, so a null selectedString marks none. Each tap hands that
 * row's own string back, and selecting or closing is left to the caller.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.clickable
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.pk.playone.R

/**
 * The list picker sheet of the level and trial pickers: one row per string, the selected one in
 * the accent colour and bold, and a cancel row under them.
 */
object IconHelper {
    @Composable
    fun ListPickerSheet(
        strings: List<String>,
        onItemSelected: (String) -> Unit,
        onDismiss: () -> Unit,
        selectedString: String?,
    ) {
        Column(Modifier.fillMaxWidth().background(Color.White)) {
            // Weight with fill set to false lets the list shrink to fit its rows but grow no
            // further than the space left. A long list therefore scrolls while the cancel row
            // stays in view.
            Column(Modifier.weight(1f, fill = false).verticalScroll(rememberScrollState())) {
                // Duplicate strings that match are each shown as selected, and each sends the same
                // string back on tap.
                strings.forEach { item ->
                    val selected = item == selectedString
                    // Selectable also reports the row's selected state to accessibility services.
                    Text(
                        item,
                        Modifier
                            .fillMaxWidth()
                            .selectable(selected = selected, onClick = { onItemSelected(item) })
                            .padding(16.dp),
                        color = if (selected) AppColors.ButtonBackground else Color.Gray,
                        fontSize = 16.sp,
                        fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
                        textAlign = TextAlign.Center,
                    )
                    // A divider follows every row, the last one too, so one line always sits above
                    // cancel.
                    HorizontalDivider(color = Color(0x1F000000))
                }
            }
            // The cancel row sits outside the scroll and only calls onDismiss.
            Text(
                stringResource(R.string.cancel),
                Modifier.fillMaxWidth().clickable(onClick = onDismiss).padding(16.dp),
                color = Color.Black,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
            )
        }
    }
}
