package unnamed

/**
 * The type under which the voice-room settings, chat and content view models take the room data
 * repository (RoomDataRepository); the members they call are named otherwise in each reader and
 * join as those readers build.
 */
interface RankingRepository
