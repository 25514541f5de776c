/*
 * Gives each lock name one shared ReentrantLock from a static map, so instances created with the
 * same name share that lock. With withFile set, it also pairs the lock with a CacheProvider whose
 * path is the name plus ".lck".
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.concurrent.locks.ReentrantLock;

public final class NamedFileLock {
    public static final PolicyDefaults LOCK_GUARD = new PolicyDefaults(18);
    public static final LinkedHashMap LOCKS = new LinkedHashMap();
    public final CacheProvider lockFile;
    public final ReentrantLock lock;

    public NamedFileLock(String name, boolean withFile) {
        ReentrantLock found;

        // Lookup and insertion happen under the single LOCK_GUARD monitor. Two threads asking for
        // the same new name therefore cannot each create their own lock.
        synchronized (LOCK_GUARD) {
            LinkedHashMap locks = LOCKS;
            Object existing = locks.get(name);

            if (existing == null) {
                existing = new ReentrantLock();
                locks.put(name, existing);
            }

            found = (ReentrantLock) existing;
        }

        this.lock = found;

        CacheProvider file;
        if (withFile) {
            file = new CacheProvider();
            file.path = name.concat(".lck");
        } else {
            file = null;
        }
        this.lockFile = file;
    }
}
