package unnamed

import kotlinx.coroutines.CoroutineDispatcher

/**
 * The session store AppComponent.createSessionStore() builds anew for each reader.
 */
class MultiRoleHolder2(
    val userRepository: UserRepository,
    val profileApi: ProfileRemoteSource,
    val networkClient: NetworkClient,
    val dispatcher: CoroutineDispatcher,
)
