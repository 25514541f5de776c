/*
 * Runs the splash sequence step by step. runStep launches processStep, and whenever that returns
 * true it moves on to step.next(). The version step can stop the sequence with an update event.
 * The quick-intro step parks images in state until markQuickIntroShown resumes the chain. The ad
 * step preloads and shows an ad, then counts down before navigating. The UI reads state and
 * collects one-off events from a buffered channel.
 */
package unnamed

import androidx.lifecycle.ViewModel
import android.content.SharedPreferences
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.milliseconds

class SplashViewModel(
    private val repository: AppInfoHolder,
    private val configRepository: ConfigRepository,
    private val adRepository: AdRepository,
    private val adLoader: ImagePreloader,
    private val versionChecker: QuickLoginUseCase,
    val appScope: CoroutineScope,
    private val logger: AnalyticsTracker,
    private val remoteConfig: TrackerFactory,
    private val preferences: SharedPreferences,
    private val quickIntroStore: ImageCacheManager,
    private val stepRouter: StepRouter,
) : ViewModel() {

    /**
     * Starts with no ad, a 3-second countdown and no intro images.
     */
    private val _state = MutableStateFlow(SplashUiState(null, 3, emptyList()))

    val state: StateFlow<SplashUiState> = _state.asStateFlow()

    /**
     * Each event goes to a single collector; trySend fails instead of suspending if the buffer is
     * full.
     */
    private val _events = Channel<Any>(Channel.BUFFERED)
    val events = _events.receiveAsFlow()

    private val exceptionHandler = CoroutineErrorHandler(this@SplashViewModel)

    /**
     * The stored flag makes the quick-intro step return true on later launches, and clearing the
     * images hides the intro before the chain continues.
     */
    fun markQuickIntroShown() {
        preferences.edit().putBoolean("app.quick_intro_shown", true).apply()
        _state.update { current -> current.copy(quickIntroImages = emptyList()) }
        runStep(SplashStep.QuickIntro.next())
    }

    fun navigateToMain() {
        _events.trySend(NavigateNextEvent)
    }

    // Returns true when the splash flow may go on to the next step right away.
    private suspend fun processStep(step: SplashStep): Boolean {
        // The config is fetched before the step is matched. If the fetch throws, the coroutine
        // fails into exceptionHandler and no later step runs.
        val config = configRepository.fetchRemoteConfig()
        return when (step) {
            SplashStep.VersionUpdate -> {
                val versionInfo = config.appVersion.versionData
                val currentVersion = SemanticVersion(repository.versionName)
                val remoteVersion = SemanticVersion(versionInfo.version)
                val minSupportedVersion = SemanticVersion(versionInfo.minSupportedVersion)

                // For example, current 1.2.0 with minimum 1.3.0 gives true, and current 1.3.0 with
                // remote 1.4.0 gives shouldUpdate.
                val isMinSupportedVersionNotReached = minSupportedVersion.compareTo(currentVersion) > 0
                val shouldUpdate = remoteVersion.compareTo(currentVersion) > 0

                AppLogger.info("isMinSupportedVersionNotReached: $isMinSupportedVersionNotReached, shouldUpdate: $shouldUpdate, currentVersion: $currentVersion, remoteVersion: $remoteVersion, minSupportedVersion: $minSupportedVersion")
                // The minimum check runs first, so it always forces the update whatever
                // forceUpdate in the config says.
                if (isMinSupportedVersionNotReached) {
                    _events.send(ShowUpdateEvent(true))
                    return false
                }

                if (shouldUpdate) {
                    _events.send(ShowUpdateEvent(versionInfo.forceUpdate))
                    return false
                }

                // This version goes on: the resources it uses are fetched in the background (the
                // splash screen handles PrefetchEvent; nothing else sends it).
                _events.send(PrefetchEvent)
                true
            }

            SplashStep.QuickIntro -> {
                val isQuickIntroShown = preferences.getBoolean("app.quick_intro_shown", false)
                val shouldShowQuickIntro = !isQuickIntroShown
                val isQuickIntroEnabled = config.platformSetting?.isQuickIntroEnabled == true
                val quickIntroImages = config.quickIntro?.images ?: emptyList()

                AppLogger.debug("shouldShowQuickIntro: $shouldShowQuickIntro, isQuickIntroEnabled: $isQuickIntroEnabled, quickIntroImages: $quickIntroImages")
                // A null platformSetting counts as disabled. Returning false pauses the chain
                // until markQuickIntroShown is called.
                if (!isQuickIntroShown && isQuickIntroEnabled && quickIntroImages.isNotEmpty()) {
                    _state.update { current ->
                        current.copy(quickIntroImages = quickIntroImages)
                    }
                    return false
                }

                true
            }

            SplashStep.Ad -> {
                val adData = adRepository.fetchFirst(AdPlacement.SPLASH)
                AppLogger.debug("adData: $adData")
                // With no ad, the sequence ends by navigating at once.
                if (adData == null) {
                    _events.trySend(NavigateNextEvent)
                    return false
                }

                logger.logEvent("in_app_home_Banner", "in_app_home_Banner")
                adLoader.preload(adData.imageUrl)
                _state.update { current -> current.copy(ad = adData) }
                // This suspends inside the current coroutine for the whole countdown.
                startCountdown()
                false
            }

            // Done ends the chain.
            SplashStep.Done -> false
        }
    }

    private suspend fun startCountdown() {
        val count = state.value.remainingTimeSec
        delay(0L.milliseconds)
        // With the initial count of 3, index 0, 1 and 2 show 3, 2 and 1 for one second each, then
        // 0 is set and navigation is sent.
        repeat(count) { index ->
            _state.update { current -> current.copy(remainingTimeSec = 3 - index) }
            delay(1000L.milliseconds)
        }
        _state.update { current -> current.copy(remainingTimeSec = 0) }
        _events.trySend(NavigateNextEvent)
    }

    /**
     * Each step runs in its own coroutine on viewModelScope, so clearing the view model cancels
     * whatever step is still running.
     */
    fun runStep(step: SplashStep) {
        viewModelScope.launch(exceptionHandler) {
            if (processStep(step)) {
                runStep(step.next())
            }
        }
    }
}
