package unnamed

/**
 * Event asking to open the profile of the given user.
 */
data class ShowUserProfile(
        val userId: String
): UserProfileEvent

/** The room's events about a user's profile. */
interface UserProfileEvent
