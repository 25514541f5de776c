/*
 * Hosts composeContent in a ComposeView and lets subclasses shape it through open hooks. When an
 * overlay container is found in the activity, a back handler is added that pops the parent
 * fragment manager. Fragments that are not games get a full-size Surface painted in
 * backgroundColor.
 */
package com.pk.ui.interop

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import com.pk.playone.R

/**
 * A fragment whose view is a ComposeView showing [composeContent].
 */
abstract class ComposeFragment : Fragment() {
    var overlayContainer: View? = null

    /**
     * Holds Compose Color's packed 64-bit value, not ARGB; FragmentContent turns it back into a
     * colour with Color(value.toULong()).
     */
    open val backgroundColor: Long = Color.White.value.toLong()

    open fun usesOverlayContainer(): Boolean = false

    open fun isNotGameFragment(): Boolean = true

    @Composable
    abstract fun composeContent()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        if (usesOverlayContainer()) {
            // Looked up on each view creation; if the activity has no such view, the field stays
            // null and no back handler is added.
            overlayContainer = requireActivity().findViewById(R.id.overlayFragmentContainer)
        }
        return ComposeView(requireContext()).apply {
            setContent { FragmentContent() }
        }
    }

    @Composable
    private fun FragmentContent() {
        // Back leaves the overlay container first.
        if (usesOverlayContainer() && overlayContainer != null) {
            BackHandler { parentFragmentManager.popBackStack() }
        }
        if (isNotGameFragment()) {
            Surface(Modifier.fillMaxSize(), color = Color(backgroundColor.toULong())) {
                composeContent()
            }
        } else {
            composeContent()
        }
    }
}
