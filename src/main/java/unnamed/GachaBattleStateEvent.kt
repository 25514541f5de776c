package unnamed

import com.pk.data.network.response.NetworkGachaBattleResult as GachaBattleResult

/**
 * A gacha battle's progress as the room socket pushes it.
 */
sealed class GachaBattleStateEvent {
    data class AnimationEnded(val gachaBattleId: String) : GachaBattleStateEvent()
    internal data class Resulted(val result: GachaBattleResult) : GachaBattleStateEvent()
    data class Started(val timeInfo: GachaBattleTimeInfo) : GachaBattleStateEvent()
    data class AllEnded(val timeInfo: GachaBattleTimeInfo) : GachaBattleStateEvent()
}
