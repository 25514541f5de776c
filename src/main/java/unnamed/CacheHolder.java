/*
 * Exposes one static, process-wide concurrent map for untyped shared entries.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public abstract class CacheHolder {
	public static final ConcurrentHashMap cache = new ConcurrentHashMap();
}
