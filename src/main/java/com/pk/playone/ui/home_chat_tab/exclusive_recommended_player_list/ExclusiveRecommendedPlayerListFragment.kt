/*
 * Shows a paged list of player profiles with voice-clip previews in Compose, driven by a
 * Hilt-provided ProfileController. The controller's profiles paging flow feeds the list, its
 * playerIdInAudio state is handed to ProfileActor, and play taps go back to playOrStopAudio.
 * Voice-player events from the controller become a toast when playback fails. Profile taps open a
 * profile screen in the container that show() records in containerId.
 */
package com.pk.playone.ui.home_chat_tab.exclusive_recommended_player_list

import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.fragment.app.FragmentManager
import androidx.paging.compose.collectAsLazyPagingItems
import com.pk.playone.R
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ArgumentDelegate
import unnamed.CollectEvents as ObserveUiEvents
import unnamed.OnLifecycleEvent as LocalLifecycleEffect
import unnamed.PlayFailed
import unnamed.PlayerProfileNavigator
import unnamed.ProfileActor
import unnamed.ProfileController
import unnamed.addFragment

@AndroidEntryPoint
class ExclusiveRecommendedPlayerListFragment : Hilt_ExclusiveRecommendedPlayerListFragment() {
  companion object {
    /** Opens the list over the overlay container, untagged, as FragmentLaunchAction case 5 (left out) does. */
    @JvmStatic
    fun show(fragmentManager: FragmentManager) {
      val fragment = ExclusiveRecommendedPlayerListFragment()
      // Set before the fragment is added, because profile taps later read it to open the profile
      // screen in that same overlay container.
      fragment.containerId = R.id.overlayFragmentContainer
      addFragment(fragmentManager, fragment, R.id.overlayFragmentContainer, null)
    }
  }
  private var containerId: Int by ArgumentDelegate()

  @Composable
  override fun composeContent() {
    val viewModel: ProfileController = hiltViewModel()
    // Collected as state so the list recomposes whenever the id of the player whose audio is
    // playing changes.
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
        PlayerProfileNavigator().open(parentFragmentManager, containerId, profile.userId)
      },
      onPlayMeClick = viewModel::playOrStopAudio,
      onBackClick = { parentFragmentManager.popBackStack() },
      modifier = Modifier
    )
  }

  /** A clip that cannot be played is told. */
  private fun onVoicePlayerUiEvent(event: Any) {
    // Any other voice-player event is ignored.
    if (event == PlayFailed) {
      Toast.makeText(requireContext(), R.string.can_not_play_recording, Toast.LENGTH_SHORT).show()
    }
  }
}
