/*
 * Serves two roles, chosen by kind. Kind 0 is a factory: it builds a LikedUsersViewModel from a
 * ComponentHolder, using the component's repositories and dispatchers and the fragment's
 * pendingResults. Any other kind treats the argument as a user id and opens that profile.
 */
package unnamed

import com.pk.feature.feed.liked_users.LikedUsersFragment

class LikedUsersLambda(
    val fragment: LikedUsersFragment,
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            // The cast throws ClassCastException if the argument is not a ComponentHolder.
            val je = p1 as ComponentHolder
            val pendingResults = fragment.pendingResults
            val component = je.entry.component
            // Each provider's get is called on every invoke.
            LikedUsersViewModel(
                pendingResults,
                component.feedRepositoryProvider.get(),
                component.userRepositoryProvider.get(),
                component.dispatchers(),
            )
        }
        else -> {
            // A non-String argument throws ClassCastException here.
            val userId = p1 as String
            fragment.playerProfileNavigator.openProfile(
                fragment.K(),
                fragment.resultHolder,
                userId,
            )
            // Unit is returned so that this branch fits the (Any?) -> Any? signature.
            Unit
        }
    }
}
