package unnamed

import androidx.lifecycle.ViewModel

/**
 * Exposes a paged, cached result flow built from the data source and database when the view model
 * is created.
 */
class RoomStateViewModel(roomDataSource: RoomDataSource, appDatabase: AppDatabase) : ViewModel() {
    @JvmField
    val repository = RelationshipMapper(roomDataSource)

    @JvmField
    val stateFlow: ResultFlow

    init {
        val loadConfig = appDatabase.loadConfig as LoadConfig
        val sourceFactory = PageSourceFactory(28, roomDataSource, appDatabase)
        val pagedSource = PagedSource(SourceFactoryWrapper(sourceFactory, null, 3), loadConfig, null)
        // cacheIn on the view model's scope shares one upstream among collectors and keeps it
        // alive until the view model is cleared.
        stateFlow = FlowCaching.cacheIn(MappedFlow(pagedSource.flow, this, 22), ViewModelScopes.scopeOf(this))
    }
}
