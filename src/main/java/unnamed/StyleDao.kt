package unnamed

import androidx.room.RoomDatabase

/**
 * One of the DAOs of AppRoomDatabase; its statements run on [database].
 */
class StyleDao(@JvmField val database: RoomDatabase)
