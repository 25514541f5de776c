package unnamed

/**
 * How a web game is shown (WebGameConfig.gameCategory; `GameDisplayMode` in the config mapper,
 * which passes `Normal` for Live22 games). Normal is the one value any file names.
 */
enum class GameCategory { Normal }
