package unnamed

/**
 * A gacha battle's progress as the room socket pushes it.
 */
sealed interface GachaBattleStateEvent {
    data class AnimationEnded(val gachaBattleId: String) : GachaBattleStateEvent
    data class Resulted(val result: GachaBattleResult) : GachaBattleStateEvent
    data class Started(val timeInfo: GachaBattleTimeInfo) : GachaBattleStateEvent
    data class AllEnded(val timeInfo: GachaBattleTimeInfo) : GachaBattleStateEvent
}
