package unnamed

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.pk.data.serialize.noble.NobleTrialInvitationRecordStatus
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

/**
 * The noble's trial invitation records, page by page, as rows. Pages start at 1.
 */
class TrialInvitationRecordPagingSource(private val source: UserInfoRepository) : PagingSource<Int, InviteStatus>() {

    // Only the first page waits a little before it is returned.
    private fun delayFor(page: Int): Duration =
        if (page == 1) 300L.milliseconds else Duration.ZERO

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, InviteStatus> {
        return try {
            val page = params.key ?: 1
            val pageSize = params.loadSize
            @Suppress("UNCHECKED_CAST")
            val result = RetryUtils.runWithOptionalTimeout(delayFor(page)) {
                source.getNobleTrialInvitationRecord(page, pageSize)
            } as List<NetworkNobleTrialInvitationRecord>
            val records = ArrayList<InviteStatus>()
            // A record without an invite time, a displayable time, or a nickname is skipped.
            // Skipped records still count toward the page size check below.
            for (record in result) {
                val inviteDate = record.inviteTime ?: continue
                val formattedTime = inviteDate.toDisplayDateTime() ?: continue
                val nickname = record.nickname ?: continue
                // A null status is shown the same way as expired or cancelled. Only Trialing gives
                // a Trialing row.
                val model = when (record.status) {
                    NobleTrialInvitationRecordStatus.Trialing -> Trialing(formattedTime, nickname)
                    NobleTrialInvitationRecordStatus.Expired,
                    NobleTrialInvitationRecordStatus.Canceled,
                    null -> ExpiredInvite(formattedTime, nickname)
                }
                records.add(model)
            }
            LoadResult.Page(
                data = records,
                prevKey = null,
                nextKey = if (result.size < pageSize) null else page + 1,
            )
        } catch (e: Exception) {
            AppLogger.warn(e)
            LoadResult.Error(e)
        }
    }

    /** No refresh key is offered: a refresh starts again from page 1. */
    override fun getRefreshKey(state: PagingState<Int, InviteStatus>): Int? = null

    private fun LocalDateTime.toDisplayDateTime(): String? =
        runCatching { format(DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm")) }.getOrNull()
}
