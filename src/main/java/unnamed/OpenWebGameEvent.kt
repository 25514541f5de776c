package unnamed

import com.pk.feature.game.api.model.WebGameConfig

/** Opens a web game (MainActivity shows it with `GameFragment.show(fm, config)`). */
data class OpenWebGameEvent(val config: WebGameConfig) : MainEvent
