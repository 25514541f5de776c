/*
 * Kind 0 takes an Int balance, kind 1 takes an Int result used for noble navigation, kind 2 takes
 * a clicked AdData banner, and the default takes a String message. Kinds 0 and the default update
 * the fragment's view model and turn off bag or gift sending. Kind 1 opens the noble page for the
 * pending recipient. Kind 2 logs a banner click and follows its jump link.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.pk.feature.voice_room.ui.gift.VoiceRoomGiftPanelFragment
import com.pk.model.AdData
import kotlinx.coroutines.launch

// Callbacks of the gift panel fragment; [kind] selects which one runs.
class VoiceRoomGiftPanelAction3(val fragment: VoiceRoomGiftPanelFragment, val kind: Int) :
    Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (this.kind) {
            0 -> {
                val intVal = p1 as Int
                // Sending from the bag is disabled before the new balance is stored.
                fragment.getViewModel().setCanSendBag(false)
                fragment.getViewModel().setBalance(intVal)
                return Unit
            }
            1 -> {
                val intResult = p1 as Int
                // reading the lateinit property throws if it was never set
                fragment.nobleNavigator
                val activity = fragment.K()
                // The recipient id is read from the fragment's first delegated property and must
                // be numeric, otherwise the cast throws.
                val recipientId = (fragment.pendingGiftQueue
                    .getValue(fragment, VoiceRoomGiftPanelFragment.delegatedProperties[0]) as Number
                    ).toInt()
                NobleRouter.open(activity, recipientId, intResult)
                fragment.v0()
                return Unit
            }
            2 -> {
                val adData = p1 as AdData
                val channel = fragment.analyticsChannel
                val event = "voice_gift_banner_click"
                val params = Analytics.paramsOf(adData.id, "id")
                SharedHelpers.logEvent(event, params, channel.tracker, event, params)
                val jumpUrl = adData.jumpUrl
                // Only a banner with a jump URL is opened; the click event is logged either way.
                if (jumpUrl != null) {
                    // reading the lateinit property throws if it was never set
                    fragment.appNavigator
                    DeepLinks.open(fragment.n0(), "ad_link_redirect_data", jumpUrl)
                }
                return Unit
            }
            else -> {
                val message = p1 as String
                // Gift sending is disabled before the task is launched on the view model scope, so
                // clearing the view model cancels the task.
                fragment.getViewModel().setCanSendGift(false)
                val model = fragment.getViewModel()
                model.viewModelScope.launch(
                    model.listener,
                    block = ViewModelTask(model, false, message, null, 10)
                )
                return Unit
            }
        }
    }
}
