/*
 * Shows a bottom sheet where the user picks a gift and starts a game for the room given in the
 * arguments. The view model is created from roomId. The sheet shows the view model's loading state
 * and gift list, and sends gift and start clicks back to it. It dismisses itself on any UI event
 * or on a close click.
 */
package com.pk.feature.spin_wheel.start_game

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.ArgumentDelegate
import unnamed.UrlBuilder as ErrorMapper
import unnamed.WebNavigator as GameService
import unnamed.CollectEvents as ObserveAsEvents
import unnamed.SharePresenter
import unnamed.ShowGifts

@AndroidEntryPoint
class SpinWheelStartGameBottomSheetDialog() : Hilt_SpinWheelStartGameBottomSheetDialog() {

    /**
     * Read from the arguments and used only to create the view model.
     */
    var roomId: String by ArgumentDelegate<String>()

    @Composable
    override fun composeContent() {

        val viewModel = hiltViewModel<SharePresenter, SharePresenter.Factory> { factory ->
            factory.create(roomId)
        }

        val uiState by viewModel.uiState.collectAsStateWithLifecycle()

        // The event's content is ignored; any event closes the sheet.
        ObserveAsEvents(viewModel::uiEvent) {
            dismiss()
        }

        ShowGifts(
            isLoading = uiState.isLoading,
            selectedGiftNo = uiState.selectedGift,
            giftList = uiState.giftList,
            onCloseClick = { dismiss() },
            onGiftClick = viewModel::selectGift,
            onStartClick = viewModel::startGame,
        )

    }

    @Inject
    lateinit var gameService: GameService

    @Inject
    lateinit var viewModelFactory: ErrorMapper

    companion object

}
