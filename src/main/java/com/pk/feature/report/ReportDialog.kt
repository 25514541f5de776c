/*
 * Hosts the report screen in a dialog. The static show() builds a dialog holding the source being
 * reported, and composeContent() feeds the view model's state into ReportScreen. It also sends
 * each submitted reason, paired with that source, to the view model, and closes the dialog on any
 * event the view model emits.
 */
package com.pk.feature.report

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.fragment.app.FragmentManager
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.pk.feature.report.api.model.ReportSource
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.ArgumentDelegate
import unnamed.CollectEvents as CollectUiEvents
import unnamed.ReportScreen
import unnamed.ReportViewModel
import unnamed.AccountSecurityNavigator as ViewModelFactory

/**
 * Dialog for reporting content.
 */
@AndroidEntryPoint
class ReportDialog() : Hilt_ReportDialog() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Must be assigned before the dialog composes, because the submit callback reads it; show()
     * sets it right after construction.
     */
    private var reportSource: ReportSource by ArgumentDelegate()

    @Composable
    override fun composeContent() {
        val viewModel = hiltViewModel<ReportViewModel>()
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()
        // The handler ignores the event's content, so every event collected here dismisses the
        // dialog.
        CollectUiEvents(viewModel::uiEvent) { dismiss() }

        ReportScreen(
            state = uiState,
            onSubmit = { reason -> viewModel.submit(reportSource, reason) },
            onDismiss = ::dismiss,
        )
    }

    override val isDraggable = false

    companion object {
        /** Opens the report sheet for [reportSource] (the feed's report action calls it). */
        fun show(fragmentManager: FragmentManager, reportSource: ReportSource) {
            ReportDialog().apply { this.reportSource = reportSource }.show(fragmentManager, "ReportDialog")
        }
    }

}
