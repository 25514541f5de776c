package unnamed

import androidx.room.util.getTotalChangedRows
import androidx.sqlite.SQLiteConnection

/**
 * Moves the updated time of an existing resource_expirations entry to [time]; answers how many rows
 * changed, 0 when the file has no entry.
 */
class SaveStep(
    @JvmField val time: Long,
    @JvmField val kind: Int,
    @JvmField val fileName: String,
) : (SQLiteConnection) -> Int {
    override fun invoke(connection: SQLiteConnection): Int {
        val statement = connection.prepare("UPDATE resource_expirations SET updated_time = ? WHERE file_name = ?")
        try {
            statement.bindLong(1, time)
            statement.bindText(2, fileName)
            statement.step()
            return getTotalChangedRows(connection)
        } finally {
            statement.close()
        }
    }
}
