/*
 * Coroutine body with two modes chosen by caseIndex. Case 0 clears the caches: it aborts every
 * entry of the disk cache held by the SingletonHolder for the repository context, marks its
 * journal closed, and then deletes each AssetType directory. Any other case measures the caches:
 * it reads the disk cache size under its lock, adds the on-disk size of each AssetType directory,
 * logs the parts, and returns the formatted total. create binds a fresh instance to a new
 * continuation, and invoke runs that instance's invokeSuspend with Unit.
 */
package unnamed;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CacheRepositoryLambda extends SuspendLambda implements Function2 {

    /**
     * 0 selects the clearing path and any other value selects the measuring path; create maps
     * every nonzero value to 1, so the path is kept.
     */
    public final int caseIndex;

    public final CacheRepository repository;

    public CacheRepositoryLambda(CacheRepository cacheRepository, Continuation2 continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;

        this.repository = cacheRepository;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        // A new instance is built for each call with the same repository and mode, so each run has
        // its own continuation; obj is not used.
        switch (this.caseIndex) {
            case 0:
                return new CacheRepositoryLambda(this.repository, continuation, 0);
            default:
                return new CacheRepositoryLambda(this.repository, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.caseIndex) {
            case 0:
                // Both branches do the same thing: create a bound copy, then run it at once with
                // Unit as the resumed value.
                return ((CacheRepositoryLambda) create(p1, (Continuation2) p2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((CacheRepositoryLambda) create(p1, (Continuation2) p2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.caseIndex) {
            case 0: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if the coroutine was resumed with a failure result; otherwise the value
                // is ignored.
                ResultKt.throwOnFailure(obj);
                // A null state means no disk cache exists; clearing then only deletes directories,
                // and measuring counts the cache as 0 bytes.
                CacheSnapshot diskCache = (CacheSnapshot) SingletonHolder.get(this.repository.context).impl.state.getValue();
                if (diskCache != null) {
                    DiskCacheImpl cache = diskCache.cache;
                    // Entries are copied into an array while holding the lock, so abortEdit works
                    // over the copy rather than the live values view, which it may change.
                    synchronized (cache.lock) {
                        cache.ensureOpen();
                        DiskCacheEditor[] editors = (DiskCacheEditor[]) cache.entries.values().toArray(new DiskCacheEditor[0]);
                        for (DiskCacheEditor editor : editors) {
                            cache.abortEdit(editor);
                        }

                        cache.journalOpen = false;
                    }
                }

                // This runs even when there is no disk cache, so the asset directories are removed
                // in both cases.
                for (AssetType it : (Iterable<AssetType>) AssetType.getEntries()) {
                    File cacheDir = this.repository.directories.getDirectory(it);
                    RecursiveFileDeleter.deleteRecursively(cacheDir);
                }

                return Unit.INSTANCE;
            }
            default: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);

                CacheSnapshot diskCache = (CacheSnapshot) SingletonHolder.get(this.repository.context).impl.state.getValue();

                long coilCacheSize;
                if (diskCache != null) {
                    DiskCacheImpl cache = diskCache.cache;
                    synchronized (cache.lock) {
                        cache.ensureOpen();
                        // The size is read under the same lock after ensureOpen, so it is never
                        // taken from a closed cache.
                        coilCacheSize = cache.size;
                    }
                } else {
                    coilCacheSize = 0L;
                }

                Logger5.logger.info(HashCombiner.concatValue(coilCacheSize, "coilCacheSize "));
                long resourceCacheSize = 0L;

                CacheRepository repository = this.repository;
                for (AssetType it : (Iterable<AssetType>) AssetType.getEntries()) {
                    File resourceDir = repository.directories.getDirectory(it);
                    // Each directory's byte count is logged and summed; for example, directories
                    // of 1000 and 2048 bytes give resourceCacheSize 3048, which is added to the
                    // disk cache size.
                    long bytes = CacheRepository.fileSize(resourceDir);

                    Logger3 logger = Logger5.logger;
                    String formattedSize = CacheRepository.formatSize(bytes);

                    logger.info("resourceDir: " + resourceDir + ", size: " + formattedSize);
                    resourceCacheSize += bytes;
                }

                Logger5.logger.info(HashCombiner.concatValue(resourceCacheSize, "resourceCacheSize: "));
                // The result is a formatted string, not a number of bytes.
                String totalSize = CacheRepository.formatSize(coilCacheSize + resourceCacheSize);
                return totalSize;
            }
        }
    }
}
