/*
 * Bottom sheet that lists the assigned actions through PkResultList and dismisses itself, allowing
 * state loss, when the list fires its callback.
 */
package com.pk.ui.sheet_actions

import androidx.compose.runtime.Composable
import com.pk.ui.interop.ComposeBottomSheetDialogFragment
import unnamed.PkResultList
import unnamed.SheetAction

class SheetActionsDialog : ComposeBottomSheetDialogFragment() {
    var actions: List<SheetAction>? = null

    override val isDraggable: Boolean
        get() = false

    override val usesSteamLayout: Boolean
        get() = true

    @Composable
    override fun composeContent() {
        PkResultList(
            list = actions,
            callback = ::dismissAllowingStateLoss
        )
    }

    override fun onDestroyView() {
        // Releases the actions with the view, so a recreated view gets a null list unless they are
        // set again.
        actions = null
        super.onDestroyView()
    }
}
