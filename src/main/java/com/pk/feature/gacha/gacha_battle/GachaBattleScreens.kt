/*
 * Runs a room's gacha battle flow on a small back stack of its own. GachaBattleNavigator keeps the
 * graph's route strings in Compose state, and GachaBattleHost composes only the top destination's
 * Screen, so each push or pop recomposes the host and swaps screens. The four screens below each
 * get a Hilt view model, collect its state with the lifecycle, and lay out Label and BattleButton
 * rows inside a scrolling Page. A failed request comes through the state's dialogState and shows
 * through BattleDialog. Screens move by pushing the imported destinations or by going back to the
 * start; a screen that is left leaves composition, so returning to it reruns its effects.
 */
package com.pk.feature.gacha.gacha_battle

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.pk.data.serialize.GachaType
import com.pk.playone.R
import com.ramcosta.composedestinations.generated.navgraphs.GachaBattleGraph
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.utils.findDestination
import destinations.GachaBattleScreenDestination
import destinations.GachaMultiBattleDestination
import destinations.GachaSelectBoxBattleDestination
import destinations.GachaSelectItemBattleDestination
import unnamed.DialogState
import unnamed.GachaBattle
import unnamed.GachaBattleViewModel
import unnamed.GachaOption
import unnamed.NoDialog
import unnamed.RoomDetailError
import unnamed.RoomDetailSessionError
import unnamed.GachaBattleSetupViewModel
import unnamed.ScreenColors
import unnamed.GachaBattleListViewModel
import unnamed.gachaPainter

/**
 * GachaBattleGraph's navigator in the room's gacha entry: a back stack of the graph's routes,
 * starting at its start route, for a battle in [roomId].
 */
class GachaBattleNavigator(val roomId: String) {
    /**
     * Holds the start route from the first moment, and back never removes the last entry, so the
     * stack always has at least one route and current's last() never meets an empty list. Because
     * this is a snapshot state list, each push or pop recomposes whatever read current.
     */
    private val backStack = mutableStateListOf(GachaBattleGraph.startRoute.route)

    /** The destination on top of the back stack. */
    val current: GachaBattleScreenDestination
        get() = GachaBattleGraph.findDestination(backStack.last()) as GachaBattleScreenDestination

    /**
     * Pushes without checking the top of the stack, so two quick taps push the same route twice
     * and take two back presses to undo.
     */
    fun navigate(direction: Direction) {
        backStack += direction.route
    }

    /** Goes back one screen; false at the graph's start. */
    fun back(): Boolean = (backStack.size > 1).also { if (it) backStack.removeAt(backStack.lastIndex) }

    /** Goes back to the graph's start (the list), which reloads. */
    fun backToStart() {
        // Pops until back returns false. For example, a stack of start, box and item takes two
        // pops and ends with start alone.
        while (back()) Unit
    }
}

/** The gacha entry's battle tab: GachaBattleGraph's destinations over the room [roomId]. */
@Composable
fun GachaBattleHost(roomId: String) {
    // Keyed on roomId: a new room gets a fresh navigator at the start route, while recompositions
    // for the same room keep the existing stack.
    val navigator = remember(roomId) { GachaBattleNavigator(roomId) }
    // Enabled only away from the start destination, so at the list a system back press falls
    // through to handlers further out. The Boolean from back can be ignored because the handler is
    // off whenever back would return false.
    BackHandler(enabled = navigator.current != GachaBattleGraph.startRoute) { navigator.back() }
    // Reading current here subscribes the host to the stack. Only the top destination is composed,
    // so the screens beneath it leave composition.
    navigator.current.Screen(navigator)
}

/**
 * Adds 4dp vertical padding after the caller's modifier. When bold is false, a null weight is
 * passed, so the text keeps its default weight.
 */
@Composable
private fun Label(text: String, modifier: Modifier = Modifier, color: Color = ScreenColors.text, bold: Boolean = false) =
    Text(text, modifier.padding(vertical = 4.dp), color = color, fontWeight = if (bold) FontWeight.Bold else null)

/** A clickable label on the gacha screen's amber, greyed while it cannot be used. */
@Composable
private fun BattleButton(text: String, enabled: Boolean = true, onClick: () -> Unit) =
    Text(
        text,
        Modifier.padding(vertical = 4.dp)
            .background(if (enabled) ScreenColors.selected else ScreenColors.disabled, RoundedCornerShape(16.dp))
            .clickable(enabled, onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 8.dp),
        color = if (enabled) Color.Black else ScreenColors.text,
        fontWeight = FontWeight.Bold,
    )

