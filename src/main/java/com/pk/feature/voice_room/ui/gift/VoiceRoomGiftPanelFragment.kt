package com.pk.feature.voice_room.ui.gift

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.ArgumentDelegate
import unnamed.GiftAnalytics
import unnamed.GiftDialogHelper
import unnamed.GiftImageLoader
import unnamed.GiftNavigator
import unnamed.GiftPanelFactory
import unnamed.GiftRepository
import unnamed.GiftResources
import unnamed.ObserveAsEvents
import unnamed.TempGiftPanelViewModel
import unnamed.VoiceRoomGiftPanelContent
import unnamed.nullableArgument

@AndroidEntryPoint
class VoiceRoomGiftPanelFragment() :
    Hilt_VoiceRoomGiftPanelFragment() {
    @Inject
    lateinit var giftPanelFactory: GiftPanelFactory

    @Inject
    lateinit var giftRepository: GiftRepository

    @Inject
    lateinit var giftNavigator: GiftNavigator

    @Inject
    lateinit var giftImageLoader: GiftImageLoader

    @Inject
    lateinit var giftAnalytics: GiftAnalytics

    @Inject
    lateinit var giftDialogHelper: GiftDialogHelper

    @Inject
    lateinit var giftResources: GiftResources

    /**
     * These read and write fragment arguments, so they survive recreation; set them before the
     * fragment is shown.
     */
    var containerId: Int by ArgumentDelegate()
    var roomId: String by ArgumentDelegate()
    /**
     * A null target means no receiver is preselected by argument.
     */
    var targetUserId: String? by nullableArgument()

    val viewModel: TempGiftPanelViewModel by viewModels(
        factoryProducer = { defaultViewModelProviderFactory }
    )

    /**
     * Returning false keeps drag gestures from dismissing the panel.
     */
    override fun isDraggable(): Boolean {
        return false
    }

    @Composable
    override fun composeContent() {
        // UI events are consumed once each; the else branch silently drops any event type not
        // listed here.
        ObserveAsEvents(viewModel::uiEvent) { evt ->
            when (evt) {
                is RoomGiftPanelUiEvent.FullScreenLoading -> isLoading(evt.isLoading)
                is RoomGiftPanelUiEvent.Message -> showError(evt.error)
                is RoomGiftPanelUiEvent.ShowNeedMoreGemsDialog -> showNeedGems(evt.amount)
                is RoomGiftPanelUiEvent.ShowProgress -> isLoading(true)
                is RoomGiftPanelUiEvent.HideProgress -> isLoading(false)
                is RoomGiftPanelUiEvent.NavigateToAddGems -> navigateToAddGems()
                is RoomGiftPanelUiEvent.DismissPanel -> dismiss()
                // Dismiss is matched as a single object, unlike DismissPanel, which is a class
                // checked with is.
                RoomGiftPanelUiEvent.Dismiss -> dismiss()
                is RoomGiftPanelUiEvent.Success -> showSuccess(evt.message)
                is RoomGiftPanelUiEvent.AddGemsFinished -> evt.message?.let { showSuccess(it) }
                else -> Unit
            }
        }
        // Panel delegate events such as dialogs are routed to the dialog helper with this fragment
        // as host.
        ObserveAsEvents(viewModel::giftPanelDelegateUiEvent) { evt ->
            giftDialogHelper.handle(this@VoiceRoomGiftPanelFragment, evt)
        }

        val uiState by viewModel.uiState.collectAsStateWithLifecycle()
        // This lambda reads delegatedUiState at click time, so sendGift and onTopUpCompute receive
        // the latest recomposed state.
        val delegatedUiState by viewModel.giftPanelDelegate.uiState.collectAsStateWithLifecycle()

        VoiceRoomGiftPanelContent(
            uiState,
            delegatedUiState,
            viewModel::onGiftSelect,
            viewModel::updateQuantity,
            { viewModel.sendGift(delegatedUiState) },
            viewModel::onTabSelected,
            { viewModel.onAddCoinsFabClick() },
            ::dismissAllowingStateLoss,
            { viewModel.onAddDiamondsClick() },
            { viewModel.showInfoBottomSheet(it) },
            { viewModel.hideGiftInfoBottomSheet() },
            viewModel::toggleSelectAllReceivers,
            viewModel::addOrRemoveReceiver,
            { viewModel.onToggleUserSendingStatus(it) },
            { viewModel.onOpenStoreClick(it) },
            { viewModel.onMemberSettingClick(it) },
            { viewModel.onTopUpDialog() },
            { viewModel.onTopUpCompute(delegatedUiState) },
            null,
        )
    }

    companion object
}
