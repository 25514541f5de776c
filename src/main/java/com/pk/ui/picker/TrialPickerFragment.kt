/*
 * Shows a bottom-sheet list of trial filter labels from one of two string arrays, chosen by the
 * KEY_REMOVE_FREE_TRIAL argument, and marks the entry at KEY_INDEX as selected. The list is
 * rebuilt only when that flag changes, and binding is cleared when the view is destroyed.
 */
package com.pk.ui.picker

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.pk.playone.R
import com.pk.ui.interop.ComposeBottomSheetDialogFragment
import unnamed.IconHelper
import unnamed.IntCallback
import unnamed.PickerSelection

class TrialPickerFragment : ComposeBottomSheetDialogFragment() {

    var binding: IntCallback? = null

    @Composable
    override fun composeContent() {
        // Defaults to false, so when the argument is absent the full trial_filter_items array is
        // used.
        val removeFreeTrial = requireArguments().getBoolean("KEY_REMOVE_FREE_TRIAL", false)
        val listState = remember(removeFreeTrial) {
            val items = if (removeFreeTrial) {
                resources.getStringArray(R.array.trial_filter_items_wo_free)
            } else {
                resources.getStringArray(R.array.trial_filter_items)
            }
            items.toList()
        }
        // A KEY_INDEX outside the list makes getOrNull pass null as the selected entry.
        IconHelper.ListPickerSheet(
            strings = listState,
            onItemSelected = remember(listState, this) {
                PickerSelection(1, listState, this)
            },
            onDismiss = this::dismissAllowingStateLoss,
            selectedString = listState.getOrNull(requireArguments().getInt("KEY_INDEX", 0))
        )
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
