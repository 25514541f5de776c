package unnamed

import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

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
            Tab(
                selected = index == selectedTabIndex,
                onClick = { onTabClick(index, title) },
                text = { Text(label(title)) },
            )
        }
    }
}
