package unnamed

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

/**
 * The gift wall's way to a person (its fragment-scoped dependency, FragmentScopedDependency in its
 * Hilt base): a person's profile opens over the container the fragment lives in.
 */
class ProfileCardFactory(private val fragment: Fragment) {
    fun onPersonClick(userId: String) {
        PlayerProfileNavigator().open(fragment.parentFragmentManager, fragment.id, userId)
    }
}

/**
 * Navigates by [actionId] only when the current destination has that action, so a repeated event
 * does not navigate twice; a fragment outside a navigation graph does not navigate.
 */
fun Fragment.safeNavigate(actionId: Int) {
    val controller = runCatching { findNavController() }.getOrNull() ?: return
    if (controller.currentDestination?.getAction(actionId) != null) controller.navigate(actionId)
}
