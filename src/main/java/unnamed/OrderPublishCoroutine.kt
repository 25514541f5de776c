/*
 * Deletes all rows from each named table, one statement per table, in argument order.
 */
package unnamed

import androidx.room.RoomDatabase

class OrderPublishCoroutine {
    suspend fun deleteTablesInSingleTransaction(db: RoomDatabase, vararg tables: String) {
        for (it in tables) {
            db.execute(
                "DELETE FROM `$it`"
            )
        }
    }
}
