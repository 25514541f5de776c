/*
 * Tracks how often a viewer opens a target's profile per local calendar day and decides whether a
 * prompt should show. recordDailyVisit reads the stored record for the pair, starts or raises a
 * per-day count and writes it back. shouldShowPrompt reads the same record and returns false only
 * when it is not from an earlier day and its count is at least three.
 */
package unnamed

import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId

class RecordDailyVisitStore(val store: BrowseHistoryDatabase) {
    suspend fun recordDailyVisit(viewerId: String, targetId: String) {
        val dao = store.scope
        val existing = FlowUtils.runInScope(
            dao,
            true,
            false,
            DatabaseQueryFunction(3, viewerId, targetId)
        ) as ProfileBrowseHistory?

        val updated = if (existing == null) {
            ProfileBrowseHistory(System.currentTimeMillis(), viewerId, 1, targetId)
        } else {
            val lastVisitTime = existing.timestamp
            val today = LocalDate.now()
            // Dates use the device's default time zone, so a day ends at local midnight, not UTC
            // midnight.
            val lastVisitDate = Instant.ofEpochMilli(lastVisitTime).atZone(ZoneId.systemDefault()).toLocalDate()

            // Example: a third visit today gives browseCount 3, and the next visit on a later day
            // resets it to 1.
            if (lastVisitDate.isBefore(today)) {
                // new day, reset browseCount to 1
                existing.copy(browseCount = 1, timestamp = System.currentTimeMillis())
            } else {
                // same day, increase browseCount
                existing.copy(
                    browseCount = existing.browseCount + 1,
                    timestamp = System.currentTimeMillis()
                )
            }
        }

        FlowUtils.runInScope(
            dao,
            false,
            true,
            MultiActionFunction(23, store, updated)
        )
    }

    suspend fun shouldShowPrompt(viewerId: String, targetId: String): Boolean {
        val dao = store.scope

        val existing = FlowUtils.runInScope(
            dao,
            true,
            false,
            DatabaseQueryFunction(3, viewerId, targetId)
        ) as ProfileBrowseHistory? ?: return true //first visit, always show prompt

        val lastVisitTime = existing.timestamp
        val today = LocalDate.now()
        val lastVisitDate = Instant.ofEpochMilli(lastVisitTime).atZone(ZoneId.systemDefault()).toLocalDate()

        if (lastVisitDate.isBefore(today)) {
            //new day, show prompt
            return true
        }

        // Example: counts 1 and 2 still show the prompt; from 3 on it stays hidden until the date
        // changes.
        if (existing.browseCount >= 3) {
            return false
        }

        return true
    }
}
