/*
 * Hosts a room's gacha screen in Compose. It builds a view-model for the room, turns the
 * view-model's one-off events into dialogs, and uses a row of tabs to switch between the draw
 * content and the gacha battle. The view-model's state feeds showGachaContent. The event handler
 * also reads that state, so each prize dialog uses the gacha selected when the event arrives.
 * Clicks go back either to view-model methods or to GachaAction and PrizeDialogLauncher objects
 * built with this fragment and an index.
 */
package com.pk.feature.gacha.gacha

import androidx.compose.runtime.Composable
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.pk.feature.gacha.gacha_battle.GachaBattleHost
import com.pk.playone.R
import gacha.GachaEntryType
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.padding
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import com.pk.data.serialize.GachaType
import com.pk.feature.gacha.result_dialog.PrizeResultDialogFragment
import javax.inject.Inject
import unnamed.AnalyticsTracker
import unnamed.AppLogger
import unnamed.ArgumentDelegate
import unnamed.CollectEvents
import unnamed.CountdownStateHolder
import unnamed.AppNavigator as GachaPrizeDependency
import unnamed.GachaAction
import unnamed.GachaUiState
import unnamed.GachaViewModel
import unnamed.ChargeNavigator as GachaViewModelProvider
import unnamed.PrizeDialogLauncher
import unnamed.PrizeResultDialogType
import unnamed.ScreenColors
import unnamed.UrlBuilder
import unnamed.WebNavigator
import unnamed.showAlertDialog
import unnamed.showGachaContent

/**
 * The gacha screen of a voice room (the room's overlay opens it with the room's id). Its
 * hand-lowered content and the result dialogs it named have no file: the content is source-level
 * [showGachaContent], a draw's prizes show in [PrizeResultDialogFragment] (as `FeatureEventHandler`
 * case 8 shows them), its clicks are `GachaAction`'s and `PrizeDialogLauncher`'s, and the
 * callbacks whose view-model members or screens exist nowhere (special gacha, auto-open, VIP,
 * histories) are not offered. Its tabs ([GachaEntryType]) switch between the draw and the gacha
 * battle, whose screens are GachaBattleGraph's destinations ([GachaBattleHost]).
 */
internal class GachaFragment : Hilt_GachaFragment() {

    companion object

    /**
     * Read through ArgumentDelegate. The same id goes to the view-model factory and to
     * GachaBattleHost, so both tabs work on one room.
     */
    private var roomId: String by ArgumentDelegate()

    @Inject
    lateinit var gachaPrizeDependency: GachaPrizeDependency

    @Inject
    lateinit var gachaViewModelProvider: GachaViewModelProvider

    @Inject
    lateinit var webNavigator: WebNavigator

    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    @Inject
    lateinit var urlBuilder: UrlBuilder

    @Inject
    lateinit var countdownStateHolder: CountdownStateHolder

    override val backgroundColor: Long = ScreenColors.background

