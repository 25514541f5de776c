/*
 * Keeps registry entries in a map keyed by descriptor id plus handler. Only the no-argument
 * constructor yields a writable HashMap; the copy and int constructors yield read-only maps.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ItemRegistry {

	public static final ItemRegistry EMPTY = new ItemRegistry(0);
	public final Map items;

	public ItemRegistry() {
		items = new HashMap();
	}

	public ItemRegistry(ItemRegistry itemRegistry) {
		// Copying EMPTY gives an empty map; any other source gets an unmodifiable view of its map,
		// so later writes to the source's map show through the copy.
		if (itemRegistry == EMPTY) {
			items = Collections.emptyMap();
		} else {
			items = Collections.unmodifiableMap(itemRegistry.items);
		}
	}

	// Creates an immutable, empty registry.
	public ItemRegistry(int marker) {
		items = Collections.emptyMap();
	}

	public final void register(RegistryEntry entry) {
		AbstractSurfaceHandler abstractSurfaceHandler = entry.handler;
		int id = entry.descriptor.id;
		RegistryKey key = new RegistryKey(id, abstractSurfaceHandler);
		// On registries built by the copy or int constructors, put throws
		// UnsupportedOperationException because their maps are read-only.
		items.put(key, entry);
	}
}
