/*
 * Handles a gift panel action for the gift currently selected in the panel's UI state. Kind 0
 * allows sending when a broadcast gift is selected, otherwise asks the view model to fetch
 * broadcast gifts in its own scope and dispatcher; any other kind opens the selected gift's web
 * page.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.pk.feature.voice_room.ui.gift.VoiceRoomGiftPanelFragment
import kotlinx.coroutines.launch

class VoiceRoomGiftPanelAction(
    private val fragment: VoiceRoomGiftPanelFragment,
    private val stateProvider: StateHolder,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        val selectedGift = (stateProvider.value as GiftPanelDelegateUiState).selectedGift
        if (kind == 0) {
            if (selectedGift != null && selectedGift.isBroadcastGift) {
                fragment.getViewModel().setCanSendGift(true)
            } else {
                val viewModel = fragment.getViewModel()
                viewModel.viewModelScope.launch(viewModel.dispatcher) {
                    viewModel.fetchBroadcastGifts(false)
                }
            }
        } else {
            // Without a selected gift or an attached activity, nothing opens.
            val giftId = selectedGift?.giftId ?: return
            val activity = fragment.getActivity()
            if (activity == null) return
            val webNavigator = fragment.webNavigator
            val h5UrlProvider = fragment.h5UrlProvider
            webNavigator.openWebPage(activity, h5UrlProvider.giftUrl(giftId))
        }
    }
}
