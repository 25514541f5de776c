package unnamed

/**
 * The feed repository AppComponent keeps as one instance (feedRepositoryProvider, ServiceFactory4
 * case 320), handed to the view model of ComponentProvider case 86 (FeedViewModel) and to the feed
 * details view model. No file in the build calls a member of it yet.
 */
class FeedRepository
