/*
 * Acts as a loading cache on top of Repository2 that works in one of two modes, chosen by the
 * constructor. Built with a CacheSource, it prepares SQL statements from the source's store and
 * closes each one when it is disposed. Built with a ConfigLoader, it fills a miss by reading the
 * stored record for an app id, decoding and saving it, and then reading back the cached entry. The
 * kind field is fixed at construction and routes both load and dispose, and target is cast to the
 * matching owner type in each branch.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class CacheLoader extends Repository2 {
    // 类型: int
    public final int kind;

    // 类型: Object
    public final Object target;

    /**
     * Kind 0 is the statement cache; it passes 25 to the Repository2 constructor.
     */
    public CacheLoader(CacheSource cacheSource) {
        super(25);
        this.kind = 0;
        this.target = cacheSource;
    }

    /**
     * Kind 1 is the config cache; it passes 20 to the Repository2 constructor.
     */
    public CacheLoader(ConfigLoader configLoader) {
        super(20);
        this.kind = 1;
        this.target = configLoader;
    }

    /**
     * 关
     *
     * @param key String
     * @param oldValue SqliteStatement
     * @param newValue SqliteStatement
     */
    @Override
    public void dispose(Object key, Object oldValue, Object newValue) {
        // Any failure, including a checked exception from close, leaves through rethrow without
        // being wrapped.
        try {
            switch (this.kind) {
                case 0:
                    String sql = (String) key;
                    AutoCloseable statement = (SqliteStatement) oldValue;
                    // The getClass calls throw NullPointerException for a null key or a null
                    // statement before close is attempted.
                    sql.getClass();
                    statement.getClass();
                    statement.close();
                    return;
                default:
                    // Kind 1 adds no cleanup of its own and hands disposal to Repository2.
                    super.dispose(key, oldValue, newValue);
                    return;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public Object load(Object str) {
        switch (this.kind) {
            case 0:
                String str2 = (String) str;
                str2.getClass();
                // On a miss the SQL text itself is the key, and the prepared statement becomes the
                // cached value that dispose later closes.
                return ((CacheSource) this.target).store.prepare(str2);
            default:
                String appId = (String) str;
                Checks.requireNotEmpty(appId);
                ConfigLoader configLoader = (ConfigLoader) this.target;
                configLoader.init();
                Checks.requireNotEmpty(appId);
                Holder persistenceManager = configLoader.storage.database;
                Preconditions.checkNotNull(persistenceManager);
                SinkProvider persistenceStrategy = persistenceManager.findByAppId(appId);
                // With no stored record for this app id, the miss yields null instead of an entry.
                if (persistenceStrategy == null) {
                    return null;
                }
                Logger logger = ((Logger2) configLoader.host).logger;
                Logger2.initLogger(logger);
                logger.debug.log(appId, "Populate EES config from database on cache miss. appId");
                // The record's raw bytes are decoded and saved before the snapshot below, so
                // anything saveConfig writes into configLoader.cache is visible to the lookup.
                configLoader.saveConfig(appId, configLoader.decodeConfig(appId, (byte[]) persistenceStrategy.data));
                Repository2 cache = configLoader.cache;
                LinkedHashMap map;
                // Snapshot the cached entries under the cache lock
                synchronized ((CacheLock) cache.lock) {
                    // The entries are copied into a LinkedHashMap while the cache lock is held,
                    // keeping their iteration order.
                    Set set = ((CacheMap) cache.map).entries.entrySet();
                    int size = set.size();
                    map = new LinkedHashMap<>(size);
                    Set entries = ((CacheMap) cache.map).entries.entrySet();
                    for (Map.Entry entry : (Set<Map.Entry>) entries) {
                        map.put(entry.getKey(), entry.getValue());
                    }
                }
                // Only the copy is searched, so the lookup runs after the lock is released; if the
                // cache holds nothing for appId, the result is null.
                return (ConfigEntry) map.get(appId);
        }
    }

    /**
     * Throws the given Throwable unchanged. T is inferred as an unchecked type at the call site,
     * so checked exceptions need no declaration. The RuntimeException return type only lets
     * callers write throw rethrow(...), because the method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
