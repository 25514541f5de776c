/*
 * Draws the noble page from a NobleUiState and reports every tap through the callbacks. It keeps
 * only two pieces of local state: the selected level tab and the page of the privilege card
 * dialog. The header leads to back, history and rules, the tab row picks which NobleTabUiModel
 * fills the scrolling middle column, and Recharge sits below it. The error dialog and the card
 * dialog show whenever their fields in the state are non-null. Both close only through callbacks,
 * so the caller must clear those fields for them to go away.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import com.pk.playone.R

/**
 * The noble page (source-level Compose written from NobleFragment's call, its callbacks in that
 * order; the screen has no file): back, the title, the rules and the history; a tab per level,
 * opened at [NobleUiState.initialNobleIndex]; the chosen level's monthly charge, the user's charge
 * this month and whether it is their level; the level's privileges (tapping a supported one opens
 * its cards); Recharge; an error dialog and the privilege cards as plain dialogs.
 */
@Composable
fun NobleScreen2(
    uiState: NobleUiState,
    onNoblePrivilegeClick: (Int, NoblePrivilegeUiModel) -> Unit,
    onRecharge: () -> Unit,
    onRules: () -> Unit,
    onErrorDialogDismiss: () -> Unit,
    onNoblePrivilegeInfoCloseClick: () -> Unit,
    onHistory: () -> Unit,
    onBack: () -> Unit,
    modifier: Modifier,
) {
    // Keyed on initialNobleIndex, so a reload that picks another tab resets the choice. When the
    // index is null, as NobleState gives when no tab matches, the first tab is chosen.
    var selected by remember(uiState.initialNobleIndex) { mutableIntStateOf(uiState.initialNobleIndex ?: 0) }
    Column(modifier.fillMaxSize().background(Color.White)) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
            Text("<", Modifier.clickable(onClick = onBack).padding(end = 12.dp), fontSize = 18.sp)
            Text(stringResource(R.string.noble_title), fontSize = 18.sp)
            Spacer(Modifier.weight(1f))
            Text(stringResource(R.string.noble_history), Modifier.clickable(onClick = onHistory).padding(8.dp))
            Text(stringResource(R.string.noble_rules), Modifier.clickable(onClick = onRules).padding(8.dp))
        }
        Row(Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()).padding(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(16.dp)) {
            uiState.nobleTabUiModels.forEachIndexed { index, tab ->
                Text(
                    tab.name,
                    Modifier.clickable { selected = index }.padding(vertical = 8.dp),
                    color = if (index == selected) AppColors.ButtonBackground else Color.Gray,
                    fontSize = if (index == selected) 16.sp else 14.sp,
                )
            }
        }
        // getOrNull stops an out-of-range selection from throwing, such as index 0 on the empty
        // tab list while loading; the middle column then stays empty.
        val tab = uiState.nobleTabUiModels.getOrNull(selected)
        // weight(1f) gives this column all the height left between the tab row and Recharge, so
        // the button stays at the bottom while the privileges scroll.
        Column(Modifier.weight(1f).verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            if (tab != null) {
                Text(stringResource(R.string.noble_threshold, tab.monthlyChargedMoneyThreshold), fontSize = 16.sp)
                Text(stringResource(R.string.noble_charged_this_month, uiState.moneyChargedThisMonth), color = Color.Gray)
                if (tab.isCurrentLevel) Text(stringResource(R.string.noble_current_level), color = AppColors.ButtonBackground)
                for (privilege in tab.privileges) {
                    // Only supported privileges take taps. The tap passes the selected tab index,
                    // and NobleState builds the cards from that tab.
                    Row(
                        Modifier.fillMaxWidth().background(Color(0xFFF4F4F6))
                            .clickable(enabled = privilege.isSupported) { onNoblePrivilegeClick(selected, privilege) }.padding(12.dp),
                    ) {
                        Text(privilege.name, Modifier.weight(1f), color = if (privilege.isSupported) Color.Black else Color.Gray)
                        Text(
                            stringResource(
                                when {
                                    // Owned is checked before supported, so a privilege that is
                                    // both shows as owned.
                                    privilege.isOwned -> R.string.noble_privilege_owned
                                    privilege.isSupported -> R.string.noble_privilege_included
                                    else -> R.string.noble_privilege_not_included
                                },
                            ),
                            color = Color.Gray,
                        )
                    }
                }
            }
        }
        Text(
            stringResource(R.string.noble_recharge),
            Modifier.fillMaxWidth().clickable(onClick = onRecharge).background(AppColors.ButtonBackground).padding(14.dp),
            color = Color.White,
        )
    }
    val errorMessage = uiState.errorMessage
    if (errorMessage != null) {
        // Back, an outside touch and the Close text all call onErrorDialogDismiss; the dialog
        // stays until errorMessage is cleared in the state.
        Dialog(onErrorDialogDismiss) {
            Column(Modifier.background(Color.White).padding(20.dp)) {
                Text(errorMessage)
                Text(stringResource(R.string.close), Modifier.align(Alignment.End).clickable(onClick = onErrorDialogDismiss).padding(top = 16.dp), color = AppColors.ButtonBackground)
            }
        }
    }
    val info = uiState.noblePrivilegeInfoUiState
    if (info != null) {
        // Keyed on info, so each new card state starts again at its selectedIndex. Paging moves
        // only this local counter and never reports to the view model.
        var page by remember(info) { mutableIntStateOf(info.selectedIndex) }
        val card = info.cards.getOrNull(page)
        Dialog(onNoblePrivilegeInfoCloseClick) {
            Column(Modifier.background(Color.White).padding(20.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                if (card != null) {
                    Text(card.name, fontSize = 16.sp)
                    Text(card.description)
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // The arrows are disabled at either end, so page stays between 0 and
                        // cards.size - 1. For example, with three cards opened at 1, the left
                        // arrow reaches 0 and the right arrow reaches 2.
                        Text("<", Modifier.clickable(enabled = page > 0) { page-- }.padding(8.dp))
                        // NobleState sets totalPageNum to the number of supported privileges,
                        // which is also the number of cards, so the second of three reads 2/3.
                        Text("${page + 1}/${card.totalPageNum}")
                        Text(">", Modifier.clickable(enabled = page < info.cards.size - 1) { page++ }.padding(8.dp))
                    }
                }
                Text(stringResource(R.string.close), Modifier.align(Alignment.End).clickable(onClick = onNoblePrivilegeInfoCloseClick), color = AppColors.ButtonBackground)
            }
        }
    }
}
