package unnamed

/**
 * The recommended-voice view model's fourth dependency (AppComponent `rtmBackoffStrategyProvider`,
 * binding 331, scoped as ComponentProvider reads it): the tree shows only its type, so it holds
 * nothing and offers no members.
 */
class RtmBackoffStrategy
