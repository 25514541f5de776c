// The rest of GiftPanelFragment (GiftPanelFragment.kt), left out of the build: the members that
// need the fragment's own panel, whose classes have no file (GiftViewModel and its Factory,
// GiftPanel, GiftPanelState, GiftPanelViewEvent, AnalyticsChannel, CallHistoryActivity,
// GifterHistoryActivity; EventEffect, showDialog, showToast). Listed in left-out.txt.
package com.pk.playone.dialog.gift

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.pk.data.network.response.AdData
import com.pk.playone.R
import com.pk.playone.ui.main.MainActivity
import kl.EventEffect
import qi.AnalyticsChannel
import xi.showDialog
import xi.showToast
import zm.ComposeDialogFragment
import zm.GiftPanel
import zm.GiftPanelState

/**
 * A dialog fragment showing the gift panel; its view model is built through vmFactory from the
 * fragment's userId and, for a live room entry, that room's live id, while a chat entry passes
 * null.
 */
class GiftPanelFragment : ComposeDialogFragment() {

    @Inject lateinit var vmFactory: GiftViewModel.Factory
    @Inject lateinit var analyticsChannel: AnalyticsChannel

    private val vm by viewModels<GiftViewModel> { ViewModelFactory(this) }

    @Composable
    override fun Content() {
        // Only AnchorInfoChanged is handled; its current index goes to the parent fragment when
        // that parent is an OnIndexSelectedListener, and otherwise the event is dropped.
        EventEffect(vm::events) { event ->
            when (event) {
                is GiftPanelViewEvent.AnchorInfoChanged -> {
                    val listener = parentFragment as? OnIndexSelectedListener
                    listener?.onIndexSelected(event.anchorInfo.currentIndex)
                }
            }
        }

        val state = vm.uiState.collectAsStateWithLifecycle()
        val value = state.value

        // Both flags come from entry: a chat entry is never landscape, while a live room entry
        // carries its own landscape flag.
        val inLiveRoom = entry is Entry.LiveRoom
        val isLandscapeMode = when (val currentEntry = entry) {
            Entry.Chat -> false
            is Entry.LiveRoom -> currentEntry.isLandscapeMode
        }

        // The two history callbacks finish the hosting activity before starting the history
        // activity; call history returns early when the fragment has no context.
        GiftPanel(
            giftPanelState = value,
            inLiveRoom = inLiveRoom,
            isLandscapeMode = isLandscapeMode,
            onGiftSelected = vm::onGiftSelect,
            onUpdateQuantity = vm::updateQuantity,
            onSend = { onSendGiftClick(isLandscapeMode) },
            onTabSelected = vm::onTabSelected,
            onSendGift = ::handleGiftListState,
            onRecharge = ::dismissAllowingStateLoss,
            onHideGiftSending = ::hideGiftSending,
            onAdClicked = ::onAdClicked,
            onHideGiftPanel = ::hideGiftPanel,
            onGiftSent = ::onGiftSent,
            onBroadcastGiftCreated = ::onBroadcastGift,
            onShowCallHistory = { callLiveId ->
                val currentContext = context ?: return@GiftPanel
                val activity = activity
                if (activity != null) activity.finish()
                currentContext.startActivity(CallHistoryActivity.newIntent(currentContext, callLiveId))
            },
            onShowGiftHistory = {
                val activity = activity
                if (activity != null) activity.finish()
                context?.startActivity(GifterHistoryActivity.newIntent(requireContext()))
            }
        )
    }

    private fun handleGiftListState() {
        // Sending starts only when a gift is selected; with no selection the tap does nothing.
        if ((vm.uiState.value as GiftPanelState).selectedGift != null) {
            vm.setSending(true)
        }
    }

    private fun hideGiftSending() {
        vm.setSending(false)
    }

    private fun hideGiftPanel() {
        vm.setConfirmVisible(false)
    }

    /**
     * The click is reported to the analytics call that matches the entry, and then the ad's jump
     * URL is opened if it has one.
     */
    private fun onAdClicked(ad: AdData) {
        when (entry) {
            Entry.Chat -> {
                analyticsChannel.onChatAdClicked(ad.id)
            }
            is Entry.LiveRoom -> {
                analyticsChannel.onLiveRoomAdClicked(ad.id)
            }
        }
        ad.jumpUrl?.let {
            MainActivity.openUrl(requireContext(), it)
        }
    }

    private fun onSendGiftClick(isLandscapeMode: Boolean) {
        // Only a selected broadcast gift needs confirming; with no selection the comparison with
        // true gives false.
        val needToConfirm = (vm.uiState.value as GiftPanelState).selectedGift?.isBroadcastGift == true

        if (needToConfirm) {
            // In landscape the confirmation is not shown: a toast asks for portrait mode instead.
            // A gift that is not a broadcast gift clears any earlier broadcast text.
            if (isLandscapeMode) {
                activity?.let { showToast(R.string.please_use_portrait_mode_to_send_gift, it) }
            } else {
                vm.setConfirmVisible(true)
            }
        } else {
            vm.setBroadcastGiftContent(null)
        }
    }

    /**
     * After a send, the sending state ends and the quantity is set to count.
     */
    private fun onGiftSent(count: Int) {
        vm.setSending(false)
        vm.updateQuantity(count)
    }

    /**
     * A confirmed broadcast closes the confirmation and stores the entered text in the view model.
     */
    private fun onBroadcastGift(broadcastGiftContent: String) {
        vm.setConfirmVisible(false)
        vm.setBroadcastGiftContent(broadcastGiftContent)
    }

    private class ViewModelFactory(val fragment: GiftPanelFragment): ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // A chat entry maps to a null live id and a live room to its liveId; the result is
            // cast to T without a check because vm asks only for GiftViewModel.
            val entry = fragment.entry

            return fragment.vmFactory.create(
                fragment.userId,
                when (entry) {
                    Entry.Chat -> null
                    is Entry.LiveRoom -> entry.liveId
                }
            ) as T
        }
    }
}
