package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.CharsKt;

/**
 * A ValueRegistry backed by optional eager and lazy key→values maps.
 */
public final class LazyValueMap implements ValueRegistry {

    public final Function1 predicate;
    public final ScatterHashMap eagerMap;
    public ScatterHashMap lazyMap;

    /**
     * Constructs the map with eager values and a predicate that every resolved value must satisfy.
     *
     * @param map       of eager multi values or null if no eager values set
     * @param predicate used for matching map values
     */
    public LazyValueMap(Map map, Function1 predicate) {
        this.predicate = predicate;
        // An empty or null input leaves eagerMap null, so every eager read must null-check it.
        this.eagerMap = (map == null || map.isEmpty()) ? null : new ScatterHashMap(map.size());
        if (this.eagerMap != null) {
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                eagerMap.set(entry.getKey(), entry.getValue());
            }
        }
    }

    /**
     * Takes the first eager value of a key; any remaining values stay stored for later calls.
     *
     * @param key the key of the multi value
     * @return the first value, or null if there is none
     */
    @Override
    public Object getFirst(String key) {
        Object retVal = null;
        if (eagerMap != null) {
            // Removing first then putting back the tail makes each call consume one value; a key
            // with one value is gone after the call.
            List values = (List) eagerMap.remove(key);
            if (values != null && !values.isEmpty()) {
                retVal = values.get(0);
                // keep the remaining values for the next call
                if (values.size() > 1) {
                    // Stores a subList view of the old list; for values [a, b, c] the first call
                    // returns a and leaves [b, c].
                    eagerMap.put(key, values.subList(1, values.size()));
                }
                return retVal;
            }

        }

        return retVal;
    }

    /**
     * Registers a lazy value for a key to the multi value
     *
     * @param key       the key of the multi value
     * @param lazyValue the function that returns an Object value
     * @return the registration entry
     */
    @Override
    public RegistryEntry register(String key, Function0 lazyValue) {
        // Scans for any non-whitespace character; a key that is empty or all whitespace never
        // enters the loop body.
        for (int i = 0; i < key.length(); i++) {
            if (!CharsKt.isWhitespace(key.charAt(i))) {
                if (lazyMap == null) {
                    long[] emptyGroup = ScatterMapDefaults.emptyGroup;
                    // The map is created only on the first valid registration, so getAll must
                    // handle lazyMap being null.
                    lazyMap = new ScatterHashMap();
                }
                Object lazyValues = lazyMap.get(key);
                if (lazyValues == null) {
                    lazyValues = new ArrayList();
                    lazyMap.set(key, lazyValues);
                }
                ((List) lazyValues).add(lazyValue);
                // The returned entry holds the map, key and function so the same lazy value can be
                // found again later.
                return new ActionCallback2(lazyMap, key, lazyValue, 12);
            }
        }
        ErrorLogger.reportIllegalArgument("Registered key is empty or blank");
        // Reached only for blank keys, after the error is reported; callers get null instead of an
        // entry.
        return null;
    }

    /**
     * tests the predicate on a value
     *
     * @param value the input value
     * @return true if predicate test is successful, false otherwise
     */
    @Override
    public boolean matches(Object value) {
        // The predicate must return a Boolean; unboxing a null result throws.
        return (Boolean) this.predicate.invoke(value);
    }

    /**
     * Gets a map of all the values, resolving all the lazy values
     *
     * @return a map of all values where the values are resolved
     */
    @Override
    public Map getAll() {
        // With no maps at all, a shared empty map is returned rather than a new one.
        if (eagerMap == null && lazyMap == null) {
            return EmptyMapHolder.INSTANCE;
        }
        int eagerSize = 0;
        if (eagerMap != null) {
            eagerSize = eagerMap.size;
        }
        int lazySize = 0;
        if (lazyMap != null) {
            lazySize = lazyMap.size;
        }
        // Sized for both maps; a key present in both ends up holding the lazy values, since they
        // are written second.
        Map retVal = new HashMap<>(eagerSize + lazySize);

        // Eager values
        if (eagerMap != null) {
            Object[] keys = eagerMap.keys;
            Object[] values = eagerMap.values;
            long[] metadata = eagerMap.metadata;
            // The metadata holds one long per 8 slots plus a trailing sentinel group, so the last
            // real group is at length - 2.
            int length = metadata.length - 2;
            if (length >= 0) {
                int i = 0;
                while (true) {
                    long slot = metadata[i];
                    // This mask test is true when the 8-slot group has at least one full slot;
                    // groups with none are skipped whole.
                    if ((((~slot) << 7) & slot & (-9187201950435737472L)) != -9187201950435737472L) {
                        // The last group may be partly used: for i == length this gives 8,
                        // otherwise also 8; the break after a short group ends the scan.
                        int bitCount = 8 - ((~(i - length)) >>> 31);
                        for (int j = 0; j < bitCount; j++) {
                            // A control byte below 128 marks a full slot; empty and deleted slots
                            // have the high bit set.
                            if ((slot & 255) < 128) {
                                // Each metadata long covers 8 slots, so group i, byte j maps to
                                // slot i * 8 + j.
                                int offset = (i << 3) + j;
                                Object key = keys[offset];
                                List value = (List) values[offset];
                                retVal.put((String) key, value);
                            }
                            slot = slot >> 8;
                        }
                        if (bitCount != 8) {
                            break;
                        }
                    }
                    if (i == length) {
                        break;
                    } else {
                        i++;
                    }
                }
            }
        }

        // Lazy values
        if (lazyMap != null) {
            Object[] keys = lazyMap.keys;
            Object[] values = lazyMap.values;
            long[] metadata = lazyMap.metadata;
            int length = metadata.length - 2;
            if (length >= 0) {
                int i = 0;
                while (true) {
                    long slot = metadata[i];
                    if ((((~slot) << 7) & slot & (-9187201950435737472L)) != -9187201950435737472L) {
                        int bitCount = 8 - ((~(i - length)) >>> 31);
                        for (int j = 0; j < bitCount; j++) {
                            if ((slot & 255) < 128) {
                                int offset = (i << 3) + j;
                                Object key = keys[offset];
                                List lazyValuesList = (List) values[offset];
                                String stringKey = (String) key;
                                // A single lazy value that resolves to null is left out of the
                                // result, but nulls inside a longer list are kept.
                                if (lazyValuesList.size() == 1) {
                                    Function0 lazyValue = (Function0) lazyValuesList.get(0);
                                    // Lazy functions are run on every getAll call; results are not
                                    // cached.
                                    Object value = lazyValue.invoke();
                                    if (value != null) {
                                        // Every non-null resolved value must pass the predicate;
                                        // the first failure throws and stops the whole call.
                                        if (!matches(value)) {
                                            ThrowHelper.illegalArgument(ValueDescriptions.describe(value));
                                            return null;
                                        }
                                        retVal.put(stringKey, CollectionsThrower.listOf(value));
                                    }
                                } else {
                                    List resolvedValues = new ArrayList<>(lazyValuesList.size());
                                    for (Object lazyValue : lazyValuesList) {
                                        Object value = ((Function0) lazyValue).invoke();
                                        if (value != null && !matches(value)) {
                                            ThrowHelper.illegalArgument(ValueDescriptions.describe(value));
                                            return null;
                                        }
                                        resolvedValues.add(value);
                                    }
                                    retVal.put(stringKey, resolvedValues);
                                }
                            }
                            slot = slot >> 8;
                        }
                        if (bitCount != 8) {
                            break;
                        }
                    }
                    if (i == length) {
                        break;
                    } else {
                        i++;
                    }
                }
            }
        }

        return retVal;
    }
}
