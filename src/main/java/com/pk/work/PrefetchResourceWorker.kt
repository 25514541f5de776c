/*
 * Background work that refreshes decoration mapping tables for every available category, then
 * cleans and refills local resource caches. Cleanup calls removeExpired with a seven-day duration
 * and removes gifts listed in the removed-gift table. Prefetches of decorations, gift animations,
 * gacha and cabin resources follow only when at least 200 MB are free. Each fan-out step launches
 * one child coroutine per item inside coroutineScope, so the step returns after all its children
 * finish, and a child's exception cancels its siblings.
 */
package com.pk.work

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import unnamed.AppLogger
import unnamed.FileCacheLoader as CabinResourceManager
import com.pk.data.serialize.DecorationCategory
import unnamed.DecorationResolver as DecorationFetcher
import unnamed.DecorationRepository
import unnamed.ContextDependency as DiskUtils
import unnamed.PromoRepository as GachaResourceManager
import unnamed.AppDatabase as RoomAnimResourceManager
import unnamed.ApiRepository as SkillRepository
import kotlinx.coroutines.withContext
import kotlin.time.Duration.Companion.days

internal class PrefetchResourceWorker(
    context: Context,
    workerParams: WorkerParameters,

    private val giftRepo: SkillRepository,
    private val decorationResourceRepo: DecorationRepository,
    private val decorationResourceFetcher: DecorationFetcher,
    private val roomAnimResourceManager: RoomAnimResourceManager,
    private val gachaResourceManager: GachaResourceManager,
    private val cabinResourceManager: CabinResourceManager,
    private val diskUtils: DiskUtils
) : CoroutineWorker(context, workerParams) {
    override suspend fun doWork(): Result {
        try {
            AppLogger.debug("PrefetchResourceWorker doWork")

            // Mapping tables are refreshed before prefetching, and a failure here skips every
            // cleanup and prefetch step.
            refreshDecorationMappingTables()
            prefetchResources()
        } catch (e: Exception) {
            // Any exception that escapes a step ends the run as failure, so WorkManager will not
            // retry it.
            AppLogger.error(e)
            return Result.failure()
        }

        return Result.success()
    }

    private suspend fun prefetchResources() {
        AppLogger.debug("prefetchResources")

        AppLogger.debug("removeExpiredResources")
        roomAnimResourceManager.removeExpired(expiryDuration)
        removeObsoleteRoomAnimResources()

        // Free space is read on the dependency's IO dispatcher after cleanup, so space freed by
        // removals counts toward the 200 MB threshold.
        val space = withContext(diskUtils.config.io) {
            diskUtils.getAvailableSpaceInMB()
        }

        // Example: 150 MB free skips all four prefetch steps but keeps the cleanup already done,
        // while exactly 200 proceeds.
        if (space < 200) {
            AppLogger.debug("not enough space, skip prefetch $space")
            return
        }

        prefetchDecorations()
        prefetchRoomAnimResources()

        AppLogger.debug("prefetchGachaResource")
        gachaResourceManager.prefetch()

        AppLogger.debug("prefetchCabinResources")
        cabinResourceManager.refreshResources()
    }

    private suspend fun removeObsoleteRoomAnimResources() {
        AppLogger.debug("removeObsoleteRoomAnimResources")
        // A null removed-gift table skips removal without failing the run.
        val giftTable = giftRepo.fetchRemovedGiftTable() ?: return

        AppLogger.debug("start to remove out of date gifts, unset table update time: ${giftTable.updateTime}")
        // one child coroutine per gift; returns once all of them finished
        coroutineScope {
            giftTable.items.forEach { gift ->
                launch { roomAnimResourceManager.remove(gift) }
            }
        }
    }

    private suspend fun prefetchDecorations() {
        AppLogger.debug("prefetchDecorations")

        val categories = DecorationCategory.availableCategories
        // All categories are fetched concurrently, and one failure cancels the rest and fails the
        // whole work.
        coroutineScope {
            categories.forEach { category ->
                launch { decorationResourceFetcher.prefetch(category) }
            }
        }
    }

    private suspend fun prefetchRoomAnimResources() {
        AppLogger.debug("prefetchRoomAnimResources")

        // A null gift table leaves room animations unprefetched, while the later gacha and cabin
        // steps still run.
        val giftTable = giftRepo.fetchGiftTable() ?: return

        AppLogger.debug("start to prefetch gifts, preload table update time: ${giftTable.updateTime}")
        coroutineScope {
            giftTable.items.forEach { gift ->
                launch { roomAnimResourceManager.prefetch(gift) }
            }
        }
    }

    private suspend fun refreshDecorationMappingTables() {
        AppLogger.debug("refreshDecorationMappingTables")
        val categories = DecorationCategory.availableCategories
        coroutineScope {
            categories.forEach { category ->
                launch { decorationResourceRepo.fetchAndCacheMappingTable(category) }
            }
        }
    }

    private companion object {
        /**
         * Duration passed to removeExpired at the start of prefetchResources.
         */
        val expiryDuration = 7.days
    }
}
