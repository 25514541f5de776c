package unnamed

/**
 * The feed navigator the feed details and nested comment fragments (and the player profile) have
 * injected (binding 560). Its callers only hold it: the details open through
 * `FeedDetailsFragment.show`.
 */
class FeedNavigator
