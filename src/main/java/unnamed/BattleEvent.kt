package unnamed

/**
 * A one-off event of the gacha battle setup screen ([RoomStateViewModel2.state]).
 */
interface BattleEvent
