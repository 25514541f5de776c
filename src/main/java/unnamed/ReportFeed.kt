/*
 * Report target identifying a feed by a user id and feed id.
 */
package unnamed

data class ReportFeed(
    val userId: String,
    val feedId: String,
) : ReportTarget
