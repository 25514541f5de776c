/*
 * A no-argument callback that acts on the gift panel's current activity, and dp picks the action.
 * With dp 0 it opens a web page built from the activity id, but only when fragment.G() is
 * non-null. With any other dp it shows an active activity through the gift view model. When there
 * is no activity, or it is inactive, it launches a task on the view model's IO dispatcher instead.
 */
package unnamed

import com.pk.feature.chat.room.gift_panel.ChatRoomGiftPanelFragment
import androidx.lifecycle.viewModelScope

class GiftPanelCallback3(
    val fragment: ChatRoomGiftPanelFragment,
    val state: MutableValueState<*>,
    val dp: Int,
) : () -> Unit {

    override fun invoke() {
        when (dp) {
            0 -> {
                (state.value as GiftPanelState).giftActivity?.let { giftActivity ->
                    fragment.G()?.let { context ->
                        fragment.webNavigator.open(context, fragment.h5UrlProvider.buildUrl(giftActivity.id))
                    }
                }
            }
            else -> {
                (state.value as GiftPanelState).giftActivity?.takeIf { it.isActive }?.apply {
                    fragment.giftViewModel().showGiftActivity(true)
                } ?: run {
                    val viewModel = fragment.giftViewModel()
                    CoroutineLaunch.launch(
                        viewModel.viewModelScope,
                        viewModel.ioDispatcher,
                        null,
                        GiftPanelTask(15, null, viewModel, null),
                        2,
                    )
                }
            }
        }
    }
}
