/*
 * Runs one of two player-screen actions chosen by index: 0 logs the free-trial event and opens
 * free-trial navigation, and any other index performs a back press.
 */
package unnamed

import com.pk.feature.players.PlayersFragment

class PlayersFreeTrialAction(@JvmField val fragment: PlayersFragment, @JvmField val index: Int) : () -> Any? {

    override fun invoke(): Any? {
        when (this.index) {
            0 -> {
                val channel = this.fragment.analyticsChannel
                // The event is offered with trySend before navigation starts.
                channel.eventChannel.trySend(AppsFlyerEvent("get_free_list"))
                // Reading the lateinit navigator fails fast when it has not been injected.
                this.fragment.freeTrialNavigator(fragment.parentFragmentManager, this.fragment.containerId)
                return Unit
            }
            else -> {
                // With no attached activity, nothing happens and Unit is still returned.
                fragment.activity?.onBackPressedDispatcher?.onBackPressed()
                return Unit
            }
        }
    }
}
