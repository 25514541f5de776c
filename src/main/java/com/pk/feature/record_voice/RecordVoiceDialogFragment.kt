/*
 * Dialog that runs a DrawingViewModel session. onViewCreated starts the model and its time
 * counter, and composeContent draws ConfirmDialog from the collected state. The dialog closes once
 * the state is finished or any UI event arrives.
 */
package com.pk.feature.record_voice

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ConfirmDialog
import unnamed.ComposeDialogSettings
import unnamed.DrawingViewModel
import unnamed.CollectEvents
import androidx.lifecycle.compose.collectAsStateWithLifecycle

@AndroidEntryPoint
class RecordVoiceDialogFragment : Hilt_RecordVoiceDialogFragment() {

    private val viewModel: DrawingViewModel by viewModels()

    private val bottomSheetConfig = ComposeDialogSettings(14, false)

    override val options: ComposeDialogSettings get() = bottomSheetConfig

    @Composable
    override fun composeContent() {
        val state = viewModel.uiState.collectAsStateWithLifecycle()
        val isFinished = state.value.isFinished
        // Keyed on isFinished, so the check reruns only when that value changes; the == true test
        // also treats null as not finished.
        LaunchedEffect(isFinished) {
            if (state.value.isFinished == true) dismiss()
        }

        CollectEvents(viewModel::uiEvent) {
            dismiss()
        }

        ConfirmDialog.show(state.value, viewModel::done, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.launchStart()
        viewModel.launchTimeCounter()
    }
}
