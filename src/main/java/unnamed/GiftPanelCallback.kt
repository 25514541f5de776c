/*
 * Handles one gift-panel result according to kind. Kind 0 hides the input and submits the text,
 * kind 1 hides the quantity picker and applies the quantity, kind 2 opens the noble screen from
 * the hosting chat room and dismisses the panel, and any other kind logs a banner click and may
 * open its link. The argument is cast to a different type for each kind, so a value of the wrong
 * type throws a ClassCastException.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.pk.feature.chat.room.ChatRoomFragment
import com.pk.feature.chat.room.gift_panel.ChatRoomGiftPanelFragment
import com.pk.feature.noble.NobleFragment
import com.pk.model.AdData
import kotlinx.coroutines.launch

class GiftPanelCallback(val fragment: ChatRoomGiftPanelFragment, val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(obj: Any?) {
        when (kind) {
            0 -> {
                val text = obj as String
                fragment.viewModel.setInputVisible(false)
                val viewModel = fragment.viewModel
                // The input is hidden before the launch, and invoke returns without waiting for
                // submitInput to finish.
                viewModel.viewModelScope.launch(viewModel.dispatcher) {
                    viewModel.submitInput(text)
                }
            }
            1 -> {
                val quantity = obj as Int
                fragment.viewModel.setQuantityPickerVisible(false)
                fragment.viewModel.setQuantity(quantity)
            }
            2 -> {
                val level = obj as Int
                // The host is either the parent fragment or the activity.
                val host = fragment.parentFragment as? ChatRoomGiftPanelHost
                    ?: fragment.activity as? ChatRoomGiftPanelHost
                if (host != null) {
                    // A host found this way must be a ChatRoomFragment, or this cast throws.
                    val chatRoom = host as ChatRoomFragment
                    FragmentUtils.prepareForNavigation(chatRoom)
                    // Fails if the navigator has not been injected yet.
                    chatRoom.nobleNavigator
                    NobleFragment.show(chatRoom.parentFragmentManager, chatRoom.containerId, level)
                }
                // The panel is dismissed whether or not a host was found.
                fragment.dismiss()
            }
            else -> {
                val data = obj as AdData
                val analytics = fragment.analyticsChannel
                val params = mapOf("id" to data.id)
                AppUtils.logAnalyticsEvent("chat_gift_banner_click", params, analytics.events, "chat_gift_banner_click", params)
                val link = data.link
                // A banner without a link is still logged but opens nothing.
                if (link != null) {
                    // Fails if the navigator has not been injected yet.
                    fragment.appNavigator
                    NavigationUtils.startWithExtra(fragment.requireContext(), "ad_link_redirect_data", link)
                }
            }
        }
    }
}
