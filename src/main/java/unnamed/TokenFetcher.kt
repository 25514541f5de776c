package unnamed

import com.pk.feature.game.api.model.WebGameConfig
import java.util.Locale

/**
 * What AppComponent.createChatRepository() builds, anew for each reader.
 */
class TokenFetcher(
    val miniGameApi: MiniGameApi,
    val localStore: ImageCacheManager,
    val userRepository: UserRepository,
) {
    /** The voice room's mini games (GET /api/voice_room/v1/mini_game), for the game entry sheet. */
    suspend fun fetchPreviews(): List<WebServiceGame> = miniGameApi.getVoiceRoomMiniGameList().getOrThrow().data.map {
        WebServiceGame(it.gameId.orEmpty(), it.gameName.orEmpty(), it.gameImage.orEmpty(), it.gameVendor.orEmpty())
    }

    /**
     * The launch config of the voice room's [game] (GET /api/voice_room/v1/mini_game/{vendor}/{game_id}),
     * for the signed-in user in the device's language; null for a vendor the app does not know.
     */
    suspend fun fetchConfig(game: WebServiceGame): WebGameConfig? {
        val detail = miniGameApi.getVoiceRoomMiniGameDetail(game.gameVendor, game.gameId).getOrThrow().data
        val uid = userRepository.loadWithFallback().id
        return WebGameConfigMapper.toWebGameConfig(detail.config, uid, Locale.getDefault().language, GameCategory.Normal)
    }
}
