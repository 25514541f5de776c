package unnamed

/**
 * What AppComponent.createChatRepository() builds, anew for each reader.
 */
class TokenFetcher(
    val miniGameApi: MiniGameApi,
    val localStore: ImageCacheManager,
    val userRepository: UserRepository,
) {
    /** The voice room's mini games (GET /api/voice_room/v1/mini_game), for the game entry sheet. */
    suspend fun fetchPreviews(): List<VoiceRoomMiniGame> = miniGameApi.getVoiceRoomMiniGameList().getOrThrow().data
}
