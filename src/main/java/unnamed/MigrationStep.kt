package unnamed

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection

/**
 * Migration of AppRoomDatabase over one version step that the numbered migrations leave open; index
 * picks the step. The tables are dropped and made anew with the current schema.
 */
class MigrationStep(@JvmField val index: Int) :
    Migration(START_VERSIONS[index], START_VERSIONS[index] + 1) {
    override fun migrate(connection: SQLiteConnection) {
        val delegate = AppDatabaseOpenDelegate(null)
        delegate.dropAllTables(connection)
        delegate.createAllTables(connection)
    }

    companion object {
        private val START_VERSIONS = intArrayOf(26, 27, 33, 46, 49, 53, 58)
    }
}
