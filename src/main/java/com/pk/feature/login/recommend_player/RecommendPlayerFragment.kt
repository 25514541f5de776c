/*
 * Shows the recommended-players step as a Compose screen that draws two state flows from one view
 * model: the screen state and the voice player's state, of which only the loading flag is used.
 * One-off events from the view model and from its voice player are each passed, with this
 * fragment, to handle. Taps on avatars, players, follow-all and skip go straight to view model
 * methods.
 */
package com.pk.feature.login.recommend_player

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import javax.inject.Inject
import unnamed.ArgumentDelegate
import unnamed.CollectEvents as CollectUiEvent
import unnamed.OnLifecycleEvent as LifecycleEventEffects
import unnamed.PlayerProfileNavigator
import unnamed.RecommendPlayerScreen
import unnamed.RecommendPlayerViewModel
import unnamed.handle

/**
 * Recommend Player.
 */
class RecommendPlayerFragment : Hilt_RecommendPlayerFragment() {

  /**
   * Filled from the containerId entry that PurposeSurveyFragment puts in the bundle.
   */
  val containerId: Int by ArgumentDelegate()

  /**
   * Set by Hilt field injection. Reading it before injection throws
   * UninitializedPropertyAccessException.
   */
  @Inject
  lateinit var playerProfileNavigator: PlayerProfileNavigator

  @Composable
  override fun composeContent() {
    val viewModelStoreOwner = checkNotNull(value = LocalViewModelStoreOwner.current) {
      "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    }
    val viewModel = hiltViewModel<RecommendPlayerViewModel>(viewModelStoreOwner)
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val showLoader by viewModel.voicePlayerDelegate.uiState.collectAsStateWithLifecycle()
    // Audio playback is stopped from the lifecycle callback.
    LifecycleEventEffects(onStop = viewModel::stopPlayingAudio)
    CollectUiEvent(viewModel::uiEvent) { event -> event.handle(this@RecommendPlayerFragment) }
    CollectUiEvent(viewModel::voicePlayerDelegateUiEvent) { event ->
      event.handle(this@RecommendPlayerFragment)
    }
    RecommendPlayerScreen(
      uiState = uiState,
      showLoader = showLoader.isLoading,
      onAvatarClick = viewModel::onAvatarClick,
      onPlayerClick = viewModel::playOrStopAudio,
      onFollowClick = viewModel::onFollowAllClick,
      onSkipClick = viewModel::onSkipClick
    )
  }

  companion object
}
