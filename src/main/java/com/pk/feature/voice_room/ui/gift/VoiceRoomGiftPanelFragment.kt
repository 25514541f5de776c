package com.pk.feature.voice_room.ui.gift

import android.app.AlertDialog
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.pk.playone.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.AppLogger
import unnamed.ArgumentDelegate
import unnamed.ChargeNavigator
import unnamed.CollectEvents
import unnamed.TempGiftPanelViewModel
import unnamed.VoiceRoomGiftPanelContent

/** The gift panel's one-off events (the names the fragment's handler matches). */
sealed interface RoomGiftPanelUiEvent {
    data class Message(val error: String) : RoomGiftPanelUiEvent
    data class ShowNeedMoreGemsDialog(val amount: Int) : RoomGiftPanelUiEvent
    data object NavigateToAddGems : RoomGiftPanelUiEvent
    data class Success(val message: String) : RoomGiftPanelUiEvent
}

/**
 * A gift panel's events (the room's and the direct chat's): a message or a sent gift as a toast;
 * not enough diamonds, the notice whose confirm opens the charge page, as NavigateToAddGems does.
 */
fun handleGiftPanelEvent(fragment: Fragment, chargeNavigator: ChargeNavigator, evt: RoomGiftPanelUiEvent) {
    val context = fragment.context ?: return
    when (evt) {
        is RoomGiftPanelUiEvent.Message -> Toast.makeText(context, evt.error, Toast.LENGTH_SHORT).show()
        is RoomGiftPanelUiEvent.Success -> Toast.makeText(context, context.getString(R.string.vroom_gift_sent, evt.message), Toast.LENGTH_SHORT).show()
        RoomGiftPanelUiEvent.NavigateToAddGems -> chargeNavigator.openCharge(fragment.requireActivity())
        is RoomGiftPanelUiEvent.ShowNeedMoreGemsDialog -> {
            AppLogger.debug("gift needs ${evt.amount} diamonds")
            AlertDialog.Builder(context)
                .setTitle(R.string.balance_not_enough_title)
                .setMessage(R.string.diamond_not_enough_hint)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.confirm) { _, _ -> chargeNavigator.openCharge(fragment.requireActivity()) }
                .show()
        }
    }
}

@AndroidEntryPoint
class VoiceRoomGiftPanelFragment() :
    Hilt_VoiceRoomGiftPanelFragment() {
    /** The charge page, where more diamonds are bought (the base's gachaViewModelProvider binding). */
    @Inject
    lateinit var giftRepository: ChargeNavigator

    /**
     * These read and write fragment arguments, so they survive recreation; set them before the
     * fragment is shown.
     */
    var containerId: Int by ArgumentDelegate()
    var roomId: String by ArgumentDelegate()
    /**
     * A null target means no receiver is preselected by argument.
     */
    var targetUserId: String? by ArgumentDelegate()

    val viewModel: TempGiftPanelViewModel by viewModels(
        factoryProducer = { defaultViewModelProviderFactory }
    )

    /**
     * Returning false keeps drag gestures from dismissing the panel.
     */
    override val isDraggable: Boolean
        get() = false

    /**
     * The panel's content is source-level (VoiceRoomGiftPanelContent and the panel delegate have no
     * file): the events the view model sends, then the gifts, count, receivers, balance and Send.
     */
    @Composable
    override fun composeContent() {
        // UI events are consumed once each.
        CollectEvents(viewModel::uiEvent) { evt -> handleGiftPanelEvent(this, giftRepository, evt) }
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()
        VoiceRoomGiftPanelContent(
            uiState,
            viewModel::onGiftSelect,
            viewModel::updateQuantity,
            viewModel::sendGift,
            ::dismissAllowingStateLoss,
            viewModel::onAddDiamondsClick,
            viewModel::addOrRemoveReceiver,
        )
    }

    companion object {
        /** Shows the panel over [activity] for the room [roomId], with [targetUserId] picked (tag "VoiceRoomGiftPanelFragment"). */
        @JvmStatic
        fun show(activity: FragmentActivity, containerId: Int, roomId: String, targetUserId: String?) {
            VoiceRoomGiftPanelFragment().apply {
                arguments = bundleOf("containerId" to containerId, "roomId" to roomId, "targetUserId" to targetUserId)
            }.show(activity.supportFragmentManager, "VoiceRoomGiftPanelFragment")
        }
    }
}
