/*
 * Writes one cached fragment of a data stream into a file owned by a SimpleCache. open picks the
 * fragment's position and length from the request and the bytes already written, then, under the
 * cache's lock, reserves space and a file before opening a buffered stream. close flushes that
 * stream and, again under the lock, registers the file as a cache span and saves the content
 * index. open must come before close; close without an open stream does nothing, and each close
 * clears file and outputStream.
 */
package unnamed;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class CacheDataSink {
    public DataSpec dataSpec;
    /**
     * Read in open to offset the fragment's position and shrink its length.
     */
    public long dataSpecBytesWritten;
    public long dataSpecFragmentSize;
    public File file;
    public BufferedOutputStream2 bufferedOutputStream;
    public OutputStream outputStream;
    /**
     * Reset to zero in open; close uses it to decide whether the file holds any data.
     */
    public long outputStreamBytesWritten;
    public final SimpleCache cache;
    public final long fragmentSize;

    public CacheDataSink(SimpleCache simpleCache) {
        simpleCache.getClass();
        this.cache = simpleCache;
        // The fragment size is 5 MiB (5 × 1024 × 1024 bytes).
        this.fragmentSize = 5242880L;
    }

    public final void close() throws IOException {
        OutputStream outputStream = this.outputStream;
        if (outputStream == null) {
            return;
        }
        try {
            // If flushing fails, the partial file is closed quietly, deleted and forgotten before
            // the error is rethrown, so it never becomes a cache span.
            outputStream.flush();
        } catch (Throwable th) {
            MediaStateChecker.closeQuietly(this.outputStream);
            this.outputStream = null;
            File failedFile = this.file;
            this.file = null;
            failedFile.delete();
            throw th;
        }
        MediaStateChecker.closeQuietly(this.outputStream);
        this.outputStream = null;
        File file = this.file;
        this.file = null;
        SimpleCache simpleCache = this.cache;
        long bytesWritten = this.outputStreamBytesWritten;
        synchronized (simpleCache) {
            if (file.exists()) {
                // An empty fragment is deleted instead of being added as a zero-length span.
                if (bytesWritten == 0) {
                    file.delete();
                    return;
                }
                CacheSpan span = CacheSpan.createCacheEntry(file, bytesWritten, -9223372036854775807L, simpleCache.contentIndex);
                span.getClass();
                CachedContent cachedContent = simpleCache.contentIndex.get(span.key);
                cachedContent.getClass();
                // The range must still be locked. When the content length is known (not -1), the
                // span must end within it: a length of 100 allows a span at 90 of length 10 but
                // not 11.
                DecorationUiUtils.checkCondition(cachedContent.isFullyLocked(span.position, span.length));
                long contentLength = ContentLengths.getContentLength(cachedContent.metadata);
                if (contentLength != -1) {
                    DecorationUiUtils.checkCondition(span.position + span.length <= contentLength);
                }
                if (simpleCache.fileIndex != null) {
                    String name = file.getName();
                    try {
                        simpleCache.fileIndex.set(span.length, name, span.lastTouchTimestamp);
                    } catch (IOException e) {
                        throw new CacheException(e);
                    }
                }
                simpleCache.addSpan(span);
                try {
                    simpleCache.contentIndex.store();
                } catch (IOException e2) {
                    throw new CacheException(e2);
                }
                // Wakes threads waiting on the cache's monitor once the new span is stored.
                simpleCache.notifyAll();
                return;
            }
        }
    }

    public final void open(DataSpec dataSpec) throws FileNotFoundException, CacheException {
        long length;
        long requestLength = dataSpec.length;
        if (requestLength == -1) {
            length = -1;
        } else {
            // Example: a 12,000,000-byte request with 10,000,000 already written and a fragment
            // size of 5,242,880 gives min(2,000,000, 5,242,880) = 2,000,000. An unknown length
            // (-1) stays -1.
            length = Math.min(requestLength - this.dataSpecBytesWritten, this.dataSpecFragmentSize);
        }
        SimpleCache simpleCache = this.cache;
        String key = dataSpec.key;
        String deviceInfo = MediaStateChecker.deviceInfo;
        long position = dataSpec.position + this.dataSpecBytesWritten;
        File file;
        synchronized (simpleCache) {
            simpleCache.checkInitialization();
            CachedContent cachedContent = simpleCache.contentIndex.get(key);
            cachedContent.getClass();
            DecorationUiUtils.checkCondition(cachedContent.isFullyLocked(position, length));
            if (!simpleCache.cacheDir.exists()) {
                SimpleCache.createCacheDirectories(simpleCache.cacheDir);
                simpleCache.removeStaleSpans();
            }
            if (length != -1) {
                // Evicts until the known length fits; when the length is unknown, no eviction
                // happens here.
                simpleCache.evictor.evictUntil(simpleCache, length);
            } else {
                simpleCache.evictor.getClass();
            }
            // spread cache files over ten sub-directories
            File directory = new File(simpleCache.cacheDir, Integer.toString(simpleCache.random.nextInt(10)));
            if (!directory.exists()) {
                SimpleCache.createCacheDirectories(directory);
            }
            file = CacheSpan.getCacheFile(directory, cachedContent.id, position, System.currentTimeMillis());
        }
        this.file = file;
        FileOutputStream fileOutputStream = new FileOutputStream(this.file);
        BufferedOutputStream2 bufferedOutputStream = this.bufferedOutputStream;
        if (bufferedOutputStream == null) {
            // The 20,480-byte buffered stream is created once and then re-pointed at each new
            // file.
            this.bufferedOutputStream = new BufferedOutputStream2(fileOutputStream, 20480);
        } else {
            bufferedOutputStream.reset(fileOutputStream);
        }
        this.outputStream = this.bufferedOutputStream;
        this.outputStreamBytesWritten = 0L;
    }
}
