package unnamed

import androidx.sqlite.SQLiteConnection

/**
 * Inserts [entity] through the insert adapter of [store].
 */
class DatabaseStep(
    @JvmField val kind: Int,
    @JvmField val store: ResourceExpirationDao,
    @JvmField val entity: ResourceExpirationEntity,
) : (SQLiteConnection) -> Unit {
    override fun invoke(connection: SQLiteConnection) {
        store.cache.insert(connection, entity)
    }
}
