package unnamed

import javax.inject.Inject
import javax.inject.Singleton

/**
 * The tracker as MainActivity holds it: the page shown now (`setPage`), which events name as
 * their [source], and the [tracker] that sends them.
 */
@Singleton
class AnalyticsChannel @Inject constructor(val tracker: AnalyticsTracker) {
    private var page: AnalyticsPage = AnalyticsPage.HOME

    val source: String get() = page.value

    fun setPage(page: AnalyticsPage) {
        this.page = page
    }
}