/** The message of a failed request, with OK to dismiss it. */
@Composable
private fun BattleDialog(dialog: DialogState, onDismiss: () -> Unit) {
    // A RoomDetailError shows its own message and a RoomDetailSessionError shows the
    // session-expired string. Any other state returns before anything is drawn.
    val message = when (dialog) {
        is RoomDetailError -> dialog.message
        RoomDetailSessionError -> stringResource(R.string.error_session_expired)
        else -> return
    }
    // The message takes the remaining width through weight, which keeps OK at the end of the row.
    Row(Modifier.padding(vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
        Label(message, Modifier.weight(1f), color = ScreenColors.selected)
        BattleButton(stringResource(R.string.gacha_battle_ok), onClick = onDismiss)
    }
}

/**
 * Padding is applied inside the 32dp size, so the image draws in a 28dp-wide area and the 4dp gap
 * to the next item counts within the 32.
 */
@Composable
private fun GachaIcon(type: GachaType) =
    Image(gachaPainter(GachaBattle(type, false)), null, Modifier.size(32.dp).padding(end = 4.dp))

/**
 * Padding comes after verticalScroll, so the 16dp margin belongs to the scrolled content and moves
 * with it.
 */
@Composable
private fun Page(content: @Composable () -> Unit) =
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) { content() }

/** The list: the balance, Create, the user's own open battle, the battles to join and the records. */
@Composable
fun GachaBattleListScreen(navigator: GachaBattleNavigator) {
    val viewModel = hiltViewModel<GachaBattleListViewModel>()
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    // Open battles come from their own flow, separate from uiState, and both stop collecting while
    // the lifecycle is below STARTED.
    val openBattles by viewModel.openBattles.collectAsStateWithLifecycle()
    // Each return to the list reads the battles again.
    LaunchedEffect(viewModel) { viewModel.startObserving() }
    Page {
        // toInt then toString format the balance as a whole number before it is placed in the
        // balance string.
        Label(stringResource(R.string.gacha_battle_balance, state.myBalance.toInt().toString()), color = ScreenColors.selected)
        BattleDialog(state.dialogState, viewModel::clearError)
        // Create is enabled only while the user has no open battle of their own, so this screen
        // offers at most one at a time.
        BattleButton(stringResource(R.string.gacha_battle_create), enabled = state.myGachaBattle == null) {
            navigator.navigate(GachaSelectBoxBattleDestination)
        }
        // Drawn only when myGachaBattle is non-null. Its row uses the same row string as the open
        // battles, filled with the owner's name, the draws and the cost.
        state.myGachaBattle?.let { mine ->
            Label(stringResource(R.string.gacha_battle_mine), bold = true)
            Row(Modifier.clickable { navigator.navigate(GachaSelectItemBattleDestination) }, verticalAlignment = Alignment.CenterVertically) {
                GachaIcon(mine.gachaType)
                Label(stringResource(R.string.gacha_battle_row, mine.ownerName, mine.gachaCount, mine.diamondCost))
            }
        }
        Label(stringResource(R.string.gacha_battle_open), bold = true)
        // An empty list shows a greyed placeholder instead of any rows.
        if (openBattles.isEmpty()) Label(stringResource(R.string.gacha_battle_none), color = ScreenColors.disabled)
        openBattles.forEach { battle ->
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                GachaIcon(battle.gacha.gachaType)
                // weight pushes Join to the end of the row, whatever the length of the nickname.
                Label(stringResource(R.string.gacha_battle_row, battle.nickname, battle.totalGachaCount, battle.diamondCost), Modifier.weight(1f))
                BattleButton(stringResource(R.string.gacha_battle_join)) {
                    // Navigation waits for the callback handed to joinBattle. The multi-battle
                    // destination is pushed only when the view model invokes that callback, not on
                    // the tap itself.
                    viewModel.joinBattle(navigator.roomId, battle.id) { navigator.navigate(GachaMultiBattleDestination) }
                }
            }
        }
        Label(stringResource(R.string.gacha_battle_history), bold = true)
        state.gachaBattleHistoryItemList.forEach { record ->
            val winner = listOf(record.owner, record.participant).firstOrNull { it.userId == record.winnerUserId }
            // The winner is whichever of owner and participant has winnerUserId; if neither
            // matches, the draw text shows. With owner u1, participant u2 and winner u2, the
            // participant's nickname is used.
            val outcome = winner?.let { stringResource(R.string.gacha_battle_winner, it.nickname) } ?: stringResource(R.string.gacha_battle_draw)
            Row(verticalAlignment = Alignment.CenterVertically) {
                GachaIcon(record.gachaType)
                Label(stringResource(R.string.gacha_battle_history_row, record.owner.nickname, record.participant.nickname, outcome))
            }
        }
    }
}

