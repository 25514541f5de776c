package unnamed

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection

/**
 * Migration of AppRoomDatabase from [startVersion] to [endVersion]: the tables are dropped and made
 * anew with the current schema.
 */
class VersionMigration(startVersion: Int, endVersion: Int, @JvmField val index: Int) :
    Migration(startVersion, endVersion) {
    override fun migrate(connection: SQLiteConnection) {
        val delegate = AppDatabaseOpenDelegate(null)
        delegate.dropAllTables(connection)
        delegate.createAllTables(connection)
    }
}
