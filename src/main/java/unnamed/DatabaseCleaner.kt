package unnamed

import com.pk.data.db.AppRoomDatabase

class DatabaseCleaner(
    val database: AppRoomDatabase,
)
