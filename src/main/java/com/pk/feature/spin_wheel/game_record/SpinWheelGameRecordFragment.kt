/*
 * Shows the spin-wheel game records, either as a list or as one record's detail, switching on the
 * view model's isDetailVisible flag. The view model is built from the fragment's arguments. The
 * arguments also decide what leaving a detail does: a List entry only clears the detail in the
 * state, while a Detail entry closes the host. The list's own back button closes the host in both
 * cases.
 */
package com.pk.feature.spin_wheel.game_record

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.pk.feature.spin_wheel.api.model.SpinWheelGameRecordArgs
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.update
import unnamed.ArgumentDelegate
import unnamed.SpinWheelGameRecordDetail
import unnamed.SpinWheelGameRecordList
import unnamed.SpinWheelGameRecordViewModel
import unnamed.findParentHost

@AndroidEntryPoint
class SpinWheelGameRecordFragment : Hilt_SpinWheelGameRecordFragment() {

    private val args: SpinWheelGameRecordArgs by ArgumentDelegate<SpinWheelGameRecordArgs>()

    // Leaving a record detail: back to the list when opened as a list, otherwise closes the host
    private fun handleEvent(viewModel: SpinWheelGameRecordViewModel) = when (args) {
        is SpinWheelGameRecordArgs.List -> {
            // Resets both fields together, so the list shows again and no earlier record stays
            // selected.
            viewModel.mutableUiState.update { it.copy(isDetailVisible = false, selectedRecord = null) }
        }

        is SpinWheelGameRecordArgs.Detail -> {
            // If no parent host is found, nothing happens.
            findParentHost()?.popBackStack()
        }
    }

    @Composable
    override fun composeContent() {
        // The factory receives args, so the view model is created for this fragment's arguments.
        val viewModel = hiltViewModel<SpinWheelGameRecordViewModel, SpinWheelGameRecordViewModel.Factory> { factory ->
            factory.create(args)
        }
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()

        if (uiState.isDetailVisible) {
            // Registered only while the detail is shown, so system back on the list gets the
            // default handling.
            BackHandler { handleEvent(viewModel) }
            SpinWheelGameRecordDetail(
                record = uiState.selectedRecord,
                onBackClick = { handleEvent(viewModel) },
            )
        } else {
            SpinWheelGameRecordList(
                isLoading = uiState.isLoading,
                recordData = uiState.recordList,
                onBackClick = { findParentHost()?.popBackStack() },
                handleTabClick = viewModel::selectRecord,
            )
        }
    }

    companion object
}
