package unnamed

import com.pk.ui.picker.LevelPickerFragment
import com.pk.ui.picker.TrialPickerFragment

/**
 * The item callback of the list pickers: reports the index of the picked string in [items] to the
 * picker's binding, then closes the picker. Case 0 is the level picker's, case 1 the trial
 * picker's.
 */
class PickerSelection(
    @JvmField val caseIndex: Int,
    @JvmField val items: List<*>,
    @JvmField val picker: Any,
) : (String) -> Unit {
    override fun invoke(selected: String) {
        when (caseIndex) {
            0 -> {
                val fragment = picker as LevelPickerFragment
                // No matching level gives -1, which is turned into null, and then the listener is
                // not called.
                val index = items.indexOfFirst { (it as String) == selected }
                val found = if (index != -1) index else null
                if (found != null) {
                    fragment.binding?.onValue(found)
                }
                // The picker is dismissed whether or not a level matched.
                fragment.dismissAllowingStateLoss()
            }
            else -> {
                val fragment = picker as TrialPickerFragment
                // A string not found in items gives index -1, so no selection is reported, but the
                // picker is still closed below.
                items.indexOfFirst { it == selected }.takeIf { it != -1 }?.let { index ->
                    fragment.binding?.onValue(index)
                }
                fragment.dismissAllowingStateLoss()
            }
        }
    }
}
