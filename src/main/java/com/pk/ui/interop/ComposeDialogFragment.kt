/*
 * Applies the options in two steps. onCreate sets whether the dialog can be cancelled and picks
 * its style. onStart stretches a full-screen dialog's window to fill the screen.
 */
package com.pk.ui.interop

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import unnamed.ComposeDialogSettings

/**
 * A dialog whose view is a ComposeView showing [composeContent], set up by [options]. It is
 * dismissed when it pauses.
 */
abstract class ComposeDialogFragment : DialogFragment() {
    open val options: ComposeDialogSettings
        get() = ComposeDialogSettings(15, false)

    @Composable
    abstract fun composeContent()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads the getter once, because the default getter builds a new settings object on every
        // read.
        val options = options
        isCancelable = options.isCancelable
        if (options.isFullScreen) {
            setStyle(STYLE_NO_FRAME, android.R.style.Theme_Translucent_NoTitleBar)
        } else {
            setStyle(STYLE_NO_TITLE, 0)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent { composeContent() }
    }

    override fun onStart() {
        super.onStart()
        // This runs in onStart, once the dialog and its window exist. It reads options again
        // rather than reusing the value that onCreate saw.
        if (options.isFullScreen) {
            dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onPause() {
        super.onPause()
        // dismissAllowingStateLoss lets the dismissal go through even when the fragment's state
        // may already have been saved.
        dismissAllowingStateLoss()
    }
}
