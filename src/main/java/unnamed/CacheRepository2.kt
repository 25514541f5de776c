/*
 * Holds a single ClientState reference, exposed as cacheDao, with no behaviour.
 */
package unnamed

class CacheRepository2(
    val cacheDao: ClientState,
)
