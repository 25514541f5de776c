/*
 * Lays out the main screen: the selected tab's content fills the space above a row of tab labels.
 * uiState.selectedMenuType decides both which tab tabContent draws and which label is highlighted.
 * Tapping a label only calls onTabSelected, so the content and highlight change only when the
 * caller passes back a new state. Each label's text comes from the private labelRes mapping.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import com.pk.playone.R

/**
 * The main screen's frame: the selected tab's content over the bottom bar of the main tabs.
 */
@Composable
fun MainTabScaffold(
    uiState: MainUiState,
    onTabSelected: (MainTab) -> Unit,
    modifier: Modifier = Modifier,
    tabContent: @Composable (MainTab) -> Unit,
) {
    Column(modifier.fillMaxSize()) {
        // weight(1f) gives the content all the height the tab row leaves, so the row keeps its
        // natural height at the bottom.
        Box(Modifier.weight(1f).fillMaxWidth()) {
            tabContent(uiState.selectedMenuType)
        }
        // navigationBarsPadding keeps the labels clear of the system navigation bar.
        Row(Modifier.fillMaxWidth().navigationBarsPadding()) {
            // One equal-width slot per MainTab entry, in declaration order, so adding an entry
            // adds a slot.
            MainTab.entries.forEach { tab ->
                val selected = uiState.selectedMenuType == tab
                Box(
                    Modifier
                        .weight(1f)
                        .selectable(selected = selected, role = Role.Tab, onClick = { onTabSelected(tab) })
                        .padding(vertical = 12.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    Text(
                        stringResource(tab.labelRes),
                        color = if (selected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.labelMedium,
                    )
                }
            }
        }
    }
}

/**
 * The exhaustive when stops a new MainTab from compiling until it is given a label string.
 */
private val MainTab.labelRes: Int
    get() = when (this) {
        MainTab.Home -> R.string.main_tab_home
        MainTab.Voice -> R.string.main_tab_voice
        MainTab.QuickOrder -> R.string.main_tab_quick_order
        MainTab.Feed -> R.string.main_tab_feed
        MainTab.Chat -> R.string.main_tab_chat
    }
