/*
 * Lets the user pick a phone region in a dismissable Compose screen. RegionCodeScreen draws the
 * view model's state, a pick goes to the view model and then to the parent fragment, and closing
 * dismisses the picker. The companion's show builds the arguments bundle with keys named like the
 * two argument properties, so it is the entry point that supplies them.
 */
package com.pk.feature.login.phone_binding.region_code

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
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
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // If the parent fragment does not implement PhoneRegionSelectListener, the safe cast yields
    // null and the pick reaches only the view model.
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

  companion object {
    /** Shows the region picker as a child of the opener, which takes the picked region (PhoneRegionSelectListener). */
    fun show(fragmentManager: FragmentManager, selectedRegion: PhoneRegionData?) {
      val picker = RegionCodeFragment()
      picker.arguments = bundleOf("migrationOnly" to false, "selectedRegion" to selectedRegion)
      picker.show(fragmentManager, "RegionCodeFragment")
    }
  }
}
