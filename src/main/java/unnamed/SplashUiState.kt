package unnamed

import com.pk.model.AdData

/**
 * UI state for the splash screen.
 *
 * Holds the ad with its remaining countdown and the quick introduction images.
 */
data class SplashUiState(
    val ad: AdData?,
    val remainingTimeSec: Int,
    val quickIntroImages: List<String>,
)
