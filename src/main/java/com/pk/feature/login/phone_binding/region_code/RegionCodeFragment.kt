package com.pk.feature.login.phone_binding.region_code

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.pk.feature.login.phone_binding.region_code.model.PhoneRegionData
import unnamed.ArgumentDelegate
import unnamed.PhoneRegionSelectListener
import unnamed.RegionCodeScreen
import unnamed.RegionCodeViewModel

class RegionCodeFragment : Hilt_RegionCodeFragment() {

  private val migrationOnly: Boolean by ArgumentDelegate()

  private val selectedRegion: PhoneRegionData by ArgumentDelegate()

  private val viewModel: RegionCodeViewModel by viewModels()

  @Composable
  override fun composeContent() {
    // Collected with lifecycle awareness, so state updates stop while the sheet is below STARTED.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    RegionCodeScreen(
      uiState = uiState,
      selectRegionCode = {
        viewModel.selectRegionCode(it)
        // The opener (the screen whose child this sheet is) takes the picked region.
        (parentFragment as? PhoneRegionSelectListener)?.onPhoneRegionSelected(it)
      },
      closeAction = ::dismissAllowingStateLoss,
    )
  }

  companion object
}
