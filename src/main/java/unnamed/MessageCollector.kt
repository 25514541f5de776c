package unnamed

import kotlinx.coroutines.flow.FlowCollector

class MessageCollector(val owner: RecommendVoiceViewModel, val kind: Int) :
        FlowCollector<Any?> {

    override suspend fun emit(value: Any?) =
            when (kind) {
                0 -> owner.refreshRecommendList()
                else -> {
                    val event = value as PlayerEvent
                    when (event) {
                        is SkipRequest, SkipEvent -> owner.advanceIndex()
                        is Paused, PlayRequest, is PlayingUrl -> {}
                        else -> Unreachable.fail()
                    }
                    val stateFlow = owner.state
                    while (true) {
                        val current = stateFlow.value
                        if (stateFlow.compareAndSet(current, current.copy(isPlaying = event is PlayRequest))
                        )
                                break
                    }
                }
            }
}
