package com.pk.playone.ui.home_chat_tab.exclusive_recommended_player_list

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.compose.collectAsLazyPagingItems
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ActionEvent2
import unnamed.ArgumentDelegate
import unnamed.LocalLifecycleEffect
import unnamed.ObserveUiEvents
import unnamed.ProfileActor
import unnamed.ProfileController

@AndroidEntryPoint
class ExclusiveRecommendedPlayerListFragment : Hilt_ExclusiveRecommendedPlayerListFragment() {
  companion object : ArgumentDelegate()
  private var containerId: Int by ArgumentDelegate()

  @Composable
  override fun Content() {
    val viewModel: ProfileController = hiltViewModel()
    /**
     * Id of the profile whose voice clip is playing; passed as favoritedItemIds so the list can
     * mark that row.
     */
    val playerIdInAudio by viewModel.voicePlayerDelegate.playerIdInAudio.collectAsState()
    val profiles = viewModel.profiles.collectAsLazyPagingItems()

    // Audio preview stops once the screen is no longer visible
    LocalLifecycleEffect(onStop = viewModel::stopPlayingAudio)

    ObserveUiEvents(viewModel::voicePlayerDelegateUiEvent) { event ->
      onVoicePlayerUiEvent(event)
    }

    ProfileActor(
      namedProfileModels = profiles,
      favoritedItemIds = playerIdInAudio,
      onProfileClick = { profile ->
        ActionEvent2(PlayerDetailTransitions(Feed.ROOM), containerId).invoke(profile)
      },
      onPlayMeClick = viewModel::playOrStopAudio,
      onBackClick = { parentFragmentManager.popBackStack() },
      modifier = Modifier
    )
  }
}
