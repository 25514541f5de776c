package unnamed

/**
 * Where the gacha screen takes its resources from: the ones bundled with the app, or the ones
 * the server announced (source names them).
 */
sealed interface GachaStrategy

data object LocalGachaStrategy : GachaStrategy

data class RemoteGachaStrategy(val source: String) : GachaStrategy
