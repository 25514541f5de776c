/*
 * Wraps Room suspending calls on the resource_expirations table: a save that inserts only when a
 * prior step counts zero, a query by updated time, and a delete by file name.
 */
package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending

class ResourceExpirationDao(private val scope: RoomDatabase) {
    @JvmField
    val cache = LimitedCache(12)

    // Stores a new expiration entry only when the lookup finds none for this asset.
    suspend fun saveAndNotify(
        assetId: String,
        assetType: AssetType,
        time: Long,
    ) {
        // Runs as a write transaction; the step's result is read as a count, and any nonzero value
        // skips the insert.
        val count = performSuspending(scope, false, true, SaveStep(time, 0, assetId)) as Number
        if (count.toInt() != 0) return
        // The same time fills both long fields of the new entity.
        val entity = ResourceExpirationEntity(assetId, assetType, time, time)
        performSuspending(scope, false, true, DatabaseStep(9, this, entity))
    }

    // Entries not updated since [time]: the files that have not been prefetched again since then.
    suspend fun findUpdatedBefore(time: Long): List<ResourceExpirationEntity> {
        return performSuspending(scope, true, false) { connection ->
            val statement = connection.prepare("SELECT * FROM resource_expirations WHERE updated_time < ?")
            try {
                statement.bindLong(1, time)
                val rows = ArrayList<ResourceExpirationEntity>()
                while (statement.step()) {
                    // Columns are read by position; valueOf throws when the stored text names no
                    // AssetType constant.
                    rows.add(ResourceExpirationEntity(statement.getText(0), AssetType.valueOf(statement.getText(1)), statement.getLong(2), statement.getLong(3)))
                }
                rows
            } finally {
                // Closing in finally releases the statement even when mapping a row throws.
                statement.close()
            }
        }
    }

    // The delete by file name.
    suspend fun delete(fileName: String) {
        performSuspending(scope, false, true) { connection ->
            val statement = connection.prepare("DELETE FROM resource_expirations WHERE file_name = ?")
            try {
                statement.bindText(1, fileName)
                statement.step()
            } finally {
                statement.close()
            }
        }
    }
}