/** The setup: the gacha box (each option's price), the draws, the players, the stake and Create. */
@Composable
fun GachaBattleSetupScreen(navigator: GachaBattleNavigator) {
    val viewModel = hiltViewModel<GachaBattleSetupViewModel>()
    val state by viewModel.protectedState.collectAsStateWithLifecycle()
    // filterIsInstance keeps only the GachaOption entries, so other kinds in gachaOptions are
    // neither listed nor selectable.
    val options = state.gachaOptions.filterIsInstance<GachaOption>()
    // Null when no option has selectedGachaId. In that case Create is disabled and the stake reads
    // 0.
    val selected = options.firstOrNull { it.gachaId == state.selectedGachaId }
    Page {
        Label(stringResource(R.string.gacha_battle_balance, state.diamondBalance.toInt().toString()), color = ScreenColors.selected)
        BattleDialog(state.dialogState, viewModel::resetState)
        // Each tap passes the option's id. The highlight compares each option with selected by
        // equality.
        options.forEach { option ->
            Label(
                stringResource(R.string.gacha_battle_option, option.price),
                Modifier.clickable { viewModel.selectGacha(option.gachaId) },
                color = if (option == selected) ScreenColors.selected else ScreenColors.text,
                bold = option == selected,
            )
        }
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Minus is disabled at 1 and plus at maxGachaCount, so these buttons keep the count
            // between 1 and the maximum. At a count of 3 with a maximum of 3, only minus works.
            BattleButton("-", enabled = state.gachaCount > 1) { viewModel.changeGachaCount(state.gachaCount - 1) }
            Label(stringResource(R.string.gacha_battle_count, state.gachaCount))
            BattleButton("+", enabled = state.gachaCount < state.maxGachaCount) { viewModel.changeGachaCount(state.gachaCount + 1) }
        }
        Label(stringResource(R.string.gacha_battle_participants, state.participantCount))
        // The stake is price times draws, or 0 when nothing is selected. For example, a price of
        // 50 with 3 draws gives 150.
        Label(stringResource(R.string.gacha_battle_stake, (selected?.price ?: 0) * state.gachaCount), bold = true)
        // Disabled while loading, so a second tap cannot send another create while one is pending.
        BattleButton(stringResource(R.string.gacha_battle_create), enabled = selected != null && !state.loading) {
            viewModel.createBattle(navigator.roomId) {
                // back runs before navigate: the setup route is popped and then the select-item
                // route is pushed, so a stack of start and box becomes start and item, and back
                // from there returns to the list. The reverse order would pop the route it had
                // just pushed.
                navigator.back()
                navigator.navigate(GachaSelectItemBattleDestination)
            }
        }
    }
}

/** The user's own battle while it waits: its gacha, draws and stake, and Close (the stake comes back). */
@Composable
fun GachaBattleProgressScreen(navigator: GachaBattleNavigator) {
    val viewModel = hiltViewModel<GachaBattleListViewModel>()
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    // Starts the same way as the list screen, so the user's battle is read afresh each time this
    // screen enters composition.
    LaunchedEffect(viewModel) { viewModel.startObserving() }
    Page {
        BattleDialog(state.dialogState, viewModel::clearError)
        // Until myGachaBattle is non-null, only the dialog can show.
        val mine = state.myGachaBattle
        if (mine != null) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                GachaIcon(mine.gachaType)
                Label(stringResource(R.string.gacha_battle_row, mine.ownerName, mine.gachaCount, mine.diamondCost))
            }
            Label(stringResource(R.string.gacha_battle_waiting), bold = true)
            BattleButton(stringResource(R.string.gacha_battle_close)) {
                // Goes back to the list right after asking to close, without waiting for the
                // result. The list reruns startObserving when it re-enters composition, so it
                // reads the battles again.
                viewModel.closeMyBattle()
                navigator.backToStart()
            }
        }
    }
}

/** A joined battle's result: the winner, then each player's total and draws. */
@Composable
fun GachaBattleResultScreen(navigator: GachaBattleNavigator) {
    val viewModel = hiltViewModel<GachaBattleViewModel>()
    // remember keyed on the view model reads the result once. A null result draws nothing, and
    // later changes to the result are not picked up.
    val result = remember(viewModel) { viewModel.result() } ?: return
    Page {
        // As in the history rows, no entry with winnerUserId means a draw.
        val winner = result.result.firstOrNull { it.userId == result.winnerUserId }
        Label(winner?.let { stringResource(R.string.gacha_battle_winner, it.nickname) } ?: stringResource(R.string.gacha_battle_draw), color = ScreenColors.selected, bold = true)
        // Each side shows its prize total as a whole number, then one label per prize giving its
        // name and price.
        result.result.forEach { side ->
            Label(stringResource(R.string.gacha_battle_total, side.nickname, side.totalPrizeDiamondAmount.toInt().toString()), bold = true)
            side.prizeList.forEach { prize -> Label("${prize.name} · ${prize.price}") }
        }
        // OK clears the whole stack back to the list.
        BattleButton(stringResource(R.string.gacha_battle_ok)) { navigator.backToStart() }
    }
}
