/*
 * Builds deferred suspend tasks for a prefetch worker. Each factory captures its input and the
 * worker, and the returned lambda runs later in a TaskScope. It casts the worker's manager or
 * fetcher to its concrete implementation to insert, delete or fetch resources.
 */
package unnamed

import com.pk.work.PrefetchResourceWorker

// Each task reports a failure and then yields null instead of rethrowing.
fun insertRoomAnimResource(
    giftData: NetworkGiftData,
    worker: PrefetchResourceWorker,
): suspend TaskScope.() -> Any? = {
    val result = runCatching<Any?> {
        // A gift that toBaseGift cannot convert ends the block early with Unit, so nothing is
        // inserted and the result is a success.
        val value = toBaseGift(giftData) ?: return@runCatching Unit
        (worker.roomAnimResourceManager as RoomAnimResourceManagerImpl).insert(value)
    }
    reportFailure(result, null)
    result.getOrNull()
}

/**
 * The task yields whatever fetchAndCacheMappingTable returns, or null if it throws.
 */
fun fetchDecorationMappingTable(
    decorationCategory: DecorationCategory,
    worker: PrefetchResourceWorker,
): suspend TaskScope.() -> Any? = {
    val result = runCatching<Any?> {
        (worker.decorationResourceFetcher as DecorationResourceFetcherImpl)
            .fetchAndCacheMappingTable(decorationCategory)
    }
    reportFailure(result, null)
    result.getOrNull()
}

fun deleteRoomAnimResource(
    giftData: NetworkGiftData,
    worker: PrefetchResourceWorker,
): suspend TaskScope.() -> Any? = {
    val result = runCatching<Any?> {
        // As in insert, an unconvertible gift ends the block with Unit before anything is logged
        // or deleted.
        val value = toBaseGift(giftData) ?: return@runCatching Unit
        val message = "removeObsoleteRoomAnimResources delete: $giftData"
        // The log line is written only after conversion succeeds, just before the delete.
        AppLogger.debug(message)
        (worker.roomAnimResourceManager as RoomAnimResourceManagerImpl).delete(value)
    }
    reportFailure(result, null)
    result.getOrNull()
}
