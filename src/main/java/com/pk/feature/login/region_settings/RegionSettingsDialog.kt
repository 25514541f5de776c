/*
 * Shows the region settings Compose screen inside a dialog backed by a Hilt-provided view model.
 * State flows in lifecycle-aware, selection and switch callbacks go to the view model, and the
 * dialog closes on any view model event or on the screen's own dismiss callback.
 */
package com.pk.feature.login.region_settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import unnamed.CollectEvents
import unnamed.RegionSettingsScreen
import unnamed.RegionSettingsViewModel

class RegionSettingsDialog : Hilt_RegionSettingsDialog() {

    @Composable
    override fun composeContent() {
        val viewModel: RegionSettingsViewModel = hiltViewModel()
        // Collection stops while the dialog's lifecycle is below STARTED and resumes with the
        // latest state.
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()
        // one-off events from the view model close the dialog
        CollectEvents(viewModel::uiEvent) {
            // The state-loss variant lets the dismissal go ahead even after instance state has
            // been saved.
            dismissAllowingStateLoss()
        }
        RegionSettingsScreen(
            uiState,
            viewModel::setSelectedRegion,
            viewModel::switch,
            ::dismissAllowingStateLoss,
            null
        )
    }
}
