package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/** The fragment manager that holds this fragment; null when it is not added. */
fun Fragment.findParentHost(): FragmentManager? = if (isAdded) parentFragmentManager else null
