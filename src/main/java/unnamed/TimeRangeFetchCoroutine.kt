/*
 * Fetches one page of items between rangeStart and rangeEnd from the repository's data source.
 * Mode 0 uses the ranking endpoints and any other mode uses the record endpoints, with the
 * all-time or yearly variant chosen by the TimeRange. A failed result turns into null through
 * getOrNull.
 */
package unnamed

import com.pk.model.TimeRange

class TimeRangeFetchCoroutine(
    val rangeStart: Int,
    val rangeEnd: Int,
    val range: TimeRange,
    val repository: RankRepositoryImpl,
    val query: String,
    val mode: Int
) {

    suspend fun invoke(): Any? {
        val source = repository.dataSource
        var response: FeedResponse<*>? = null
        if (mode == 0) {
            when (range) {
                TimeRange.AllTime -> {
                    response = source.fetchAllTimeRanking(query, rangeStart, rangeEnd).getOrNull()
                }
                is TimeRange.Yearly -> {
                    response = source.fetchYearlyRanking(query, range.year, rangeStart, rangeEnd).getOrNull()
                }
                else -> {
                    // Only AllTime and Yearly are handled; any other range calls Unreachable.fail
                    // and returns null if that call returns.
                    Unreachable.fail()
                    return null
                }
            }
        } else {
            when (range) {
                TimeRange.AllTime -> {
                    response = source.fetchAllTimeRecords(query, rangeStart, rangeEnd).getOrNull()
                }
                is TimeRange.Yearly -> {
                    response = source.fetchYearlyRecords(query, range.year, rangeStart, rangeEnd).getOrNull()
                }
                else -> {
                    Unreachable.fail()
                    return null
                }
            }
        }
        // A missing response yields EmptyGiftList rather than null.
        return response?.items ?: EmptyGiftList
    }
}
