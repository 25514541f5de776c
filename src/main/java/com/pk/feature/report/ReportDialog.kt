package com.pk.feature.report

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.pk.feature.report.api.model.ReportSource
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.ArgumentDelegate
import unnamed.CollectUiEvents
import unnamed.ReportScreen
import unnamed.ReportViewModel
import unnamed.ViewModelFactory

/**
 * Dialog for reporting content.
 */
@AndroidEntryPoint
class ReportDialog() : Hilt_ReportDialog() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Read from the dialog arguments on each access, so the report is submitted with whatever
     * source the dialog was opened with.
     */
    private var reportSource: ReportSource by ArgumentDelegate()

    @Composable
    override fun composeContent() {
        val viewModel = hiltViewModel<ReportViewModel>()
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()
        // Any event from the view model closes the dialog; the event's content is not inspected
        // here.
        CollectUiEvents(viewModel::uiEvent) { dismiss() }

        ReportScreen(
            state = uiState,
            onSubmit = { reason -> viewModel.submit(reportSource, reason) },
            onDismiss = ::dismiss,
        )
    }

    /**
     * Dragging is turned off so the dialog cannot be swiped away in the middle of a report.
     */
    override fun isDraggable() = false

    companion object

}
