/*
 * Shows a bottom-sheet list of levels taken from the fragment arguments, optionally headed by a
 * no-limit entry, and marks the entry at KEY_INDEX as selected. onCreate must fill levels and
 * withNoLimit before composeContent reads them, because levels is lateinit; binding is cleared
 * when the view is destroyed.
 */
package com.pk.ui.picker

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.pk.playone.R
import com.pk.ui.interop.ComposeBottomSheetDialogFragment
import unnamed.IconHelper
import unnamed.IntCallback
import unnamed.PickerSelection

class LevelPickerFragment : ComposeBottomSheetDialogFragment() {

    var binding: IntCallback? = null
    lateinit var levels: List<String>
    var withNoLimit = true

    @Composable
    override fun composeContent() {
        val list = remember(levels, withNoLimit) {
            if (withNoLimit) {
                // The no-limit entry takes index 0, which shifts every level up by one: with
                // levels A,B, KEY_INDEX 2 selects B.
                listOf(getString(R.string.no_limit)) + levels
            } else {
                levels
            }
        }
        IconHelper.ListPickerSheet(
            strings = list,
            onItemSelected = remember(list, this) {
                PickerSelection(0, list, this)
            },
            onDismiss = this::dismissAllowingStateLoss,
            selectedString = list.getOrNull(requireArguments().getInt("KEY_INDEX", 0))
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing list gives an empty list; otherwise the string is split on commas, so "A,B"
        // gives A and B.
        levels = requireArguments().getString("KEY_LEVEL_LIST")?.split(",") ?: emptyList()
        withNoLimit = requireArguments().getBoolean("KEY_WITH_NO_LIMIT_LEVEL", true)
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
