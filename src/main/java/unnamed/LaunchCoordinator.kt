package unnamed

/**
 * The system settings view model's launch coordinator (AppComponent `launchCoordinatorProvider`,
 * binding 330, scoped as ComponentProvider reads it): the tree shows only its type, so it holds
 * nothing and offers no members.
 */
class LaunchCoordinator
