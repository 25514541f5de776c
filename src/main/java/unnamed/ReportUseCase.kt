/*
 * Loads report reasons once and keeps their descriptions in memory, and sends each report through
 * the API that matches its source. Reasons are fetched only while the cache is empty. A failed or
 * empty fetch leaves the cache empty, so the next call asks again.
 */
package unnamed

import com.pk.feature.report.api.model.ReportSource
import java.util.Collections

class ReportUseCase(
    val reportRepository: ReportApi,
    val reportCommentRepository: ReportApi,
) {
    val cachedComments = Collections.synchronizedList(mutableListOf<String>())

    suspend fun loadCachedComments(): List<String> {
        // Returns the cached synchronized list itself, not a copy.
        if (cachedComments.isNotEmpty()) {
            return cachedComments
        }

        val remoteComments = reportRepository.fetchReportReasons().getOrNull()?.data
            ?.mapNotNull { it.description }
            .orEmpty()

        // The list is cleared and refilled under its own lock, so other code that takes the lock
        // never sees it half filled. Two callers may still both fetch.
        synchronized(cachedComments) {
            cachedComments.clear()
            cachedComments.addAll(remoteComments)
        }

        return remoteComments
    }

    suspend fun submitReport(reportSource: ReportSource, comment: String) {
        when (reportSource) {
            is ReportSource.Default -> {
                reportRepository.sendReport(
                    ReportRequest(
                        source = reportSource.reportType.value,
                        userId = reportSource.userId,
                        reason = comment,
                        sourceId = reportSource.targetId
                    )
                )
            }

            is ReportSource.FeedComment -> {
                reportCommentRepository.reportFeedComment(
                    ReportFeedCommentRequest(
                        commentId = reportSource.commentId,
                        reason = comment
                    )
                )
            }
        }
    }
}
