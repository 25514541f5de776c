/*
 * Kind 0 refreshes the recommend list on each emission and ignores the value; any other kind
 * handles each value as a PlayerEvent.
 */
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
                        is PlaybackError, TrackNotFound -> owner.advanceIndex()
                        is PlaybackPaused, PlaylistReset, is PlayingUrl -> {}
                        else -> Unreachable.fail()
                    }
                    // Runs after each handled event, so playing is true only for PlayingUrl.
                    owner.setPlaying(event is PlayingUrl)
                }
            }
}
