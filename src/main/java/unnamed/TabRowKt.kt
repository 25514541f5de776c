package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp

/** Tabs of titles; a press hands on the tab's index and title. */
@Composable
fun <T> tabRow(
    selectedTabIndex: Int,
    titles: List<T>,
    label: (T) -> String,
    onTabClick: (Int, T) -> Unit,
    modifier: Modifier?,
) {
    TabRow(selectedTabIndex, modifier ?: Modifier) {
        titles.forEachIndexed { index, title ->
            // A foundation selectable in the tab's place: material3's Tab needs the Compose material ripple.
            Box(
                Modifier.height(48.dp).selectable(index == selectedTabIndex, role = Role.Tab) { onTabClick(index, title) },
                contentAlignment = Alignment.Center,
            ) { Text(label(title)) }
        }
    }
}
