/*
 * Builds each spin wheel fragment, hands it its argument under a fixed bundle key, and adds it to
 * the overlay container through addFragment, tagged with the fragment's class name.
 */
package unnamed

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.pk.feature.spin_wheel.api.model.SpinWheelGameRecordArgs
import com.pk.feature.spin_wheel.game.SpinWheelGameFragment
import com.pk.feature.spin_wheel.game_record.SpinWheelGameRecordFragment
import com.pk.playone.R
import javax.inject.Inject

/** Opens the spin wheel's game page and its records over the voice room. */
class SpinWheelNavigator @Inject constructor() {
    fun openGame(fragmentManager: FragmentManager, gameId: String) {
        val fragment = SpinWheelGameFragment()
        fragment.arguments = bundleOf("gameId" to gameId)
        addFragment(fragmentManager, fragment, R.id.overlayFragmentContainer, "SpinWheelGameFragment")
    }

    fun openGameRecord(fragmentManager: FragmentManager, args: SpinWheelGameRecordArgs) {
        val fragment = SpinWheelGameRecordFragment()
        // bundleOf stores args by its runtime type, so SpinWheelGameRecordArgs must be Parcelable
        // or Serializable or bundleOf throws.
        fragment.arguments = bundleOf("args" to args)
        addFragment(fragmentManager, fragment, R.id.overlayFragmentContainer, "SpinWheelGameRecordFragment")
    }
}
