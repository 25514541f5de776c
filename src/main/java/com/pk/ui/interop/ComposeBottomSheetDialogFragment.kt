package com.pk.ui.interop

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * A bottom sheet whose view is a ComposeView showing [composeContent]; it opens expanded.
 */
abstract class ComposeBottomSheetDialogFragment : BottomSheetDialogFragment() {
    open val isDraggable: Boolean
        get() = true

    /**
     * Whether the content draws its own cards (SheetActionsDialog's action sheet); the sheet's
     * frame is then left clear instead of white.
     */
    open val usesSteamLayout: Boolean
        get() = false

    @Composable
    abstract fun composeContent()

    /** The sheet's background colour (ARGB); 0 leaves the view without one. */
    open fun getBackgroundColor(): Long = 0L

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        getBackgroundColor().takeIf { it != 0L }?.let { setBackgroundColor(it.toInt()) }
        setContent { composeContent() }
    }

    override fun onStart() {
        super.onStart()
        (dialog as? BottomSheetDialog)?.behavior?.let { behavior ->
            behavior.isDraggable = isDraggable
            behavior.skipCollapsed = true
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        if (usesSteamLayout) (view?.parent as? View)?.setBackgroundColor(Color.TRANSPARENT)
    }
}
