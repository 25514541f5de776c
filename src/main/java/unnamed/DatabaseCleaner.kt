package unnamed

import androidx.room.withTransaction
import com.pk.data.db.AppRoomDatabase

class DatabaseCleaner(
    val database: AppRoomDatabase,
) {
    /** Runs [block] in one transaction of [database]. */
    suspend fun <R> execute(block: suspend () -> R): R = database.withTransaction(block)
}
