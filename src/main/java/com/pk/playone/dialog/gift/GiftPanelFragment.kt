package com.pk.playone.dialog.gift

import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.pk.feature.voice_room.ui.gift.handleGiftPanelEvent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.parcelize.Parcelize
import unnamed.ArgumentDelegate
import unnamed.ChargeNavigator
import unnamed.CollectEvents
import unnamed.TempGiftPanelViewModel as GiftViewModel
import unnamed.VoiceRoomGiftPanelContent

/**
 * The gift panel of the direct chat and the live room. Its panel machinery is the voice room's
 * (its view model, content and events: GiftViewModel, GiftPanel and GiftPanelState have no file);
 * the user the panel is opened for is the one receiver, and a live room entry sends the gift in
 * that room. The members that need the missing panel stand in GiftPanelFragment.2.kt.
 */
@AndroidEntryPoint
class GiftPanelFragment : Hilt_GiftPanelFragment() {

    interface OnIndexSelectedListener {
        fun onIndexSelected(index: Int)
    }

    sealed interface Entry : Parcelable {
        @Parcelize
        data object Chat: Entry

        @Parcelize
        data class LiveRoom(val liveId: String, val isLandscapeMode: Boolean): Entry
    }

    /** The charge page, where more diamonds are bought. */
    @Inject lateinit var chargeNavigator: ChargeNavigator

    /** Built by the default factory from this dialog's arguments (userId, entry). */
    private val vm by viewModels<GiftViewModel> { defaultViewModelProviderFactory }

    /**
     * Stored in the fragment arguments, so userId and entry survive fragment recreation; show()
     * must set both before the dialog is added.
     */
    private var userId by ArgumentDelegate<String>()

    private var entry by ArgumentDelegate<Entry>()

    companion object {
        fun show(fm: FragmentManager, userId: String, entry: Entry) {
            GiftPanelFragment().apply {
                this.userId = userId
                this.entry = entry
            }.show(fm, "GiftPanelFragment")
        }
    }

    @Composable
    override fun composeContent() {
        CollectEvents(vm::uiEvent) { event -> handleGiftPanelEvent(this, chargeNavigator, event) }

        val state = vm.uiState.collectAsStateWithLifecycle()
        val value = state.value

        VoiceRoomGiftPanelContent(
            value,
            vm::onGiftSelect,
            vm::updateQuantity,
            vm::sendGift,
            ::dismissAllowingStateLoss,
            vm::onAddDiamondsClick,
            vm::addOrRemoveReceiver,
        )
    }
}
