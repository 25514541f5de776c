package unnamed

import javax.inject.Inject

/**
 * What the Hilt bases of the players, my-profile and quick-order screens inject from
 * `AppComponent.analyticsContextProvider`. None of the built callers calls a member yet: members
 * (`logEvent`) come with the callers that use them.
 */
class AnalyticsContext @Inject constructor()
