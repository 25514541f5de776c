/*
 * Value key over a BitrateMap built from a BitrateTable by BitrateMap.copyOf. Two keys are equal
 * only when both are exactly CacheKey2 and EqualityUtils.areEqual accepts their maps. The hash
 * comes from the map alone.
 */
package unnamed;

public final class CacheKey2 implements ValueObject {
    public static final CacheKey2 EMPTY = new CacheKey2(BitrateTable.EMPTY);

    public final BitrateMap key;

    public CacheKey2(BitrateTable entries) {
        this.key = BitrateMap.copyOf(entries);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || obj.getClass() != CacheKey2.class) {
            return false;
        }
        return EqualityUtils.areEqual(((CacheKey2) obj).key, this.key);
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }
}
