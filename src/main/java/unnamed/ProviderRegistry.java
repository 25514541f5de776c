/*
 * A registry holding a set of providers and an insertion-ordered map of entries, with DEFAULT
 * built from the empty set and empty map.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Objects;
import java.util.Set;

public final class ProviderRegistry {


    public static final ProviderRegistry DEFAULT =
            new ProviderRegistry(EmptySet.INSTANCE, Objects.requireNonNull(EmptyMap.INSTANCE));

    public final Set providers;  // Set of registered providers
    public final LinkedHashMap entries;

    public ProviderRegistry(EmptySet providers, EmptyMap entries) {
        this.providers = providers;
        // entries begins as a new empty LinkedHashMap, which keeps insertion order.
        LinkedHashMap map = new LinkedHashMap<>();

        EmptySet.INSTANCE.getClass();
        EmptyIterator.INSTANCE.getClass();
        this.entries = map;
    }

}