    @Composable
    override fun composeContent() {
        // The view-model lives in the current ViewModelStoreOwner, and checkNotNull throws
        // IllegalStateException with the given message when there is none. The factory lambda runs
        // only when the store holds no GachaViewModel yet, so a recomposition reuses the existing
        // instance and the roomId it was created with.
        val viewModel: GachaViewModel = hiltViewModel<GachaViewModel, GachaViewModel.Factory>(
            viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
                "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
            }
        ) { factory ->
            factory.create(roomId)
        }
        // Collected only while the lifecycle is at least STARTED. The event handler below reads
        // this value at the moment an event arrives.
        val uiState: GachaUiState by viewModel.uiState.collectAsStateWithLifecycle()
        // Both prize branches show PrizeResultDialogFragment on the parent manager, pass this
        // fragment's id as containerId, and copy the prizes into a new ArrayList. They differ in
        // dialog type and in the opening animation: it always plays for a draw, while for a
        // treasure box the event decides whether to skip it.
        CollectEvents(viewModel::uiEvent) { event ->
            when (event) {
                // The gacha falls back to LowPriceEgg when none is selected.
                is GachaUiEvent.ShowPrizeResult -> PrizeResultDialogFragment.newInstance(
                    containerId = id,
                    skipOpenAnim = false,
                    resultDialogType = PrizeResultDialogType.DRAWING_GACHA_RESULT_DIALOG_TYPE,
                    prizes = ArrayList(event.prizeList),
                    gachaType = uiState.selectedGacha?.gachaType ?: GachaType.LowPriceEgg,
                ).show(parentFragmentManager, "PrizeResultDialogFragment")

                is GachaUiEvent.ShowOpenTreasureBoxResult -> PrizeResultDialogFragment.newInstance(
                    containerId = id,
                    skipOpenAnim = event.skipOpenAnimation,
                    resultDialogType = PrizeResultDialogType.ONE_TIME_GACHA_RESULT_DIALOG_TYPE,
                    prizes = ArrayList(event.prizeList),
                    gachaType = uiState.selectedGacha?.gachaType ?: GachaType.LowPriceEgg,
                ).show(parentFragmentManager, "PrizeResultDialogFragment")

                // With no attached activity the let block is skipped and no dialog appears. The
                // message comes from the app's string resources.
                GachaUiEvent.ShowInsufficientDiamondsDialog -> activity?.let {
                    showAlertDialog(it, title = "", message = getString(com.pk.playone.R.string.gacha_insufficient_diamonds))
                }

                // Nothing sends these: their dialogs and views have no file.
                GachaUiEvent.ShowPurpleDialog, GachaUiEvent.ShowNormalError, GachaUiEvent.ShowRankError,
                GachaUiEvent.ShowFloatingError, is GachaUiEvent.UpdateBoxState,
                is GachaUiEvent.ShowSpecialGachaAnimation -> AppLogger.debug("gacha event $event")
            }
        }
        // The entry's tabs: the gacha draw, and the gacha battle (GachaBattleGraph's screens).
        var entry by rememberSaveable { mutableStateOf(GachaEntryType.Gacha) }
        // Held as a lambda so the draw content is composed only while the Gacha tab is selected.
        // Selecting and buying go straight to view-model methods. The indexed GachaAction and
        // PrizeDialogLauncher objects handle the other clicks, and PrizeDialogLauncher also
        // receives the state flow.
        val gachaContent: @Composable () -> Unit = {
        showGachaContent(
            uiState = uiState,
            onBackButtonClick = GachaAction(this, 0),
            onHelpButtonClick = GachaAction(this, 1),
            onRecordClick = GachaAction(this, 2),
            onChargeClick = GachaAction(this, 3),
            onPrizeListClick = PrizeDialogLauncher(viewModel.uiState, this, 0),
            onTreasurePrizeListClick = PrizeDialogLauncher(viewModel.uiState, this, 1),
            onGachaItemClick = viewModel::selectGacha,
            onBuyGachaClick = viewModel::buyGacha,
            onOpenBoxClick = viewModel::openGachaTreasureBox,
            modifier = Modifier.padding(start = 16.dp, end = 16.dp),
        )
        }
        Column {
            Row(Modifier.padding(horizontal = 16.dp)) {
                // Makes one label per GachaEntryType constant, in declaration order. Gacha gets
                // gacha_entry_gacha and every other constant gets gacha_entry_battle. The label
                // equal to entry takes the selected color. A click stores its type in entry, which
                // rememberSaveable keeps across configuration changes.
                GachaEntryType.entries.forEach { type ->
                    Text(
                        stringResource(if (type == GachaEntryType.Gacha) R.string.gacha_entry_gacha else R.string.gacha_entry_battle),
                        Modifier.clickable { entry = type }.padding(8.dp),
                        color = if (type == entry) ScreenColors.selected else ScreenColors.text,
                        fontWeight = FontWeight.Bold,
                    )
                }
            }
            // Only one branch is in the composition, so switching tabs drops the other branch's
            // remembered state. For example, entry = GachaBattle composes GachaBattleHost(roomId),
            // and any other value composes gachaContent.
            if (entry == GachaEntryType.GachaBattle) GachaBattleHost(roomId) else gachaContent()
        }
    }
}
