package unnamed

import android.os.Bundle
import androidx.compose.runtime.MutableState
import androidx.fragment.app.Fragment
import com.pk.data.network.response.NobleLevel
import com.pk.feature.players.PlayersFragment
import com.pk.ui.picker.LevelPickerFragment
import com.pk.ui.picker.TrialPickerFragment

/**
 * The players list's filter row: the tapped filter
 * opens its picker, whose choice goes back to the view model through [PickerResultLambda].
 */
class PlayerSelectionHandler(
    @JvmField val captured: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val selector: Int,
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
                val ctx: Fragment = captured as PlayersFragment
                val viewModel = second as PlayersViewModel
                val selectedIndex = viewModel.uiState
                @Suppress("UNCHECKED_CAST")
                val isInPlaylistState = third as MutableState<Boolean>
                val it = p1 as Int

                // p1 is the chosen action. 0 opens the trial picker, 1 opens the gender panel (the
                // fragment's flag), and 2 opens the level picker; any other value does nothing. Each
                // picker reads the current uiState at the time of the call.
                when (it) {
                    0 -> {
                        val fragment = TrialPickerFragment()
                        fragment.binding = PickerResultLambda(viewModel, 0)
                        val bundle = Bundle().apply {
                            putInt("KEY_INDEX", selectedIndex.value.trialIndex)
                            putBoolean("KEY_REMOVE_FREE_TRIAL", selectedIndex.value.removeFreeTrial)
                        }
                        fragment.arguments = bundle
                        fragment.show(ctx.childFragmentManager, "TrialPickerFragment")
                    }

                    1 -> isInPlaylistState.value = true
                    2 -> {
                        val fragment = LevelPickerFragment()
                        // The levels reach the picker as one comma-joined string of their names
                        // under KEY_LEVEL_LIST.
                        val levelList =
                            (selectedIndex.value.levels as Iterable<NobleLevel>)
                                .joinToString(",") { level -> level.name }
                        fragment.binding = PickerResultLambda(viewModel, 1)
                        val bundle = Bundle().apply {
                            putString("KEY_LEVEL_LIST", levelList)
                            putInt("KEY_INDEX", selectedIndex.value.levelIndex)
                        }
                        fragment.arguments = bundle
                        fragment.show(ctx.childFragmentManager, "LevelPickerFragment")
                    }
                }
                return Unit
    }
}

/** A picker's choice for the players list: kind 0 is the trial picker's, 1 the level picker's. */
class PickerResultLambda(private val viewModel: PlayersViewModel, private val kind: Int) : IntCallback {
    override fun onValue(value: Int) {
        if (kind == 0) viewModel.onTrialSelected(value) else viewModel.onLevelSelected(value)
    }
}
