/*
 * Routes a checked-change event by kind: 0 calls a Boolean callback, 1 forwards it to a listener
 * held by a chip, and any other kind updates a fragment view model's checked state.
 */
package unnamed

import android.graphics.Rect
import android.widget.CompoundButton
import com.google.android.material.chip.Chip
import com.linecorp.linesdk.openchat.ui.OpenChatInfoFragment

class CheckedChangeDispatcher(val kind: Int, val target: Any?) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (kind) {
            // A null target makes this a no-op.
            0 -> { (target as ((Boolean) -> Unit)?)?.invoke(isChecked) }
            1 -> {
                val target = (target as Chip)
                val emptyBounds: Rect = Chip.w

                val listener = target.i
                listener?.onCheckedChanged(buttonView, isChecked)
            }

            else -> {
                // Throws if the fragment's f1 is null rather than skipping the update.
                val viewModel = (target as OpenChatInfoFragment).f1
                    ?: throw UninitializedPropertyAccessException("lateinit property viewModel has not been initialized")
                viewModel.checkedState.update(isChecked)
            }
        }
    }
}
