package unnamed

import androidx.room.RoomDatabase

/**
 * One of the DAOs of AppRoomDatabase; its statements run on [database].
 */
class TimestampDao(@JvmField val database: RoomDatabase)
