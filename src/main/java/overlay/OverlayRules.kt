package overlay

import androidx.fragment.app.Fragment

/** The announcement overlay shows over a screen only while no overlay fragment is on top of it. */
fun isOverlayAllowed(topFragment: Fragment?): Boolean = topFragment == null
