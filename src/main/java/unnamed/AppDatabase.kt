package unnamed

import kotlinx.coroutines.CoroutineDispatcher

/**
 * What AppComponent's createMessageDao() and createFileRepository() build; no caller reads a
 * member of either.
 */
class AppDatabase {
    constructor(resourceFileStore: ResourceFileStore, resourceExpirationDao: CacheStore2)

    constructor(apiService: ApiService, dispatcher: CoroutineDispatcher)
}
