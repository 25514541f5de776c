package unnamed

import com.pk.feature.game.GameFragment

class GameFragmentClickHandler(val fragment: GameFragment, val id: Int) :
    Function0<Unit> {

    override fun invoke() {
        // Id 0 goes back; every other id opens charging when an activity is available.
        if (id == 0) {
            FragmentUtils.findHostActivity(fragment)?.V()
        } else {
            val activity = fragment.G()
            if (activity != null) {
                // reading the lateinit navigator fails fast when it was never injected
                fragment.chargeNavigator
                ChargeNavigation.navigate(activity)
            }
        }
    }
}
