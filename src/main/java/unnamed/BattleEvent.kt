package unnamed

/**
 * A one-off event of the gacha battle setup screen ([GachaBattleSetupViewModel.state]).
 */
interface BattleEvent
