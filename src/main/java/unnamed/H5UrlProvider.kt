package unnamed

import javax.inject.Inject

/**
 * The H5 page MainActivity opens on `OpenH5PageEvent`: a user's page (the config's user-page link,
 * `UrlBuilder.pathUrl`) for the signed-in user, whom it reads from the tracker's current-user
 * state (null while signed out or not yet loaded).
 */
class H5UrlProvider @Inject constructor(
    private val urlBuilder: UrlBuilder,
    private val tracker: AnalyticsTracker,
) {
    fun currentUser(): UserMe? = tracker.stateFlow.value

    fun buildUrl(userId: String?): String = urlBuilder.pathUrl(userId.orEmpty())
}
