package unnamed

class ResourceRepository(
    val api: ChatApi,
    val resourceDao: RemoteDataSource2,
    val cacheRepository: CacheRepository2,
    val databaseCleaner: DatabaseCleaner,
)
