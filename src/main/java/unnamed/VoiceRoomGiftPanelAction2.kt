/*
 * Runs one of the gift panel fragment's actions, chosen by selector on each invoke. It returns the
 * view model factory, opens the charge screen, or sets selection or expanded state.
 */
package unnamed

import com.pk.feature.charge.ChargeActivity
import com.pk.feature.voice_room.ui.gift.VoiceRoomGiftPanelFragment

class VoiceRoomGiftPanelAction2(val fragment: VoiceRoomGiftPanelFragment, val selector: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (selector) {
            // Factory for the gift panel's view model
            0 -> FragmentViewModelFactory(19, fragment)
            1 -> {
                val activity = fragment.activity
                if (activity != null) {
                    // Reading the navigator fails fast when it has not been injected yet
                    fragment.chargeNavigator
                    ChargeActivity.FLAGS_NONE
                    // The screen opens only while the fragment has an activity; otherwise the
                    // branch still returns Unit.
                    ChargeNavigation.open(activity)
                }
                Unit
            }
            2 -> {
                fragment.viewModel.toggleSelection(true)
                Unit
            }
            3 -> {
                fragment.viewModel.toggleSelection(false)
                Unit
            }
            else -> {
                fragment.viewModel.toggleExpanded(false)
                Unit
            }
        }
    }
}
