package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Options MainActivity passes when it adds its profile overlay (`FragmentOptions(7)`). Nothing in
 * the tree shows what the bits select, so they are kept and not read.
 */
@JvmInline
value class FragmentOptions(val flags: Int)

/** Adds the fragment as [addFragment] does; see [FragmentOptions] for the options. */
fun addFragmentWithOptions(fragmentManager: FragmentManager, fragment: Fragment, containerId: Int, tag: String?, options: FragmentOptions) {
    addFragment(fragmentManager, fragment, containerId, tag)
}
