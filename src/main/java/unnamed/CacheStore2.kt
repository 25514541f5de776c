package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending

class CacheStore2(private val scope: RoomDatabase) {
    @JvmField
    val cache = LimitedCache(12)

    // Stores a new expiration entry only when the lookup finds none for this asset.
    suspend fun saveAndNotify(
        assetId: String,
        assetType: AssetType,
        time: Long,
    ) {
        val count = performSuspending(scope, false, true, SaveStep(time, 0, assetId)) as Number
        // A nonzero count means an entry already exists, so nothing is written.
        if (count.toInt() != 0) return
        // The same time value fills both time fields of the new entry.
        val entity = ResourceExpirationEntity(assetId, assetType, time, time)
        performSuspending(scope, false, true, DatabaseStep(9, this, entity))
    }
}
