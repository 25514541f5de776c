package unnamed

import dagger.Lazy

/**
 * The local side of UserRepository: the users table through [dao], with the profile service
 * reached lazily.
 */
class UserLocalSource(
    val dao: UserDao,
    val profileRemoteSource: Lazy<ProfileRemoteSource>,
)
