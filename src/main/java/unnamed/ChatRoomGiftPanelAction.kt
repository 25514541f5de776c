/*
 * Runs one of six gift-panel actions on the given fragment, picked by index. Index 0 hides the
 * panel, 3 and 4 show and hide the charge tip, and 2 and any other index open the charge screen.
 * Index 1 returns a new view-model factory, while every other index returns Unit.
 */
package unnamed

import com.pk.feature.chat.room.gift_panel.ChatRoomGiftPanelFragment

class ChatRoomGiftPanelAction(val fragment: ChatRoomGiftPanelFragment, val index: Int) : () -> Any? {
    override fun invoke(): Any? {
         when(index) {
             0 -> {
                 fragment.panelViewModel().showPanel(false)
             }

             1-> {
                     return FragmentViewModelFactory(6, fragment)
                 }

             2 ->{
                     // Index 2 does nothing without a host activity, while the fallback calls
                     // requireHostActivity and so does not check for one.
                     val activity = fragment.hostActivity()
                     if (activity != null) {
                         fragment.chargeNavigator.openCharge(activity)
                     }
             }

             3->{
                     fragment.panelViewModel().showChargeTip(true)
                 }

             4->{
                     fragment.panelViewModel().showChargeTip(false)
             }

             else-> {
                     fragment.chargeNavigator.openCharge(fragment.requireHostActivity())

             }
         }
        return Unit
    }

}
