package unnamed

import com.pk.feature.login.recommend_player.RecommendPlayerFragment

/** What the recommend-player screen's view model asks its fragment to do (RecommendPlayerEventHandler variant 0). */
sealed interface RecommendPlayerEvent

data object ScreenClosed : RecommendPlayerEvent

data object OnFollowSuccess : RecommendPlayerEvent

data object NetworkError : RecommendPlayerEvent

data class OnPlayerProfileClick(val profileId: String) : RecommendPlayerEvent

fun RecommendPlayerEvent.handle(fragment: RecommendPlayerFragment) = RecommendPlayerEventHandler(0, this, fragment).go()

/** The voice player's outcome (its `RecordingEvent`s; RecommendPlayerEventHandler variant 1). */
fun RecordingEvent.handle(fragment: RecommendPlayerFragment) = RecommendPlayerEventHandler(1, this, fragment).go()
