package unnamed

import javax.inject.Inject

/**
 * What the Hilt bases of the liked-users list and its neighbours (players, chat group, my profile,
 * gift transaction, quick order...) inject from `AppComponent.likedUsersViewModelDependencyProvider`.
 * None of the built callers calls a member yet: members come with the callers that use them.
 */
class LikedUsersViewModelDependency @Inject constructor()
