/*
 * Hosts the purpose survey step of a login guide as a Compose screen and turns the view model's
 * one-off events into fragment actions. Back goes to LoginUtils.finishAndRestartApp, and Dismiss
 * removes this fragment. Next adds RecommendPlayerFragment into the container whose id this
 * fragment got in its arguments, and passes that id on.
 */
package com.pk.feature.login.purpose_survey

import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import com.pk.feature.login.recommend_player.RecommendPlayerFragment
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import unnamed.ArgumentDelegate
import unnamed.ChannelActionUiModel
import unnamed.ChannelScreen
import unnamed.PurposeSurveyViewModel
import unnamed.CollectEvents as CollectUiEvent
import unnamed.LoginUtils
import unnamed.addFragment

class PurposeSurveyFragment : Hilt_PurposeSurveyFragment() {

  private val containerId: Int by ArgumentDelegate()

  @Composable
  override fun composeContent() {
    // Fails fast with IllegalStateException when the composition has no view model store owner,
    // rather than creating a view model with nowhere to keep it.
    val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
      "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    }
    val viewModel = hiltViewModel<PurposeSurveyViewModel>(viewModelStoreOwner)
    CollectUiEvent(viewModel::uiEvent) { event ->
      when (event) {
        is ChannelActionUiModel.Back -> {
          LoginUtils.finishAndRestartApp(activity = activity)
        }

        is ChannelActionUiModel.Dismiss -> {
          // Allows removal even after onSaveInstanceState, where a plain commit would throw.
          parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }

        is ChannelActionUiModel.Next -> {
          safeNextStepRequest()
        }
      }
    }
    ChannelScreen(
      onBackClick = viewModel::onBackClick,
      onNextStepClick = viewModel::onNextStepClick
    )
  }

  /**
   * The guide's next step, RecommendPlayerFragment, in the same container (this build has no
   * navigation graph for the guide).
   */
  private fun safeNextStepRequest() {
    val next = RecommendPlayerFragment()
    next.arguments = bundleOf("containerId" to containerId)
    // Uses the activity's fragment manager, so the new fragment is placed into containerId of the
    // activity's hierarchy wherever this fragment itself was added.
    addFragment(requireActivity().supportFragmentManager, next, containerId, "RecommendPlayerFragment")
  }

  companion object
}
