package unnamed

class CacheStore2(private val scope: ScopeHolder) {
    private val cache = LimitedCache(12)

    // Stores a new expiration entry only when the lookup finds none for this asset.
    suspend fun saveAndNotify(
        assetId: String,
        assetType: AssetType,
        time: Long,
    ) {
        val count = FlowUtils.runOn(scope, false, true, SaveStep(time, 0, assetId)) as Number
        // A nonzero count means an entry already exists, so nothing is written.
        if (count.toInt() != 0) return
        // The same time value fills both time fields of the new entry.
        val entity = ResourceExpirationEntity(assetId, assetType, time, time)
        FlowUtils.runOn(scope, false, true, DatabaseStep(9, this, entity))
    }
}
