package unnamed

import androidx.fragment.app.FragmentManager
import com.pk.feature.report.api.model.ReportSource
import javax.inject.Inject

/**
 * Opens the report dialog for what is reported ([ReportSource]). `ReportDialog` is not in the
 * build yet, so it is shown by class name with the `reportSource` it reads.
 */
class ReportNavigator @Inject constructor() {
    fun open(fragmentManager: FragmentManager, source: ReportSource) {
        showDialogByName(fragmentManager, REPORT_DIALOG, "ReportDialog", "reportSource" to source)
    }

    companion object {
        const val REPORT_DIALOG = "com.pk.feature.report.ReportDialog"
    }
}
