package unnamed

/**
 * What AppComponent.createChatRepository() builds, anew for each reader.
 */
class TokenFetcher(
    val miniGameApi: MiniGameApi,
    val localStore: ImageCacheManager,
    val userRepository: UserRepository,
)
