package unnamed

import java.time.Duration
import java.time.LocalDateTime

/**
 * A missing entry counts as stale, so it gets refreshed. An unparseable timestamp counts as fresh.
 */
class ExpiryChecker(val dataSource: RemoteDataSource2) {
    /** true if no entry exists for the key or its timestamp is older than maxAge; false if the timestamp can't be parsed. */
    suspend fun isStale(queryId: String, maxAge: Long): Boolean {
        val info = DatabaseUtils.performSuspending(dataSource.database, true, false, KeyLookup(queryId, 0)) ?: return true
        val ts = DateUtils.parseDateTime(info.timestamp) ?: return false
        val now = LocalDateTime.now()
        // maxAge is split into whole seconds plus a nanosecond part before building the Duration.
        val max = Duration.ofSeconds(
            Dispatchers2.toLong(maxAge, TimeUnit2.SECONDS),
            Dispatchers2.nanosecondsComponent(maxAge).toLong()
        )
        // An entry exactly maxAge old is not stale, because isBefore is strict.
        return ts.isBefore(now.minus(max))
    }
}
