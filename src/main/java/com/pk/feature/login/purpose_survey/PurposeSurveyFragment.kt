package com.pk.feature.login.purpose_survey

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import unnamed.ArgumentDelegate
import unnamed.ChannelActionUiModel
import unnamed.ChannelScreen
import unnamed.ChannelViewModel
import unnamed.CollectUiEvent
import unnamed.LoginUtils

class PurposeSurveyFragment : Hilt_PurposeSurveyFragment() {

  private val containerId: Int by ArgumentDelegate()

  @Composable
  override fun composeContent() {
    // hiltViewModel needs an explicit owner; failing fast gives a clear message instead of a later
    // lookup error.
    val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
      "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    }
    val viewModel = hiltViewModel<ChannelViewModel>(viewModelStoreOwner)
    // Events are handled once each; navigation happens here, never inside the screen composable.
    CollectUiEvent(viewModel::uiEvent) { event ->
      when (event) {
        is ChannelActionUiModel.Back -> {
          // Back from this survey restarts the app rather than returning to the previous screen.
          LoginUtils.finishAndRestartApp(activity = activity)
        }

        is ChannelActionUiModel.Dismiss -> {
          // Allows dismissal even after onSaveInstanceState, where a plain dismiss would throw.
          dismissAllowingStateLoss()
        }

        is ChannelActionUiModel.Next -> {
          safeNextStepRequest()
        }

        is ChannelActionUiModel.ShowPreview -> {
          launchPager(event)
        }
      }
    }
    ChannelScreen(
      onBackClick = viewModel::onBackClick,
      onNextStepClick = viewModel::onNextStepClick
    )
  }

  companion object
}
