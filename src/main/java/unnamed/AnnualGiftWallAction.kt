/*
 * Bound to an AnnualGiftWallFragment, kind picks one of three actions: build a
 * FragmentViewModelFactory, act on the fragment's found parent, or start ChargeLauncher from the
 * fragment's activity.
 */
package unnamed

import com.pk.feature.player_profile.gift_wall.annual_gift_wall.AnnualGiftWallFragment

public class AnnualGiftWallAction(
    private val fragment: AnnualGiftWallFragment,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            // Only kind 0 returns a real value; other kinds end at Unit.
            0 -> return FragmentViewModelFactory(1, fragment)
            1 -> {
                // When findParent gives null, this branch does nothing.
                FragmentUtils.findParent(
                    fragment,
                )?.V()
            }
            else -> {
                // Throws if the lateinit navigator was never injected.
                fragment.chargeNavigator
                val activity = fragment.requireActivity()
                ChargeLauncher.start(activity)
            }
        }
        return Unit
    }
}
