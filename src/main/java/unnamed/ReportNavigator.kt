package unnamed

import androidx.fragment.app.FragmentManager
import com.pk.feature.report.ReportDialog
import com.pk.feature.report.api.model.ReportSource
import javax.inject.Inject

/** Opens the report dialog for what is reported ([ReportSource]). */
class ReportNavigator @Inject constructor() {
    fun open(fragmentManager: FragmentManager, source: ReportSource) {
        ReportDialog.show(fragmentManager, source)
    }
}
