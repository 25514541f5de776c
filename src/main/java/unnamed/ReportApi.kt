package unnamed

import com.pk.data.network.response.base.ApiDataArrayResponse
import com.pk.data.network.response.base.ApiResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * The report endpoints that `ReportUseCase` calls (no API of the tree has them; the paths are
 * this build's own): the reasons a user can pick, a report of a user or of what they wrote, and a
 * report of a feed comment.
 */
interface ReportApi {
    @GET("/api/report/v1/reasons")
    suspend fun fetchReportReasons(): Result<ApiDataArrayResponse<NetworkReportReason>>

    @POST("/api/report/v1/report")
    suspend fun sendReport(@Body request: ReportRequest): ApiResponse

    @POST("/api/report/v1/feed_comment")
    suspend fun reportFeedComment(@Body request: ReportFeedCommentRequest): ApiResponse
}
