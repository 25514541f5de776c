package com.pk.feature.gacha.gacha

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.AnalyticsTracker
import unnamed.ArgumentDelegate
import unnamed.CountdownStateHolder
import unnamed.GachaPrizeDependency
import unnamed.GachaUiState
import unnamed.GachaViewModel
import unnamed.GachaViewModelProvider
import unnamed.ScreenColors
import unnamed.UrlBuilder
import unnamed.WebNavigator
import unnamed.collectAsEvent
import unnamed.edgePadding
import unnamed.screenLayout
import unnamed.showGachaContent

internal class GachaFragment : Hilt_GachaFragment() {

    companion object

    private var roomId: String by ArgumentDelegate()

    @Inject
    lateinit var prizeDependency: GachaPrizeDependency

    @Inject
    lateinit var viewModelProvider: GachaViewModelProvider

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
        // The ViewModel is scoped to the composition's ViewModelStoreOwner and built through the
        // assisted factory so it receives this screen's roomId; a missing owner fails fast instead
        // of creating an unscoped instance.
        val viewModel: GachaViewModel = hiltViewModel<GachaViewModel, GachaViewModel.Factory>(
            viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
                "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
            }
        ) { factory ->
            factory.create(roomId)
        }
        val uiState: GachaUiState by viewModel.uiState.collectAsStateWithLifecycle()
        // Events are one-shot, so each is handled once here; branches read the latest uiState at
        // handling time, not at emission time.
        collectAsEvent(viewModel::uiEvent) { event ->
            when (event) {
                // The dialog message is derived from the required experience, and the dialog
                // reports back through ConsumeMessageResId once shown.
                GachaUiEvent.ShowPurpleDialog -> showPurpleDialog(
                    messageResId = uiState.requiredExp.formatDownGrade(),
                    consumeMessage = {
                        viewModel.onAction(action = GachaUiAction.ConsumeMessageResId)
                    }
                )

                GachaUiEvent.ShowNormalError -> GachaTabView.showFailure(
                    errorType = GachaTabErrorType.NORMAL_ROOM,
                )

                // The rank error variant depends on the current level: purple-level users get
                // RANK_PURPLE, everyone else RANK_VIP.
                GachaUiEvent.ShowRankError -> GachaTabView.showFailure(
                    errorType = if (uiState.levelChecker.isPurple)
                        GachaTabErrorType.RANK_PURPLE
                    else GachaTabErrorType.RANK_VIP,
                )

                GachaUiEvent.ShowFloatingError -> GachaTabView.showFailure(
                    errorType = GachaTabErrorType.FLOATING_ROOM,
                )

                GachaUiEvent.ShowInsufficientDiamondsDialog -> GachaTabView.showInsufficientDiamonds()

                is GachaUiEvent.UpdateBoxState -> GachaTabView.updateBoxState()
                is GachaUiEvent.ShowSpecialGachaAnimation -> Unit
            }
        }
        showGachaContent(
            uiState = uiState,
            onBackButtonClick = { lifecycleScope.launch { viewFinder().goBack() } },
            onShowNormalGachaResultDialog = { byRandomly ->
                show<NormalResultDialogFragment>(
                    arguments = NormalResultDialogFragment.asArguments {
                        // The normal result dialog takes its arguments from the callback value
                        // rather than from uiState.
                        byRandomly.asShowResultDialogArguments()
                    }
                )
            },
            onHelpButtonClick = {
                viewFinder().collapseAndGoWebView(
                    webNavigator.getHelp(WebSourceType.Gacha(roomId))
                )
            },
            onVipButtonClick = {
                viewFinder().collapseAndGoWebView(
                    urlBuilder.url(EntirePath.PurpleVip)
                )
            },
            onGachaItemClick = viewModel::selectGacha,
            onShowSpecialGachaResultDialog = {
                show<SpecialGachaResultDialogFragment>(
                    arguments = SpecialGachaResultDialogFragment.asArguments {
                        // The result dialog arguments are built from uiState as it is when the
                        // callback fires, so the state must already hold the result.
                        uiState.asShowResultDialogArguments()
                    }
                )
            },
            onSpecialGachaClick = viewModel::selectSpecialGacha,
            onBuyGachaClick = viewModel::buyGacha,
            onToggleAutoOpenBox = viewModel::toggleTreasureBoxAutoOpen,
            onOpenBoxClick = viewModel::openGachaTreasureBox,
            onShowBoxResultDialog = {
                show<BoxResultDialogFragment>(
                    arguments = BoxResultDialogFragment.asArguments {
                        uiState.asShowResultDialogArguments()
                    }
                )
            },
            onSpecialGachaAnimationFinished = viewModel::specialGachaFinished,
            onNormalHistoryClick = {
                viewFaller().fall(
                    route = ScreenRoute.GachaHistory(
                        roomId = roomId,
                        gachaRoomMode = GachaRoomMode.NORMAL,
                    )
                )
            },
            onShowSpecialGachaHistoryClick = {
                viewFaller().fall(
                    route = ScreenRoute.GachaHistory(
                        roomId = roomId,
                        gachaRoomMode = GachaRoomMode.SPECIAL,
                    )
                )
            },
            modifier = Modifier.screenLayout().edgePadding(start = 16.dp, end = 16.dp),
        )
    }
}
