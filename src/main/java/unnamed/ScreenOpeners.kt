package unnamed

import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * How the navigators open a screen that is not in the build yet: by class name, through the
 * fragment manager's factory, with its arguments under the names its properties read
 * ([ArgumentDelegate]), as `LoginFlowFragment.show` does.
 */
fun instantiateByName(fragmentManager: FragmentManager, className: String, vararg arguments: Pair<String, Any?>): Fragment {
    val fragment = fragmentManager.fragmentFactory.instantiate(Fragment::class.java.classLoader!!, className)
    fragment.arguments = bundleOf(*arguments)
    return fragment
}

/** Adds the named fragment to the container, on the back stack (see [addFragment]). */
fun addFragmentByName(fragmentManager: FragmentManager, containerId: Int, className: String, tag: String, vararg arguments: Pair<String, Any?>) {
    addFragment(fragmentManager, instantiateByName(fragmentManager, className, *arguments), containerId, tag)
}

/** Shows the named dialog fragment. */
fun showDialogByName(fragmentManager: FragmentManager, className: String, tag: String, vararg arguments: Pair<String, Any?>) {
    (instantiateByName(fragmentManager, className, *arguments) as DialogFragment).show(fragmentManager, tag)
}
