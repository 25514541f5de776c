package unnamed

/**
 * Event asking to open the profile of the given user.
 */
data class ShowUserProfile(
        val userId: String
): UserProfileEvent
