package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.serialization.json.Json

/**
 * What AppComponent.createSyncWorker() builds, anew for each reader.
 */
internal class ViewModelLazy(
    val decorationApi: DecorationApi,
    val userRepository: UserRepository,
    val notificationState: PlayerNotificationState,
    val dispatcher: CoroutineDispatcher,
    val json: Json,
)
