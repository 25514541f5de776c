package unnamed

/**
 * The gift list's local source (AppComponent's localDataSourceProvider, binding 292), the partner
 * of the listed gifts' RemoteDataSource in binding 36. No file calls a member of it, so it has
 * none.
 */
class LocalDataSource
