/*
 * Tracks one cache entry's edit state and its two value files. The constructor derives clean and
 * temporary paths from the key through the cache's file system. newSnapshot checks the done, entry
 * and error state and then the journal before it hands out a snapshot.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;

public final class DiskCacheEditor {
    public boolean done;
    public boolean hasErrors;
    public EntryWriter entry;
    public int commitCount;
    public final FileCache cache;
    public final String key;
    public final long[] sizes;
    public final ArrayList cleanFiles;
    public final ArrayList dirtyFiles;

    public DiskCacheEditor(FileCache cache, String key) {
        this.cache = cache;
        this.key = key;
        this.sizes = new long[2];
        this.cleanFiles = new ArrayList(2);
        this.dirtyFiles = new ArrayList(2);

        // For key "abc" the loop yields clean files abc.0 and abc.1 and dirty files abc.0.tmp and
        // abc.1.tmp. setLength cuts the builder back to "abc." before each index.
        StringBuilder builder = new StringBuilder(key);
        builder.append('.');
        int length = builder.length();
        for (int i = 0; i < 2; i++) {
            builder.append(i);
            this.cleanFiles.add(this.cache.fileSystem.file(builder.toString()));
            builder.append(".tmp");
            this.dirtyFiles.add(this.cache.fileSystem.file(builder.toString()));
            builder.setLength(length);
        }
    }

    public final EntrySnapshot newSnapshot() {
        // A snapshot is made only for a finished entry with no active writer and no recorded
        // errors.
        if (!this.done || this.entry != null || this.hasErrors) {
            return null;
        }

        ArrayList cleanFiles = this.cleanFiles;
        int size = cleanFiles.size();
        int i = 0;
        FileCache diskCache;
        while (true) {
            diskCache = this.cache;
            if (i >= size) {
                break;
            }
            FilePath file = (FilePath) cleanFiles.get(i);
            // If any clean file is missing from the journal, the editor is detached from the cache
            // and null is returned. Any IOException from detaching is ignored.
            if (!diskCache.journal.exists(file)) {
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    diskCache.detach(this);
                } catch (IOException ignored) {
                }
                return null;
            }
            i++;
        }

        // commitCount rises by one for each snapshot handed out.
        this.commitCount++;
        return new EntrySnapshot(diskCache, this);
    }
}
