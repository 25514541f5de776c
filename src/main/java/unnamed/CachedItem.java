/*
 * Holds a key and a main-axis size; toString labels both and passes the builder, size and ')' to
 * HashCombiner.finish.
 */
package unnamed;

public final class CachedItem {
    public static final CompanionConstantSetup SENTINEL = new CompanionConstantSetup(13);
    public Object key;
    public int mainAxisSize;

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CachedItem(key=");
        sb.append(this.key);
        sb.append(", mainAxisSize=");
        return HashCombiner.finish(sb, this.mainAxisSize, ')');
    }
}
