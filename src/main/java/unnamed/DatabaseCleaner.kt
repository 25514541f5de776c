package unnamed

import androidx.room.withTransaction
import com.pk.data.db.AppRoomDatabase

class DatabaseCleaner(
    val database: AppRoomDatabase,
) {
    /** Runs [block] in one transaction of [database]. */
    suspend fun execute(block: suspend () -> Unit) = database.withTransaction(block)
}
