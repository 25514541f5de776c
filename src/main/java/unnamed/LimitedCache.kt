package unnamed

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

/**
 * Insert adapter of the resource_expirations table; an entry of the same file name is replaced.
 */
class LimitedCache(@JvmField val kind: Int) : EntityInsertAdapter<ResourceExpirationEntity>() {
    override fun createQuery(): String =
        "INSERT OR REPLACE INTO `resource_expirations` (`file_name`,`resource_type`,`created_time`,`updated_time`) VALUES (?,?,?,?)"

    override fun bind(statement: SQLiteStatement, entity: ResourceExpirationEntity) {
        statement.bindText(1, entity.fileName)
        statement.bindText(2, entity.resourceType.name)
        statement.bindLong(3, entity.createdTime)
        statement.bindLong(4, entity.updatedTime)
    }
}
