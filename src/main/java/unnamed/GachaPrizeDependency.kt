package unnamed

import javax.inject.Inject

/**
 * What the Hilt bases of the players, profile, chat and gift-panel screens inject from
 * `AppComponent.gachaPrizeDependencyProvider`. None of the built callers calls a member yet:
 * members (opening an ad link with its "ad_link_redirect_data") come with the callers that use them.
 */
class GachaPrizeDependency @Inject constructor()
